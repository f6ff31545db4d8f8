/*
 * Holds the app-wide configuration for ad display and timing, channel, agreement, permission and
 * reader settings, with a default for every field that is not a nullable list or the ad config.
 * The ad config accessor supplies a fallback only in the test environment. Saving writes the whole
 * object to MMKV, which relies on the Parcelable code below. The writer and CREATOR must handle
 * fields in exactly the same order, with nullable values prefixed by a presence flag and
 * collections by a count.
 */
package com.velnomex.ddgs.entity

import android.os.Parcel
import android.os.Parcelable
import com.mivono.data_core.model.BaseBean
import com.velnomex.ddgs.config.ProConfigs
import com.velnomex.ddgs.global.GlobalInstance

data class CommonConfig(
    // 热点停留时间
    var hotTime: Long = 150,
    // 开屏广告超时时间
    var splashAdTimeOut: Long = 5200,
    var marketReview: Boolean = false,
    // 插屏跳过显示次数
    var insertSkipTimes: Int = 0,
    // 是否显示插屏广告
    var showInsertAd: Boolean = true,
    var showStaticAd: Boolean = true,
    // 静态广告跳过次数
    var staticSkipTimes: Int = 0,
    // 可看广告总数
    var maxAdTimes: Int = 500,
    // 视频超时
    var videoTimeout: Long = 5000,
    // 渠道号集合
    var channels: ArrayList<String>? = null,
    // 协议配置
    var agreements: ArrayList<ChannelConf>? = null,
    // ysdk配置
    var ysdk: ArrayList<ChannelConf>? = null,
    // 权限配置
    var permissions: ArrayList<PermissionConf>? = null,
    // 广告配置
    var androidAdConf: AndroidAdConf? = null,
    // 宝箱倒计时
    var boxCountdown: Int = 60,
    // 圈子配置
    var circleConf: CircleConf = CircleConf(),
    var reveredPageSize: Int = 20,
    val tabRecommend: TabRecommend = TabRecommend(),
    // 搜索热词
    val hotSearch: List<String> = emptyList(),
    // 广告章节的间隔数
    val adReaderPageNum: Int = 0,
    // 插屏章节的间隔数
    val adReaderInsertNum: Int = 0,
    val cancelMustVideoNum: Map<Int, Int> = emptyMap(),
    val bannerPageNum: BannerData = BannerData()

) : BaseBean(), Parcelable {
    /**
     * Returns the stored androidAdConf when set; otherwise builds one from fixed placeholder
     * values in the test environment and returns null elsewhere, so callers must handle null.
     */
    fun adConf(): AndroidAdConf? {
        return androidAdConf ?: if (ProConfigs.isTestEnv()) AndroidAdConf(
            1001179,
            1001176,
            1001180,
            "your-app-id-1",
            1001178,
            "your-app-id-2",
            1001177,
            1001174,
            1001175,
            "your-app-id-3"
        ) else null
    }

    /**
     * 保存配置
     */
    fun save() {
        // The key is the fully qualified class name, so each save overwrites the previous config
        // stored under that key.
        com.mivono.data_core.share.CoreMMKV.mmkv.encode(CommonConfig::class.java.name, this)

    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(hotTime)
        parcel.writeLong(splashAdTimeOut)
        // Booleans go out as 1 or 0, and the reader treats any nonzero int as true.
        parcel.writeInt(if (marketReview) 1 else 0)
        parcel.writeInt(insertSkipTimes)
        parcel.writeInt(if (showInsertAd) 1 else 0)
        parcel.writeInt(if (showStaticAd) 1 else 0)
        parcel.writeInt(staticSkipTimes)
        parcel.writeInt(maxAdTimes)
        parcel.writeLong(videoTimeout)
        // writeStringList accepts null, and createStringArrayList returns null for it, so a
        // missing channel list survives the round trip.
        parcel.writeStringList(channels)
        // Each nullable list is written as a flag (0 for null, 1 for present), then its size, then
        // each element; for example, two agreements produce 1, 2 and then both entries. An empty
        // list writes 1, 0 and reads back as an empty list, not null.
        agreements.let {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(it.size)
                it.forEach { conf ->
                    conf.writeToParcel(parcel, flags)
                }
            }
        }
        ysdk.let {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(it.size)
                it.forEach { conf ->
                    conf.writeToParcel(parcel, flags)
                }
            }
        }
        permissions.let {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(it.size)
                it.forEach { conf ->
                    conf.writeToParcel(parcel, flags)
                }
            }
        }
        // The ad config uses the same presence flag but no size, since it is a single object.
        androidAdConf.let {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                it.writeToParcel(parcel, flags)
            }
        }
        parcel.writeInt(boxCountdown)
        // circleConf, tabRecommend and bannerPageNum are non-null, so they are written with no
        // flag and the reader always expects them.
        circleConf.writeToParcel(parcel, flags)
        parcel.writeInt(reveredPageSize)
        tabRecommend.writeToParcel(parcel, flags)
        // The reader asserts this list is non-null, which holds because hotSearch can never be
        // null here.
        parcel.writeStringList(hotSearch)
        parcel.writeInt(adReaderPageNum)
        parcel.writeInt(adReaderInsertNum)
        // The map is written as a count followed by key and value pairs; for example, {3 to 1}
        // writes 1, 3, 1.
        parcel.writeInt(cancelMustVideoNum.size)
        cancelMustVideoNum.forEach {
            parcel.writeInt(it.key)
            parcel.writeInt(it.value)
        }
        bannerPageNum.writeToParcel(parcel, flags)

    }

    companion object CREATOR : Parcelable.Creator<CommonConfig> {
        override fun createFromParcel(parcel: Parcel): CommonConfig {

            // The arguments are positional and must follow writeToParcel's order, because one
            // misplaced read shifts every later value.
            return CommonConfig(
                parcel.readLong(),
                parcel.readLong(),
                parcel.readInt() != 0,
                parcel.readInt(),
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readLong(),
                parcel.createStringArrayList(),
                if (parcel.readInt() == 0) null else {
                    // The size is read only after the flag says the list is present, matching the
                    // write sequence.
                    arrayListOf<ChannelConf>().apply {
                        (0 until parcel.readInt()).forEach { _ ->
                            add(ChannelConf.CREATOR.createFromParcel(parcel))
                        }
                    }
                },
                if (parcel.readInt() == 0) null else {
                    arrayListOf<ChannelConf>().apply {
                        (0 until parcel.readInt()).forEach { _ ->
                            add(ChannelConf.CREATOR.createFromParcel(parcel))
                        }
                    }
                },
                if (parcel.readInt() == 0) null else {
                    arrayListOf<PermissionConf>().apply {
                        (0 until parcel.readInt()).forEach { _ ->
                            add(PermissionConf.CREATOR.createFromParcel(parcel))
                        }
                    }
                },
                if (parcel.readInt() == 0) null else {
                    AndroidAdConf.CREATOR.createFromParcel(parcel)
                },
                parcel.readInt(),
                CircleConf.CREATOR.createFromParcel(parcel),
                parcel.readInt(),
                kotlinx.parcelize.parcelableCreator<TabRecommend>().createFromParcel(parcel),
                parcel.createStringArrayList()!!,
                parcel.readInt(),
                parcel.readInt(),
                List(parcel.readInt()) {
                    // Kotlin evaluates the left operand first, so the key is read before the
                    // value; if a key repeats, toMap keeps the last value.
                    parcel.readInt() to parcel.readInt()
                }.toMap(),
                BannerData.CREATOR.createFromParcel(parcel)
            )
        }

        /**
         * Returns an array of nulls of the requested size, as Parcelable.Creator requires.
         */
        override fun newArray(size: Int): Array<CommonConfig?> {
            return arrayOfNulls(size)
        }
    }

}

/*
 * Holds the app's process-wide session and settings state as a lifecycle observer. On ON_CREATE it
 * initialises storage and the shared request headers, then restores the access key, user and
 * config from MMKV. On ON_DESTROY it clears the in-memory user and config. Setting accessKey also
 * updates Common.headers and userId, while saveAccessKey, saveUser and logout keep memory and MMKV
 * in step. The flags near the end read config, ProConfigs.market, App.isLocked and
 * DeviceInfo.channel, and members that touch CoreMMKV.mmkv depend on onInit having run first.
 */
package com.velnomex.ddgs.global

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.arialyy.aria.core.Aria
import com.mivono.base.ui.BaseApplication
import com.mivono.data_core.database.CoreDatabase
import com.mivono.data_core.interceptor.Common
import com.mivono.data_core.share.CoreMMKV
import com.mivono.data_core.share.CoreSpf
import com.velnomex.ddgs.application.App
import com.velnomex.ddgs.common.utils.Log
import com.velnomex.ddgs.config.ProConfigs
import com.velnomex.ddgs.entity.CircleRecord
import com.velnomex.ddgs.entity.CommonConfig
import com.velnomex.ddgs.entity.FilmFavorites
import com.velnomex.ddgs.entity.FilmHistory
import com.velnomex.ddgs.entity.User
import com.velnomex.ddgs.entity.VideoSource
import com.velnomex.ddgs.helper.video.VideoCacheManager
import com.velnomex.device.DeviceInfo
import java.io.IOException
import java.security.GeneralSecurityException

/**
 * 全局实例
 */
object GlobalInstance : LifecycleObserver {
    /**
     * One lazily built repository is shared by userQueryCase and configQueryCase, so both cases
     * work on the same instance.
     */
    private val appEntitiesRepository: AppEntitiesRepository by lazy {
        AppEntitiesRepository()
    }

    /**
     * 当前用户
     */
    var user: User? = null

    /**
     * App全局配置
     */
    var config: CommonConfig? = null

    /**
     * 账号唯一标识解析
     */
    var userId: String = ""

    /**
     * 用户login凭证
     */
    var accessKey: String? = null
        set(value) {
            field = value
            value?.let {
                // Any non-null value, including "" after logout, overwrites the shared header.
                // Assigning null changes only the field and leaves the old header and userId in
                // place.
                Common.headers["accessKey"] = it
                //获取userId
                try {
                    // userId is the second '_'-separated segment, e.g. "k_42_x" gives "42". A key
                    // without '_' (including "", after logout) gives an empty userId.
                    userId = it.split('_').getOrElse(1) { "" }
                } catch (e: IndexOutOfBoundsException) {
                    e.printStackTrace()
                }
            }
        }

    /**
     * 历史数据
     */
    val history: FilmHistory by lazy { FilmHistory.read() }

    /**
     * 收藏记录
     */
    val favorites: FilmFavorites by lazy { FilmFavorites.read() }

    /**
     * 影视源
     */
    var videoSource: VideoSource? = null

    var countRead: Int = 0

    var showTaskNum: Int = 0

    var cashRate: Double = 0.00001

    var startupState: Int = -1

    val userQueryCase: UserQueryCase by lazy { UserQueryCase(appEntitiesRepository) }

    val userInertOrUpdateCase: UserInertOrUpdateCase by lazy { UserInertOrUpdateCase() }

    val userDeleteCase: UserDeleteCase by lazy { UserDeleteCase() }

    val configQueryCase: ConfigQueryCase by lazy { ConfigQueryCase(appEntitiesRepository) }

    val configInertOrUpdateCase: ConfigInertOrUpdateCase by lazy { ConfigInertOrUpdateCase() }


    /**
     * Storage is initialised first because the accessKey, user and config reads below go through
     * CoreMMKV.mmkv. The key is restored before the user so that headers and userId are ready.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    @Throws(IOException::class, GeneralSecurityException::class)
    fun onInit() {
        CoreDatabase.init(BaseApplication.instance)
        CoreSpf.init(BaseApplication.instance)
        //初始化mmkv
        CoreMMKV.init(BaseApplication.instance)
        Common.init("com.velnomex.ddgs", 796, 1094)
        // The "" default means a first start sends an empty accessKey header and leaves userId
        // empty.
        accessKey = CoreMMKV.mmkv.decodeString("accessKey", "")
        loadLocalUser()
        loadConfig()
        //读取channel数据
        DeviceInfo.readChannel(BaseApplication.instance)
        //初始化日志
        App.setShowLog(LocalSPData.isShowAppLog)
        Aria.init(BaseApplication.instance)
        VideoCacheManager.init()
    }


    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onTerminate() {
        // Only memory is cleared here, and the MMKV copies stay. The next onInit restores the same
        // user and config.
        user = null
        config = null
        CoreSpf.uninit()
    }


    private fun loadLocalUser() {
        // The user is stored under the class name as key. The null default leaves user null when
        // nothing is saved, which makes isAnonymous true.
        user = CoreMMKV.mmkv.decodeParcelable(User::class.java.name, User::class.java, null)
    }


    /** Keeps a newly got key (also for the next start). */
    fun saveAccessKey(key: String) {
        accessKey = key
        CoreMMKV.mmkv.encode("accessKey", key)
    }

    /** Keeps the user in memory and in MMKV, where loadLocalUser reads it; null removes it. */
    fun saveUser(value: User?) {
        user = value
        if (value == null) CoreMMKV.mmkv.removeValueForKey(User::class.java.name)
        else CoreMMKV.mmkv.encode(User::class.java.name, value)
    }

    private fun loadConfig() {
        // No default is passed, so config can stay null when none is saved, and isCheck then
        // returns false.
        config = CoreMMKV.mmkv.decodeParcelable(CommonConfig::class.java.name, CommonConfig::class.java)
        Log.d("loaded config:$config")
    }


    /**
     * The order matters. Clearing the key first updates the header and userId, and saveUser then
     * removes the user from memory and MMKV. Failures from userDeleteCase are only printed. The
     * empty key is saved last, so the next start restores it.
     */
    fun logout() {
        accessKey = ""
        saveUser(null)
        userDeleteCase.invoke(User::class.java.name) {
            it.fold({ exception -> exception.printStackTrace() }, { })
        }
        CoreMMKV.mmkv.encode("accessKey", "")
    }

    val isAnonymous: Boolean get() {
        // A user who is missing, flagged anonymous, or lacks a wxCode counts as anonymous.
        return user == null || user?.anonymous == true || user?.wxCode.isNullOrEmpty()
    }

    /**
     * 校验应用商店校验结果
     */
    val isCheck: Boolean get() {
        // True only when a config is loaded and its marketReview is false.
        return config != null && !config!!.marketReview
    }

    fun isNewCheck(): Boolean {
        return App.isLocked
    }

    /**
     * 是否应用市场
     */
    fun isMarket(): Boolean {
        return ProConfigs.market.contains("major")
    }


    /**
     * 是否市场锁定
     */
    val isMarketLock: Boolean get() {
        // This is a substring match, so a market such as "major_a" counts, but only together with
        // App.isLocked.
        return ProConfigs.market.contains("major") &&
                App.isLocked
    }


    /**
     * 是否快手锁定
     */
    val isKsLock: Boolean get() {
        // This is a prefix check on the channel read in onInit, so "ks01" gives true.
        return DeviceInfo.channel.startsWith("ks")

    }


    fun isCsj(): Boolean {
        return ProConfigs.market == "csj"
    }


    fun isOppo(): Boolean {
        return ProConfigs.market == "oppo"
    }


    fun freeContinuousDramaPlus(dramaSet: HashSet<String>?) {
        CoreMMKV.mmkv.encode("continuousFreeDrama", dramaSet)
    }


    var circleRecord: CircleRecord? = CircleRecord()

    fun getFreeContinuousDrama(): HashSet<String>? {
        // An absent key returns the empty HashSet default. The as? cast yields null if MMKV hands
        // back some other Set type.
        return CoreMMKV.mmkv.decodeStringSet(
            "continuousFreeDrama",
            HashSet<String>()
        ) as? HashSet<String>
    }
}

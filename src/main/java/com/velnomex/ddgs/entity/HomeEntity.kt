/*
 * Holds the gold, red-bag, unlock and task counters in one Parcelable value; every field has a
 * default, so an empty instance starts with two unlocked items.
 */
package com.velnomex.ddgs.entity

import android.os.Parcelable
import com.mivono.data_core.model.BaseBean
import kotlinx.parcelize.Parcelize

@Parcelize
data class HomeEntity(
    var gold: Int = 0,
    var redBag: Int = 0,
    var initBag: Int = 0,//累计多少个红包满足可以提现
    var initGold: Int = 0,//累计多少元宝满足可以红包
    var withdrawRedbag: Int = -1,  // -1 代表未领取到新手红包
    var cashRate: Double = 0.00001,
    var unlockNum: Int = 2,//当前商城解锁个数
    var showTaskNum: Int = 0,//任务视频完成数量
    var countRead: Int = 0,//阅读任务完成数量
) : BaseBean(), Parcelable

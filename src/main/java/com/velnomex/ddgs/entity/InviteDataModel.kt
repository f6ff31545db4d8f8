/*
 * Holds invite data as mutable properties that Gson fills through their fields. yearIncome,
 * apprenTribute and discipleTribute keep the raw value and divide by 10000 on each read, so a
 * stored 25000 reads as 2.5. income and maxProfit return what is stored.
 */
package com.velnomex.ddgs.entity

import com.mivono.data_core.model.BaseBean
import com.google.gson.annotations.SerializedName

class InviteDataModel : BaseBean() {
    var amount: Float = 0f
    var onceReward: OnceReward? = null
    /**
     * Gson fills this from whichever of the two keys the JSON carries.
     */
    @SerializedName(value = "validCondition", alternate = ["validVideoNum"])
    var validCondition: Int = 0

    var onceState: Int = 0
    /**
     * Java callers see the getter as isInvited().
     */
    @get:JvmName("isInvited")
    var invited: Boolean = false/*邀请人昵称*/
    var masterNick: String? = null
    var masterImage: String? = null

    /**
     * 页面文本相关
     */
    var validPrenticeDesc: String? = null
    var newCoopConf: StepReward? = null
    var friendDiff: Int = 0
    var friendCount: Int = 0
    var friendDiffReward: Int = 0

    /*年化收益*/
    var yearIncome: Float = 0f
        get() = field / 10000f

    /*徒弟贡献*/
    var apprenTribute: Float = 0f
        get() = field / 10000f

    /*师傅贡献*/
    var discipleTribute: Float = 0f
        get() = field / 10000f

    /*蓬勃向上收益*/
    var income: Float = 0f

    /*最大收益*/
    var maxProfit: Float = 48f
}

/*
 * Holds one entry read from JSON. reward is filled from either a cash or a reward key. status is
 * the only property that can be changed after parsing, and target is the only non-nullable number.
 */
package com.velnomex.ddgs.entity

import com.mivono.data_core.model.BaseBean
import com.google.gson.annotations.SerializedName

data class Item(
    @SerializedName("id") val id: Int? = 0,
    @SerializedName(value = "cash", alternate = ["reward"]) val reward: Int? = 0,
    @SerializedName("status") var status: Int? = 0,// 1 已领取、激活 2 未领取（已购买）0 不详
    @SerializedName("target") val target: Int=0,//目标徒弟数
    @SerializedName("discount") val discount: Int?=0,
    @SerializedName("friendsCount") val friendsCount: Int? =0,
) : BaseBean()

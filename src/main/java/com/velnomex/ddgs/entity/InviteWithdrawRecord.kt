/*
 * Holds one invite withdrawal record read from JSON. Each property is bound to its key by
 * @SerializedName and is read-only and nullable.
 */
package com.velnomex.ddgs.entity

import com.google.gson.annotations.SerializedName

data class InviteWithdrawRecord(
    @SerializedName("amount") val amount: Int? = 0, @SerializedName("channel") val channel: Int? = 0, @SerializedName("createTime") val createTime: String? = "", @SerializedName("status") val status: Int? = 0, // 0,待审核 1,提现审核通过 2,提现审核不通过（退回） 3， 审核失败，提现失败 4,提现异常
    @SerializedName("title") val title: String? = "", @SerializedName("updateTime") val updateTime: String? = ""
)

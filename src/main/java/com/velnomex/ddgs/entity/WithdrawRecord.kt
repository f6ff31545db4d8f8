package com.velnomex.ddgs.entity

/**
 * status 5 = paid; amount in fen.
 */
data class WithdrawRecord(
    val title: String? = null,
    val status: Int? = 0,
    val createTime: String? = null,
    val amount: Int? = 0
)

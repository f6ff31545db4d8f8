/*
 * Holds immutable gold, count and rate figures plus a Rate list, all empty by default.
 */
package com.velnomex.ddgs.entity

data class YbWithdrawEntity(
    val gold: Int = 0,
    val curCount: Int = 0,
    val cashRate: Double = 0.0,
    val rateList: List<Rate> = emptyList(),
    val upRate: Float = 0f,
    val bagDailyTimes: Int = 0
)

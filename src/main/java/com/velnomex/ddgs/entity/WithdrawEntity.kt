/*
 * Mutable counters, targets and a WithdrawProduct list, with every field defaulting to zero or
 * empty.
 */
package com.velnomex.ddgs.entity

data class WithdrawEntity(
    var activeDays: Int = 0,
    var todayCount: Int = 0,
    var activeTarget: Int = 0,
    var grade: Int = 0,
    var nextTarget: Int = 0,
    var bagDailyTimes: Int = 0,
    var prenticeCount: Int = 0,
    var redBag: Int = 0,
    var redBagProductList: List<WithdrawProduct> = listOf()
)

package com.velnomex.ddgs.entity

/**
 * @property grade 用户等级
 * @property gold 用户金币
 * @property curCount 当日签到次数
 * @property activeTarget 活动赠送条件
 * @property nextTarget 大额红包赠送条件
 * @property todayCount 当晚完成额度
 * @property rateList 提现偏向
 * @property bigDivid 额外奖励
 */
data class CashBean(
        val gold: Long = 0,
        val bagDailyTimes: Int = 0,
        val upRate: Float=0F,
        val curCount: Int = 0,
        val rateList: List<Bias> = listOf(),
        val bigDivid: List<BigDivid> = listOf(),
        val cashRate: Double = 0.0,
        val grade: Int = 0,
        val activeDays: Int = 0,
        var todayCount: Int = 0,
        var activeTarget: Int=0,
        var nextTarget: Int=0,
)

package com.velnomex.ddgs.entity

/**
 * 幸运数提现偏向 & 当前偏近概率
 */
data class Bias(
        val count: Int = 0,
        val rate: Double = 0.0,
        var curRate: Double = 0.0,
)

package com.velnomex.ddgs.entity

/**
 * cash: amount paid, in 1/10000 yuan.
 */
data class WithdrawResult(val cash: Int = 0)

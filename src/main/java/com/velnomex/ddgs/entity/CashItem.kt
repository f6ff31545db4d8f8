package com.velnomex.ddgs.entity

/**
 * A row of the withdraw page. viewType 1 separator, 2 extra reward, 3 proportion tier;
 * cashType 0 proportion, 1 extra reward.
 */
data class CashItem(
    var bias: Bias = Bias(),
    var bigDivid: BigDivid = BigDivid(),
    var viewIndex: Int = 0,
    var viewType: Int = 3,
    var cashTitle: String = "",
    var cashType: Int = 0,
    var submit: Boolean = false,
    var selected: Boolean = false
)

/*
 * Plain holder pairing a list of integer lottery entries with a target.
 */
package com.velnomex.ddgs.entity

data class AnswerLadder(
    var lotteryList: ArrayList<Int> = arrayListOf(),
    var target: Int = 0,
)

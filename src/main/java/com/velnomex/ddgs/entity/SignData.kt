package com.velnomex.ddgs.entity

/**
 * signReward: gold credited by today's first sign-in, else 0.
 */
data class SignData(var list: List<Sign> = emptyList(), var signReward: Long = 0)

package com.velnomex.ddgs.entity

/**
 * One sign-in day: state 1 = received, reward in gold. day and curDay are set by the client.
 */
data class Sign(var state: Int = 0, var reward: Long = 0, var day: Int = 0, var curDay: Int = 0)

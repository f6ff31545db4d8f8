package com.velnomex.ddgs.entity

/**
 * day = consecutive check-in days.
 */
data class PunchData(var day: Int = 0, var desc: String? = null)

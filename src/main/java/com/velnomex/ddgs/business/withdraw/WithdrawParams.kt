package com.velnomex.ddgs.business.withdraw

/**
 * id of the reward or withdrawal; sign for the endpoints that need one (made from id when null).
 */
data class WithdrawParams(val id: Long, val sign: String? = null)

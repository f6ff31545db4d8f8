/*
 * Pairs a reward value with a state code, both defaulting to 0.
 */
package com.velnomex.ddgs.entity

data class OnceReward(val reward: Int = 0, val state: Int = 0)

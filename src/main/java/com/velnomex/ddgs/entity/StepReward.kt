/*
 * Holds two integer limits, first and second, each defaulting to zero.
 */
package com.velnomex.ddgs.entity

data class StepReward(val firstLimit: Int = 0, val secondLimit: Int = 0)

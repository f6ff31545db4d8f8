/*
 * Pairs a count with a rate value, both defaulting to zero.
 */
package com.velnomex.ddgs.entity

data class Rate(val count: Int = 0, val rate: Double = 0.0)

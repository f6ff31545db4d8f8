/*
 * Describes an extra reward and lazily parses its condition string into integer pairs on first
 * access of conditionArray.
 */
package com.velnomex.ddgs.entity

import android.util.SparseArray

/**
 * 额外奖励
 */
data class BigDivid(
        val id: Long = 0,
        val condition: String = "",
        val rate: Double = 0.0,
        val reward: Long = 0,
        val state: Int = 0,
) {
	
	// condition 形如 "1-3,2-3"，解析为 key -> value
	@delegate:Transient
	val conditionArray: SparseArray<Int> by lazy {
		SparseArray<Int>().apply {
			try {
				condition.split(',').forEach {
					val list = it.split('-')
					// A malformed pair stops the parsing, pairs put before it remain, and a
					// repeated key keeps its last value.
					put(list[0].toInt(), list[1].toInt())
				}
			} catch (e: IndexOutOfBoundsException) {
				e.printStackTrace()
			} catch (e: NumberFormatException) {
				e.printStackTrace()
			} catch (e: NullPointerException) {
				e.printStackTrace()
			}
		}
	}
}

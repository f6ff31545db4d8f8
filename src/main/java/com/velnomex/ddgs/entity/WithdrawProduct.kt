/*
 * Mutable product record whose conditionArray parses condition once, on first read, so later edits
 * to condition are not picked up.
 */
package com.velnomex.ddgs.entity

import android.util.SparseArray

data class WithdrawProduct(
    var type: Int = 0,
    var state: Int = 0,
    var countdown: Int = 0,
    var cash: Int = 0,
    var condition: String = "",
    var discount: Int = 0,
    var id: Long = 0L,
    var times: Int = 0,
    var viewIndex: Int = 0,
    var viewType: Int = 0,
    var selected: Boolean = false,
    var rate: Double = 0.0,
    var cashType: Int = 0,
    var cashTitle: String = ""
) {
    // condition is "key-value" pairs separated by ','
    val conditionArray: SparseArray<Int> by lazy {
        val array = SparseArray<Int>()
        try {
            // An empty condition splits to [""], whose toInt throws, so the array stays empty.
            val list = condition.split(',')
            for (item in list) {
                val pair = item.split('-')
                // "3-10" stores key 3 with value 10, and a repeated key keeps the later value.
                array.put(pair[0].toInt(), pair[1].toInt())
            }
        } catch (e: IndexOutOfBoundsException) {
            e.printStackTrace()
        } catch (e: NumberFormatException) {
            e.printStackTrace()
        } catch (e: NullPointerException) {
            e.printStackTrace()
        }
        array
    }
}

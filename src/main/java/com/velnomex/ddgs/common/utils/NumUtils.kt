package com.velnomex.ddgs.common.utils

import java.math.RoundingMode
import java.text.DecimalFormat

object NumUtils {
    /**
     * Counts from 10000 on are shown in 万 units ("w"): 12000 -> "1.2w", 9999 -> "9999".
     */
    fun numberFilter(number: Int): String {
        if (number < 10000) return number.toString()
        return DecimalFormat("#.#").apply { roundingMode = RoundingMode.FLOOR }.format(number / 10000.0) + "w"
    }
}

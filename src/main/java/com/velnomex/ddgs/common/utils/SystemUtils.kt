/*
 * Returns the status bar height in pixels from the platform dimen, or 24 dp scaled by density when
 * the id is not found, for example 72 px at density 3.0.
 */
package com.velnomex.ddgs.common.utils

import android.content.res.Resources

object SystemUtils {
    fun getStatusBarHeight(res: Resources): Int {
        val id = res.getIdentifier("status_bar_height", "dimen", "android")
        return if (id > 0) res.getDimensionPixelSize(id) else (24 * res.displayMetrics.density).toInt()
    }
}

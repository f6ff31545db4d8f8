package com.mivono.common

import android.os.SystemClock

object ClickUtils {
    private const val INTERVAL = 500L
    private var lastClick = 0L

    /** True for a click less than 500 ms after the previous accepted one (which the caller then drops). */
    fun isFastClick(): Boolean {
        val now = SystemClock.elapsedRealtime()
        if (now - lastClick < INTERVAL) return true
        lastClick = now
        return false
    }
}

package com.velnomex.ddgs.common.utils

/**
 * App log: d() prints only while LogM is switched on, errorCatch() always prints.
 */
object Log {
    private const val TAG = "ddgs"

    fun d(msg: String) {
        if (LogM.isShow) android.util.Log.d(TAG, msg)
    }

    fun errorCatch(msg: String) {
        android.util.Log.e(TAG, msg)
    }
}

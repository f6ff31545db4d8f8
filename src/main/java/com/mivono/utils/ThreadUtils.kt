package com.mivono.utils

import android.os.Handler
import android.os.Looper

object ThreadUtils {
    /** The thread a caught exception is reported with: the current one. */
    val exceptionThread: Thread get() = Thread.currentThread()

    fun runOnUiThread(block: () -> Unit) {
        if (Looper.myLooper() == Looper.getMainLooper()) block() else Handler(Looper.getMainLooper()).post(block)
    }
}

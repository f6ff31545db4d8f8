/*
 * Initializes MMKV and exposes its default store; call init before reading mmkv.
 */
package com.mivono.data_core.share

import android.content.Context
import com.tencent.mmkv.MMKV

object CoreMMKV {
    lateinit var mmkv: MMKV
        private set

    fun init(context: Context) {
        MMKV.initialize(context)
        mmkv = MMKV.defaultMMKV()
    }
}

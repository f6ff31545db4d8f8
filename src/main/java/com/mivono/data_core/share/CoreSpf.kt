/*
 * Before init and after uninit, get returns the default and save does nothing.
 */
package com.mivono.data_core.share

import android.content.Context
import android.content.SharedPreferences

/**
 * Small settings kept in SharedPreferences.
 */
object CoreSpf {
    private var sp: SharedPreferences? = null

    fun init(context: Context) {
        sp = context.getSharedPreferences("core_spf", Context.MODE_PRIVATE)
    }

    fun uninit() {
        sp = null
    }

    @Suppress("UNCHECKED_CAST")
    fun <T> get(key: String, default: T): T = sp?.all?.get(key) as T? ?: default

    fun save(key: String, value: Any?) {
        val editor = sp?.edit() ?: return
        when (value) {
            // A null value removes the key; other types, such as Double, are stored as their
            // toString text.
            null -> editor.remove(key)
            is Boolean -> editor.putBoolean(key, value)
            is Int -> editor.putInt(key, value)
            is Long -> editor.putLong(key, value)
            is Float -> editor.putFloat(key, value)
            else -> editor.putString(key, value.toString())
        }
        editor.apply()
    }
}

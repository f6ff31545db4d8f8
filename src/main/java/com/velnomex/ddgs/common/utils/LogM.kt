/*
 * Holds the flag that Log.d() checks. It stays false until init(true), and only init can change it
 * from outside.
 */
package com.velnomex.ddgs.common.utils

object LogM {
    var isShow = false
        private set

    fun init(show: Boolean) {
        isShow = show
    }
}

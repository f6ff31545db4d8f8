package com.mivono.data_core.helper

object NetHelper {
    /** Whether HTTP traffic is logged. */
    var isLog = false
        private set

    fun setLogSwitch(isShow: Boolean) {
        isLog = isShow
    }
}

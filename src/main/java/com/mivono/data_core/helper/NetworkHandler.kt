/*
 * Reports whether the active network, as ConnectivityManager sees it, is connected; no active
 * network counts as offline.
 */
package com.mivono.data_core.helper

import android.content.Context
import android.net.ConnectivityManager

object NetworkHandler {
    @Suppress("DEPRECATION")
    fun isNetworkAvailable(context: Context): Boolean =
        (context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager)
            .activeNetworkInfo?.isConnected == true
}

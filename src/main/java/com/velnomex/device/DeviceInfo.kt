package com.velnomex.device

import android.content.Context
import android.content.pm.PackageManager
import java.util.UUID

/**
 * The install's channel (manifest meta-data CHANNEL, else "major") and device id (made once per install).
 */
object DeviceInfo {
    var channel: String = ""
        private set

    var deviceId: String = ""
        private set

    /** Apps cannot read the MAC address since Android 6; this is the value the system hands out. */
    const val macAddress = "02:00:00:00:00:00"

    fun readChannel(context: Context): String {
        val info = context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
        channel = info.metaData?.getString("CHANNEL") ?: "major"
        val sp = context.getSharedPreferences("device_info", Context.MODE_PRIVATE)
        deviceId = sp.getString("deviceId", null)
            ?: UUID.randomUUID().toString().also { sp.edit().putString("deviceId", it).apply() }
        return channel
    }
}

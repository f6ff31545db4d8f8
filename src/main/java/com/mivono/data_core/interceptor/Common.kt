package com.mivono.data_core.interceptor

import com.mivono.base.ui.BaseApplication
import com.velnomex.device.DeviceInfo
import java.util.concurrent.ConcurrentHashMap

/**
 * The headers every request carries (and every H5 page gets as query parameters).
 */
object Common {
    val headers: MutableMap<String, Any?> = ConcurrentHashMap()

    fun init(pkg: String, versionCode: Int, appId: Int) {
        headers["pkg"] = pkg
        headers["versionCode"] = versionCode
        headers["appId"] = appId
        headers["channel"] = DeviceInfo.readChannel(BaseApplication.instance)
        headers["deviceId"] = DeviceInfo.deviceId
        headers["oaid"] = ""
        headers["accessKey"] = ""
    }
}

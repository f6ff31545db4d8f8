// Stand-in for the coohua ad aggregator's device/permission hooks (not served by any registry).
package com.coohua.adsdkgroup.model

import com.bytedance.sdk.openadsdk.LocationProvider

abstract class AdAuthCustomerController {
    open fun getDevOaid(): String = ""
    open fun getTTLocation(): LocationProvider? = null
    open fun getDevImei(): String = ""
    open fun getMacAddress(): String = ""
    open fun isCanUseLocation() = false
    open fun isCanUsePhoneState() = false
    open fun isCanUseWriteExternal() = false
    open fun isCanUseWifiState() = false
    open fun alist() = false
}

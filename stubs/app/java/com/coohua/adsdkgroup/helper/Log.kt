// Stand-in for the coohua ad aggregator's logger (not served by any registry).
package com.coohua.adsdkgroup.helper

object Log {
    var enableDebug = false

    fun d(msg: String) {
        if (enableDebug) android.util.Log.d("AdSDK", msg)
    }
}

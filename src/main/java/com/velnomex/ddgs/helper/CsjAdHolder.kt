package com.velnomex.ddgs.helper

import android.app.Application
import com.bytedance.sdk.openadsdk.TTAdSdk

/** Starts Pangle (the content SDK's ad base) once; later calls answer success at once. */
object CsjAdHolder {
    fun init(siteId: String, application: Application, callback: TTAdSdk.InitCallback) {
        if (TTAdSdk.isInitSuccess()) callback.success() else TTAdSdk.init(application, siteId, callback)
    }
}

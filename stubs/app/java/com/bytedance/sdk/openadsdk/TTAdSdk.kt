// Stand-in for ByteDance's Pangle ad SDK entry (not served by any registry): init always succeeds.
package com.bytedance.sdk.openadsdk

import android.content.Context

object TTAdSdk {
    private var inited = false

    interface InitCallback {
        fun success()
        fun fail(code: Int, msg: String?)
    }

    fun init(context: Context, appId: String, cb: InitCallback) {
        inited = true
        cb.success()
    }

    fun isInitSuccess() = inited
}

// Stand-in for ByteDance's content-platform SDK core "DJX" (not served by any registry): start succeeds only after init.
package com.bytedance.sdk.djx

import android.app.Application
import android.os.Handler
import android.os.Looper

object DJXSdk {
    internal var app: Application? = null
    internal var config: DJXSdkConfig? = null
    private var started = false

    fun init(app: Application, settingFile: String, config: DJXSdkConfig) {
        this.app = app
        this.config = config
    }

    /**
     * Success here needs only an earlier init, checked one main-looper pass later; the real SDK's
     * start also registers with its server.
     */
    fun start(cb: (Boolean, String?) -> Unit) {
        Handler(Looper.getMainLooper()).post {
            started = config != null
            cb(started, if (started) "" else "DJXSdk.init was not called")
        }
    }

    fun isStartSuccess() = started
}

class DJXSdkConfig private constructor() {
    internal var router: IDJXRouter? = null

    fun setPrivacyController(controller: IDJXPrivacyController) {}

    fun setRouter(router: IDJXRouter) {
        this.router = router
    }

    class Builder {
        fun newUser(newUser: Boolean) = this
        fun build() = DJXSdkConfig()
    }
}

abstract class IDJXPrivacyController {
    open fun isTeenagerMode() = false
}

interface IDJXWidget

package com.velnomex.ddgs.security

import android.app.Application
import com.velnomex.ddgs.common.utils.Log

/**
 * Hooks for ByteDance's AppLog and MetaSec, which come with the real Pangle SDK; this build has neither, so
 * each step is only logged.
 */
object BytedanceSecurity {
    fun onTTSdkInit() = Log.d("BytedanceSecurity onTTSdkInit")

    fun initAppLog() = Log.d("BytedanceSecurity initAppLog")

    fun initMetaSec(application: Application) = Log.d("BytedanceSecurity initMetaSec ${application.packageName}")
}

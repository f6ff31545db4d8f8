package com.velnomex.ddgs.helper

import com.bytedance.sdk.dp.DPSdk
import com.bytedance.sdk.dp.IDPWidget

/** Short-drama (DP) SDK start and its vertical video feed. */
object DpHelper {
    /** Set once the feed got its first refresh. */
    var isRefresh = false

    fun isDPInited() = DPSdk.isInited()

    fun init(callback: (Boolean) -> Unit) = DPSdk.init(callback)

    /** The feed below [topOffset] px, or null while the SDK is not started. */
    fun createVideoDraw(topOffset: Int, onReady: () -> Unit): IDPWidget? =
        if (isDPInited()) DPSdk.factory().createDraw(topOffset, Runnable(onReady)) else null
}

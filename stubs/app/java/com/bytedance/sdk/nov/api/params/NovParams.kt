// Stand-in for the NOV SDK's reader parameters (not served by any registry).
package com.bytedance.sdk.nov.api.params

import com.bytedance.sdk.nov.api.iface.INovLockerInterceptor
import com.bytedance.sdk.nov.api.iface.INovMiddlePageAdProvider
import com.bytedance.sdk.nov.api.iface.INovReaderListener
import com.bytedance.sdk.nov.api.iface.INovUnlockListener
import com.bytedance.sdk.nov.api.model.NovStory
import com.bytedance.sdk.nov.api.widget.AbsLockerView

class NovReaderConfig {
    /** Only the custom mode exists here: the app plays the reward ad itself. */
    enum class NovRewardAdMode { MODE_CUSTOM }

    internal var unlockL: INovUnlockListener? = null
    internal var readerL: INovReaderListener? = null
    internal var lockerV: AbsLockerView? = null
    internal var intercept: INovLockerInterceptor? = null
    internal var adPages: INovMiddlePageAdProvider? = null

    fun setRewardAdMode(mode: NovRewardAdMode) {}
    fun setUnlockListener(l: INovUnlockListener) { unlockL = l }
    fun setReaderListener(l: INovReaderListener) { readerL = l }
    fun setCustomLockerInfo(v: AbsLockerView) { lockerV = v }
    fun setLockerInterceptor(i: INovLockerInterceptor) { intercept = i }
    fun setMiddlePageAdProvider(p: INovMiddlePageAdProvider) { adPages = p }
}

class NovWidgetReaderParams(val story: NovStory, val config: NovReaderConfig)

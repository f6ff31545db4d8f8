/*
 * Wraps one banner ad request. with() builds it, the chained errorCall and successCall set the
 * callbacks, and load() asks the ad SDK for an image ad of the given dp size. The SDK answer is
 * then handed to those callbacks. destroy() sets a flag that both SDK callbacks check, so an
 * answer arriving after it is dropped, and it empties the container.
 */
package com.velnomex.ddgs.helper.ad.base

import android.app.Activity
import android.view.ViewGroup
import com.coohua.adsdkgroup.AdSDK
import com.coohua.adsdkgroup.callback.AdCallBack
import com.coohua.adsdkgroup.model.CAdData
import com.velnomex.ddgs.common.utils.Log

/** Banner ad: successCall gets the loaded ad; destroy() drops a pending answer and clears the container. */
class AdBanner private constructor(
    private val activity: Activity,
    private val scene: String,
    private val container: ViewGroup?,
    private val posId: Int,
    private val widthDp: Int,
    private val heightDp: Int
) {
    private var error: () -> Unit = {}
    private var success: (CAdData) -> Unit = {}
    /**
     * Set only by destroy(); once it is true, neither callback reaches the caller again.
     */
    private var destroyed = false

    fun errorCall(block: () -> Unit) = apply { error = block }

    fun successCall(block: (CAdData) -> Unit) = apply { success = block }

    /**
     * preload only goes to the log; the request is the same either way.
     */
    fun load(preload: Boolean): AdBanner {
        Log.d("AdBanner load $scene posId=$posId preload=$preload")
        AdSDK.instance().loadImageAd(activity, posId, widthDp, heightDp, object : AdCallBack {
            override fun onAdLoad(ad: CAdData) {
                // A late ad is also dropped while the activity is finishing, but a failure still
                // reaches error() then.
                if (!destroyed && !activity.isFinishing) success(ad)
            }

            override fun onAdFail(msg: String?) {
                Log.d("AdBanner fail $scene: $msg")
                if (!destroyed) error()
            }
        })
        return this
    }

    fun destroy() {
        destroyed = true
        container?.removeAllViews()
    }

    companion object {
        fun with(
            activity: Activity, scene: String, flag: Int, container: ViewGroup?, posId: Int, widthDp: Int, heightDp: Int
        ) = AdBanner(activity, scene, container, posId, widthDp, heightDp)
    }
}

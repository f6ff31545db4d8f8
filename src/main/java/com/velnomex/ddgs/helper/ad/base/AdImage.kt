/*
 * Requests one static image ad of a fixed dp size from the ad SDK and forwards the outcome to the
 * callbacks set by errorCall and successCall. Those callbacks are read only when the SDK answers,
 * so they have to be set before it does. Unlike the banner, it keeps no container and has no
 * destroy(), so an answer always reaches error or, unless the activity is finishing, success.
 */
package com.velnomex.ddgs.helper.ad.base

import android.app.Activity
import android.view.ViewGroup
import com.coohua.adsdkgroup.AdSDK
import com.coohua.adsdkgroup.callback.AdCallBack
import com.coohua.adsdkgroup.model.CAdData
import com.velnomex.ddgs.common.utils.Log

/** Static image ad of widthDp x heightDp: successCall gets the loaded ad, the caller renders it into its container. */
class AdImage private constructor(
    private val activity: Activity,
    private val scene: String,
    private val posId: Int,
    private val widthDp: Int,
    private val heightDp: Int
) {
    private var error: () -> Unit = {}
    private var success: (CAdData) -> Unit = {}

    fun errorCall(block: () -> Unit) = apply { error = block }

    fun successCall(block: (CAdData) -> Unit) = apply { success = block }

    fun load(preload: Boolean): AdImage {
        Log.d("AdImage load $scene posId=$posId preload=$preload")
        AdSDK.instance().loadImageAd(activity, posId, widthDp, heightDp, object : AdCallBack {
            override fun onAdLoad(ad: CAdData) {
                // Only success is skipped while the activity is finishing; a failure always
                // reaches error().
                if (!activity.isFinishing) success(ad)
            }

            override fun onAdFail(msg: String?) {
                Log.d("AdImage fail $scene: $msg")
                error()
            }
        })
        return this
    }

    companion object {
        fun with(
            activity: Activity, scene: String, flag: Int, container: ViewGroup, posId: Int, widthDp: Int, heightDp: Int
        ) = AdImage(activity, scene, posId, widthDp, heightDp)
    }
}

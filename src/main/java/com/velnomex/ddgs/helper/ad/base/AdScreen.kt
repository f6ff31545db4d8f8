/*
 * Loads an interstitial through the ad SDK and, when it arrives, renders it into a full-size
 * clickable FrameLayout added over the given container or the activity's content view. The layer
 * field holds that overlay, so at most one is shown per instance. The ad's dislike callbacks and
 * destroy() both remove the overlay and mark the instance destroyed. After that, load answers are
 * ignored and renderInsert does nothing.
 */
package com.velnomex.ddgs.helper.ad.base

import android.app.Activity
import android.view.ViewGroup
import android.widget.FrameLayout
import com.coohua.adsdkgroup.AdSDK
import com.coohua.adsdkgroup.callback.AdCallBack
import com.coohua.adsdkgroup.callback.DislikeListener
import com.coohua.adsdkgroup.model.CAdData
import com.velnomex.ddgs.common.utils.Log

/**
 * Interstitial: load() requests it and shows it over [container] (the activity content when null); the ad's
 * close removes it, and so does destroy().
 */
class AdScreen private constructor(
    private val activity: Activity,
    private val scene: String,
    private val container: ViewGroup?,
    private val posId: Int
) {
    private var error: () -> Unit = {}
    private var success: () -> Unit = {}
    /**
     * The overlay currently shown; while it is non-null, a second render is refused.
     */
    private var layer: FrameLayout? = null
    private var destroyed = false
    /**
     * The ad that was rendered, readable by the caller; destroy() clears it.
     */
    var mCadData: CAdData? = null

    fun errorCall(block: () -> Unit) = apply { error = block }

    fun successCall(block: () -> Unit) = apply { success = block }

    fun load(): AdScreen {
        Log.d("AdScreen load $scene posId=$posId")
        AdSDK.instance().loadInsertAd(activity, posId, object : AdCallBack {
            override fun onAdLoad(ad: CAdData) {
                if (destroyed) return
                mCadData = ad
                // Rendering comes before success(), so the success callback already finds the
                // overlay in place.
                renderInsert(true, ad)
                success()
            }

            override fun onAdFail(msg: String?) {
                Log.d("AdScreen fail $scene: $msg")
                if (!destroyed) error()
            }
        })
        return this
    }

    fun renderInsert(show: Boolean, data: CAdData?) {
        // Nothing is rendered when asked not to show, without an ad, after destroy, when an
        // overlay already exists, or while the activity is finishing.
        if (!show || data == null || destroyed || layer != null || activity.isFinishing) return
        val parent = container ?: activity.findViewById<ViewGroup>(android.R.id.content) ?: return
        // Clickable, so touches on the overlay are consumed rather than reaching the views under
        // it.
        val view = FrameLayout(activity).apply { isClickable = true }
        parent.addView(view, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        layer = view
        // Either a dislike choice or a cancel tears the overlay down and ends this instance.
        data.dislikeListener = object : DislikeListener {
            override fun onSelected(position: Int, value: String) = destroy()
            override fun onCancel() = destroy()
        }
        data.render(view)
    }

    fun destroy() {
        destroyed = true
        // Removes the overlay from whichever parent it was added to.
        layer?.let { (it.parent as? ViewGroup)?.removeView(it) }
        layer = null
        mCadData = null
    }

    companion object {
        fun with(
            activity: Activity, scene: String, flag: Int, container: ViewGroup?, posId: Int, widthDp: Int, heightDp: Int
        ) = AdScreen(activity, scene, container, posId)
    }
}

// Stand-in for the coohua ad aggregator (not served by any registry): keeps set-up state, plays a 3 s placeholder
// reward "video" in a dialog, serves placeholder image/banner ads and no interstitials.
package com.coohua.adsdkgroup

import android.app.Activity
import android.app.Application
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.TextView
import com.coohua.adsdkgroup.callback.AdCallBack
import com.coohua.adsdkgroup.callback.RewardVideoListener
import com.coohua.adsdkgroup.callback.TTInitCallback
import com.coohua.adsdkgroup.hit.UserProperty
import com.coohua.adsdkgroup.model.AdAuthCustomerController
import com.coohua.adsdkgroup.model.CAdData

class AdSDK private constructor() {
    var application: Application? = null
        private set
    var userProperty: UserProperty? = null
        private set
    private val main = Handler(Looper.getMainLooper())

    fun init(
        context: Context, app: Application, accessKey: String?, appId: Int, appName: String,
        canUseUserInfo: Boolean, b: Boolean, controller: AdAuthCustomerController
    ) {
        application = app
    }

    fun upDateUserProperty(p: UserProperty) {
        userProperty = p
    }

    fun setAccessKey(key: String?) {}
    fun setEnableDebug(enable: Boolean) {}
    fun setGdtAppId(id: String) {}
    fun setKsAppId(id: String) {}
    fun setTtAppId(id: String, cb: TTInitCallback) = cb.onTTInitCallback(true)
    fun onResume() {}

    fun loadImageAd(activity: Activity, posId: Int, widthDp: Int, heightDp: Int, cb: AdCallBack) {
        main.post { cb.onAdLoad(CAdData(3)) }
    }

    fun loadInsertAd(activity: Activity, posId: Int, cb: AdCallBack) {
        main.post { cb.onAdFail("no fill") }
    }

    fun loadRewardVideo(activity: Activity, posId: Int, listener: RewardVideoListener) {
        main.post { showVideo(activity, listener) }
    }

    private fun showVideo(activity: Activity, listener: RewardVideoListener) {
        if (activity.isFinishing || activity.isDestroyed) return listener.onAdFail("activity gone")
        val text = TextView(activity).apply { setTextColor(Color.WHITE); gravity = Gravity.CENTER; textSize = 20f }
        val dialog = Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen).apply {
            setContentView(FrameLayout(activity).apply { setBackgroundColor(Color.BLACK); addView(text) })
            setCancelable(false)
        }
        var left = VIDEO_SECONDS
        val tick = object : Runnable {
            override fun run() {
                if (left > 0) {
                    text.text = "广告视频 ${left--} 秒"
                    main.postDelayed(this, 1000)
                    return
                }
                listener.onReward(ECPM)
                text.text = "奖励已到账  ×"
                text.setOnClickListener { dialog.dismiss(); listener.onAdClose() }
            }
        }
        dialog.show()
        listener.onAdShow()
        tick.run()
    }

    companion object {
        private const val VIDEO_SECONDS = 3
        private const val ECPM = 150
        private val sdk = AdSDK()
        fun instance() = sdk
    }
}

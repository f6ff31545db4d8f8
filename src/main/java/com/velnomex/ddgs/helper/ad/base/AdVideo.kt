/*
 * Plays one reward video through the ad SDK, guarded by the companion onVideo flag, so only one
 * video request runs across all instances at a time. load() fails at once without an activity,
 * while the activity is finishing, or while another video is active. Otherwise the SDK listener
 * shows the tip and calls success on show, and it records the ecpm on reward. On close it clears
 * the flag and reports the ecpm to the IRewardVideo, but only when a reward came.
 */
package com.velnomex.ddgs.helper.ad.base

import android.app.Activity
import com.coohua.adsdkgroup.AdSDK
import com.coohua.adsdkgroup.callback.RewardVideoListener
import com.mivono.utils.Toast
import com.velnomex.ddgs.common.utils.Log
import com.velnomex.ddgs.helper.ad.interfaces.IRewardVideo

/**
 * Reward video: load() shows it full screen on the activity. successCall runs when it shows, errorCall when it
 * cannot, and IRewardVideo.videoComplete(ecpm) after a rewarded video is closed.
 */
class AdVideo private constructor(
    private val activity: Activity?,
    private val scene: String,
    private val call: IRewardVideo,
    private val posId: Int,
    private val tip: String
) {
    private var error: () -> Unit = {}
    private var success: () -> Unit = {}

    fun errorCall(block: () -> Unit) = apply { error = block }

    fun successCall(block: () -> Unit) = apply { success = block }

    fun load(): AdVideo {
        val act = activity
        // An early failure leaves onVideo untouched, so a video already running keeps its hold.
        if (act == null || act.isFinishing || onVideo) {
            error()
            return this
        }
        // Set before the SDK call; only onAdFail and onAdClose clear it.
        onVideo = true
        Log.d("AdVideo load $scene posId=$posId")
        AdSDK.instance().loadRewardVideo(act, posId, object : RewardVideoListener {
            // Stays null unless onReward fires, so a video closed before its reward sends no
            // videoComplete.
            private var ecpm: Int? = null

            override fun onAdFail(msg: String?) {
                Log.d("AdVideo fail $scene: $msg")
                onVideo = false
                error()
            }

            override fun onAdShow() {
                Toast.show(tip)
                success()
            }

            override fun onReward(ecpm: Int) {
                this.ecpm = ecpm
            }

            override fun onAdClose() {
                onVideo = false
                ecpm?.let { call.videoComplete(it) }
            }
        })
        return this
    }

    companion object {
        /** True while a reward video is loading or showing. */
        var onVideo = false

        fun with(activity: Activity?, scene: String, flag: Int, call: IRewardVideo, posId: Int, tip: String) =
            AdVideo(activity, scene, call, posId, tip)
    }
}

/*
 * Click throttling for each view plus a short scale pulse. The last click time and the allowed
 * delay are kept in the view's own tags under two resource ids, so each view keeps its own state.
 * clickWithTrigger stores the delay and then installs a listener. Each click asks clickEnable,
 * which compares against the stored time and then overwrites it, before the animation, the bus
 * event and the block run.
 */
package com.velnomex.ddgs.common.extension

import android.animation.Keyframe
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import android.view.View
import android.view.animation.LinearInterpolator
import com.mivono.channel.sendTag
import com.velnomex.ddgs.R
import com.velnomex.ddgs.global.BusEvent

object MView {

    /**
     * A missing tag reads as 0, so the first click passes.
     */
    private fun <T : View> T.getTriggerLastTime(): Long =
        if (this.getTag(R.id.triggerLastTimeKey) != null) this.getTag(R.id.triggerLastTimeKey) as Long else 0L

    private fun <T : View> T.setTriggerLastTime(triggerLastTime: Long) {
        this.setTag(R.id.triggerLastTimeKey, triggerLastTime)
    }

    /**
     * The default of -1 means that with no stored delay, any time difference passes.
     */
    private fun <T : View> T.getTriggerDelay(): Long =
        if (this.getTag(R.id.triggerDelayKey) != null) this.getTag(R.id.triggerDelayKey) as Long else -1L

    private fun <T : View> T.setTriggerDelay(triggerDelay: Long) {
        this.setTag(R.id.triggerDelayKey, triggerDelay)
    }

    private fun <T : View> T.clickEnable(): Boolean {
        val currentClickTime = System.currentTimeMillis()
        // The time is saved even when a click is rejected. With delay 500 and a last click at
        // 1000, a click at 1400 is rejected and becomes the new last time, so a click at 1800 is
        // also rejected.
        val enable = currentClickTime - getTriggerLastTime() >= getTriggerDelay()
        setTriggerLastTime(currentClickTime)
        return enable
    }

    /**
     * 防止在delay毫秒之内多次点击
     * @param delay 默认500毫秒
     */
    fun <T : View> T.clickWithTrigger(
        delay: Long = 500, // 默认
        animator: Boolean = true,
        block: (T) -> Unit
    ) {
        setTriggerDelay(delay)
        // Calling this again replaces both the listener and the stored delay.
        setOnClickListener {
            if (clickEnable()) { // 超过规定时间间隔
                if (animator) clickAnimation()
                // The bus event is sent before block runs, on accepted clicks only.
                sendTag(BusEvent.EVENT_BTN_CLICK)
                block(this)
            }
        }
    }

    fun View.clickAnimation() {
        // Scale goes from 1 up to 1.1 at the halfway point and back to 1, over 150 ms at a steady
        // rate.
        val frame0 = Keyframe.ofFloat(0f, 1f)
        val frame1 = Keyframe.ofFloat(0.5f, 1.1f)
        val frame2 = Keyframe.ofFloat(1f, 1f)
        ObjectAnimator.ofPropertyValuesHolder(
            this,
            PropertyValuesHolder.ofKeyframe("scaleX", frame0, frame1, frame2),
            PropertyValuesHolder.ofKeyframe("scaleY", frame0, frame1, frame2)
        ).run {
            duration = 150
            interpolator = LinearInterpolator()
            repeatMode = ValueAnimator.RESTART
            start()
        }
    }

}

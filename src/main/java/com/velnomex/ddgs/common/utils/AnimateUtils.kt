package com.velnomex.ddgs.common.utils

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.view.View

object AnimateUtils {

    /**
     * Starts an endless "breathe and wiggle" on view: scale between scaleFrom and scaleTo and a
     * rotation of ±degrees, one cycle per duration ms.
     */
    fun shakeAnimation(view: View?, scaleFrom: Float, scaleTo: Float, degrees: Float, duration: Long): Animator {
        fun repeat(a: ObjectAnimator) = a.apply {
            repeatCount = ValueAnimator.INFINITE
            this.duration = duration
        }
        return AnimatorSet().apply {
            playTogether(
                repeat(ObjectAnimator.ofFloat(view, View.SCALE_X, 1f, scaleTo, scaleFrom, scaleTo, 1f)),
                repeat(ObjectAnimator.ofFloat(view, View.SCALE_Y, 1f, scaleTo, scaleFrom, scaleTo, 1f)),
                repeat(ObjectAnimator.ofFloat(view, View.ROTATION, 0f, -degrees, degrees, -degrees, degrees, 0f, 0f, 0f))
            )
            start()
        }
    }

    fun clearAnimator(animator: Animator?) {
        animator ?: return
        animator.removeAllListeners()
        animator.end()
    }
}

/*
 * A compound view that shows a circular progress ring, a text label, a static icon and a Lottie
 * animation, all from one inflated layout. Progress values use a 0–360 scale, which is fixed at
 * construction. lunType picks the icon and the Lottie asset set. The private animation routine
 * hides the icon while the Lottie view plays, restores it when the animation ends, and then runs
 * the caller's callback.
 */
package com.velnomex.ddgs.business.story.detail.view

import android.animation.Animator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import com.coohua.adsdkgroup.utils.Ui
import com.velnomex.ddgs.R
import com.velnomex.ddgs.databinding.LayoutProgressBinding

class ProgressTitleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated with attachToRoot true, so the layout's views become direct children of this
     * RelativeLayout.
     */
    private val mBind: LayoutProgressBinding =
        LayoutProgressBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * 显示控件的宽和高
     */
    private var mHeight = 0
    private var mWidth = 0

    init {
        // With a max of 360, passing 180 to setProgress fills half the ring.
        mBind.circularProgress.setMaxProgress(360)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        mHeight = h
        mWidth = w

    }

    fun setProgress(progress: Int) {
        mBind.circularProgress.setProgress(progress)
    }

    fun setLunNum(txt: String) {
        mBind.tvLunNum.text = txt
    }

    /**
     * Only 0 sets the red-bag image; any other value leaves the current image unchanged.
     */
    var lunType: Int = 0
        set(value) {
            field = value
            if (field == 0) {
                mBind.imageView4.setImageResource(R.mipmap.ic_video_page_lun_redbag)
            }
        }

    val playEndView: View get() = mBind.imageView4

    fun removeIcon() {
        // Passing zero for all four resource ids clears the label's drawables on every side.
        mBind.tvLunNum.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
    }

    private var ivHand1An: Animator? = null

    /**
     * lunType is read when this runs: 0 selects the hb folder and JSON, and any other value
     * selects jd.
     */
    private fun startLottieAnmation(call: () -> Unit) {
        Ui.hide(mBind.imageView4)
        Ui.show(mBind.lottieRedbag)
        mBind.lottieRedbag.imageAssetsFolder =
            if (lunType == 0) "lottie/hb/" else "lottie/jd/"
        mBind.lottieRedbag.setAnimation(
            if (lunType == 0) "lottie/hb.json" else "lottie/jd.json"
        )
        mBind.lottieRedbag.playAnimation()
        mBind.lottieRedbag.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
            }

            // The static icon comes back only after playback ends, and only then does the callback
            // run.
            override fun onAnimationEnd(animation: Animator) {
                Ui.show(mBind.imageView4)
                Ui.hide(mBind.lottieRedbag)
                call()
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationRepeat(animation: Animator) {
            }

        })
    }
}

/*
 * Starts one-off and looping property animations on views, and returns the animator wherever a
 * caller may need to stop it. Each method does nothing when the view is null, and each starts its
 * animation straight away. The repeating animations run until they are passed to clearAnimator.
 * Several methods take a Call whose back() runs at the end or partway through, so callers can
 * chain the next step. Offsets are mixed: some are raw pixels and others are converted from dp
 * with Ui.dip2px.
 */
package com.velnomex.ddgs.business.story.utils

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.view.animation.LinearInterpolator
import android.view.animation.OvershootInterpolator
import com.coohua.adsdkgroup.utils.Ui
import com.mivono.base.call.Call

object AnimateUtil {


    /**
     * Null entries are skipped. Pass the animators returned by huxiLogin, huxiBtn and
     * goldOverlayLight here, because they repeat forever and never stop on their own.
     */
    fun clearAnimator(vararg animators: Animator?) {
        animators.forEach { it?.cancel() }
    }

    /**
     * A single pulse of 1 → 1.05 → 1 over 600 ms. Returns the running animator, or null when the
     * view is null.
     */
    fun viewAward(view: View?): Animator? {
       return view?.let { view1 ->
           val propX = PropertyValuesHolder.ofFloat("scaleX",1f,1.05f, 1f)
           val propY = PropertyValuesHolder.ofFloat("scaleY",1f,1.05f, 1f)
           ObjectAnimator.ofPropertyValuesHolder(view1,  propX, propY).apply {
               duration = 600
               interpolator = LinearInterpolator()
               start()
           }
       }
    }

    /**
     * The same 5% pulse as viewAward, but 1300 ms per cycle and repeating forever, so the returned
     * animator must be cancelled by the caller.
     */
    fun huxiLogin(view: View?): Animator? {
        return view?.let { view1 ->
            val propX = PropertyValuesHolder.ofFloat("scaleX",1f,1.05f, 1f)
            val propY = PropertyValuesHolder.ofFloat("scaleY",1f,1.05f, 1f)
            ObjectAnimator.ofPropertyValuesHolder(view1,  propX, propY).apply {
                duration = 1300
                interpolator = LinearInterpolator()
                repeatMode = ObjectAnimator.RESTART
                repeatCount = ObjectAnimator.INFINITE
                start()
            }
        }
    }

    /**
     * Shrinks the view from 1.1x down to 0.2x.
     */
    fun screenGoldIn(view: View?) {
        view?.let {view1 ->
            val x = ObjectAnimator.ofFloat(view1,"scaleX",1.1f,0.2f)
            val y = ObjectAnimator.ofFloat(view1, "scaleY", 1.1f,0.2f)
            // The set's duration and interpolator are applied to both children, so scaleX and
            // scaleY shrink in step. Nothing is returned, so this animation cannot be cancelled
            // from outside.
            val set = AnimatorSet()
            set.interpolator = LinearInterpolator()
            set.duration = 600
            set.play(x).with(y)
            set.start()
        }
    }

    /**
     * With only the end value 360 given, the start is read from the view's current rotation, so a
     * view at 0 makes one full turn every 5 s, restarting endlessly.
     */
    fun goldOverlayLight(view: View?): Animator?{
        return view?.let { view1 ->
            val propRotate = ObjectAnimator.ofFloat(view1,"rotation",360f)
            propRotate.interpolator = LinearInterpolator()
            propRotate.repeatCount = ObjectAnimator.INFINITE
            propRotate.duration = 5000
            propRotate.start()
            propRotate
        }
    }

    /**
     * Moves up 200 raw pixels, not dp, from translationY 0, whatever the view's current offset is.
     */
    fun screenGoldInTranslate(view: View?) {
        view?.let {view1 ->
            val translateUp = ObjectAnimator.ofFloat(view1,"translationY",0f, -200f)
            val set = AnimatorSet()
            set.interpolator = LinearInterpolator()
            set.duration = 600
            set.play(translateUp)
            set.start()
        }
    }

    /**
     * Grows the view from 0.2x up to 1.1x.
     */
    fun screenGoldOut(view: View?){
        view?.let {view1 ->
            val x = ObjectAnimator.ofFloat(view1, "scaleX",0.2f, 1.1f)
            val y = ObjectAnimator.ofFloat(view1, "scaleY",0.2f, 1.1f)
            val set = AnimatorSet()
            set.interpolator = DecelerateInterpolator()
            set.duration = 600
            set.play(x).with(y)
            set.start()
        }
    }

    /**
     * Lifts the view 20 dp, converted to pixels, over 380 ms and leaves it there.
     */
    fun screenRedbagOut(view: View?): Animator? {
        return view?.let {view1 ->
            ObjectAnimator.ofFloat(view1,"translationY",0f, -Ui.dip2px(20).toFloat()).apply {
                duration = 380
                interpolator = LinearInterpolator()
                start()
            }
        }
    }

    /**
     * Slides up from 200 raw pixels below into place.
     */
    fun screenRedbagIn(view: View?) {
        view?.let { view1 ->
            ObjectAnimator.ofFloat(view1,"translationY", 200f,0f ).apply {
                duration = 380
                interpolator = LinearInterpolator()
                start()
            }
        }
    }

    /**
     * OvershootInterpolator pushes past the targets before settling at 1.6x scale and 125 px up.
     * Nothing resets these values afterwards.
     */
    fun screenAddGold(view: View?) {
        view?.let {
            val x = ObjectAnimator.ofFloat(view, "scaleX", 1f, 1.6f)
            val y = ObjectAnimator.ofFloat(view, "scaleY", 1f, 1.6f)
            val translateUp =
                ObjectAnimator.ofFloat(
                    view,
                    "translationY",
                    0f,
                    -125f
                )
            val set = AnimatorSet()
            set.interpolator = OvershootInterpolator()
            set.duration = 500
            set.play(x).with(y).with(translateUp)
            set.start()
        }
    }

    fun rotationCardY(view: View?, call: Call) {
        view?.let {view1 ->
            val propRotationY = PropertyValuesHolder.ofFloat("rotationY",0f,180f)
            val rotationYCard = ObjectAnimator.ofPropertyValuesHolder(view1,propRotationY).apply {
                duration = 500
                start()
            }

            // The listener is added after start(), which still works because the animation runs
            // over later frames. onAnimationEnd also runs after a cancel, so call.back() fires in
            // either case.
            rotationYCard.addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    call.back()
                }
            })
        }
    }

    /**
     * Bounces the view up and back; [call] fires once, about 190 ms into the play time.
     */
    fun jumUp(view: View?, delay: Long, call: Call) {
        view?.let {view1 ->
            val animator = ObjectAnimator.ofFloat(view1, "translationY", 0f, -100f, 0f)
            animator.duration = 1000
            animator.interpolator = AccelerateDecelerateInterpolator()
            animator.startDelay = delay
            animator.start()
            // Guards the callback so it runs at most once per jumUp call, because the update
            // listener fires on every frame.
            var isFinish = true
            animator.addUpdateListener { valueAnimator ->
                val startValue = valueAnimator.currentPlayTime
                // The callback fires on the first frame past 190 ms, so the exact moment depends
                // on frame timing. If the animation is cancelled before 190 ms, the callback never
                // fires.
                if (isFinish && startValue > 190) {
                    call.back()
                    isFinish = false
                }
            }
        }
    }

    /**
     * Endless breathing scale on a button.
     */
    fun huxiBtn(view: View?) : Animator? {
        return view?.let {view1 ->
            val scaleX = PropertyValuesHolder.ofFloat("scaleX", 1f, 1.15f, 1f)
            val scaleY = PropertyValuesHolder.ofFloat("scaleY", 1f, 1.15f, 1f)
            ObjectAnimator.ofPropertyValuesHolder(view1,scaleX,scaleY).apply {
                duration = 1300
                interpolator = LinearInterpolator()
                repeatMode = ObjectAnimator.RESTART
                // Like huxiLogin but with a stronger 15% swell; cancel the returned animator
                // through clearAnimator.
                repeatCount = ObjectAnimator.INFINITE
                start()
            }
        }
    }

    fun upAnimation(view: View?): Animator? {
        // Ui.show runs first so the view is visible while it floats 18 dp up and fades to 0.1
        // alpha over 700 ms. Ui.hide then runs when the animation ends.
        return view?.apply { Ui.show(this) }?.let {view1 ->
            val propertyValuesHolderUp = PropertyValuesHolder.ofFloat("translationY", 0f,
                -Ui.dip2px(18).toFloat())
            val propertyValuesHolderAlpha = PropertyValuesHolder.ofFloat("alpha", 1f, 0.1f)

            ObjectAnimator.ofPropertyValuesHolder(view1,propertyValuesHolderUp, propertyValuesHolderAlpha)
                .apply {
                    duration = 700
                    interpolator = LinearInterpolator()
                    start()
                    addListener(object : AnimatorListenerAdapter() {
                        override fun onAnimationEnd(animation: Animator) {
                            super.onAnimationEnd(animation)
                            Ui.hide(view1)
                        }
                    })
                }
        }
    }

    fun lunpanUpNum(view: View?, call: Call) : Animator? {
        return view?.let { view1 ->
            ObjectAnimator.ofFloat(view1, "translationY",
                0f, -Ui.dip2px(30).toFloat()
                ).apply {
                    duration = 1500
                    interpolator = LinearInterpolator()
                    // Unlike rotationCardY, the listener is attached before start(). call.back()
                    // runs once the 1.5 s, 30 dp rise finishes.
                    addListener(object :AnimatorListenerAdapter(){
                        override fun onAnimationEnd(animation: Animator) {
                            super.onAnimationEnd(animation)
                            call.back()
                        }
                    })
                    start()
                }
        }
    }
}

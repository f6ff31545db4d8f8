/*
 * A reusable text view for one barrage message. initWith sets the text and loads an optional round
 * avatar as the left compound drawable. start() places the view just past the right edge of its
 * parent at a random height, then animates it past the left edge over six seconds. The tag works
 * as the busy flag a host checks before reusing the view.
 */
package com.velnomex.ddgs.widget

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.View
import android.view.animation.LinearInterpolator
import androidx.appcompat.widget.AppCompatTextView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.coohua.adsdkgroup.utils.Ui
import com.velnomex.ddgs.entity.BarrageEntity
import kotlin.random.Random

/**
 * One barrage line (avatar + text) that flies from the right edge of its parent to the left.
 * tag is true while it flies and false once it is idle again (the host reuses idle views).
 */
class BarrageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs) {

    init {
        setTextColor(Color.WHITE)
        textSize = 13f
        maxLines = 1
        compoundDrawablePadding = Ui.dip2px(6)
        setPadding(Ui.dip2px(4), Ui.dip2px(3), Ui.dip2px(12), Ui.dip2px(3))
        background = GradientDrawable().apply {
            cornerRadius = Ui.dip2px(16).toFloat()
            setColor(Color.parseColor("#66000000"))
        }
        // Hidden until start(), so a freshly added view never shows at its layout position.
        visibility = View.INVISIBLE
    }

    fun initWith(entity: BarrageEntity) {
        text = entity.content
        // Clears the previous avatar, so a reused view does not keep the last entry's image when
        // the new entry has none.
        setCompoundDrawables(null, null, null, null)
        if (entity.image.isEmpty()) return
        val size = Ui.dip2px(22)
        // The target fixes a 22dp size, and bounds are set by hand because setCompoundDrawables
        // draws with the drawable's own bounds.
        Glide.with(this).load(entity.image).circleCrop().into(object : CustomTarget<Drawable>(size, size) {
            override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                resource.setBounds(0, 0, size, size)
                setCompoundDrawables(resource, null, null, null)
            }

            override fun onLoadCleared(placeholder: Drawable?) {}
        })
    }

    fun start() {
        tag = true
        val parentView = parent as? View
        // Falls back to the screen size when the parent is not a View.
        val parentWidth = parentView?.width ?: Ui.getScreenWidth()
        val parentHeight = parentView?.height ?: Ui.getScreenHeight()
        // Random top between 15% and 35% of the parent height; for example, a random value of 0.5
        // on a 1000px parent gives 0.25, so y is 250.
        y = parentHeight * (0.15f + Random.nextFloat() * 0.2f)
        x = parentWidth.toFloat()
        visibility = View.VISIBLE
        // Posted so width reflects the newly set text; ending at -width moves the view fully off
        // the left edge.
        post {
            animate().x(-width.toFloat()).setDuration(6000L).setInterpolator(LinearInterpolator()).setListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    visibility = View.INVISIBLE
                    // Reset only when the flight ends, so the view counts as busy for the whole
                    // six seconds.
                    tag = false
                }
            }).start()
        }
    }
}

/*
 * Clips the image view to a rounded-rectangle outline whose size follows the view's current width
 * and height.
 */
package com.mivono.widget.radius

import android.content.Context
import android.graphics.Outline
import android.util.AttributeSet
import android.view.View
import android.view.ViewOutlineProvider
import androidx.appcompat.widget.AppCompatImageView
import com.mivono.extension.view.dp2px

/**
 * ImageView with rounded corners (8 dp).
 */
class RadiusImageView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {
    init {
        outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(view: View, outline: Outline) {
                // The radius comes from the system display metrics via dp2px, e.g. 16 px at
                // density 2.0.
                outline.setRoundRect(0, 0, view.width, view.height, dp2px(8))
            }
        }
        // Without clipToOutline, the outline would only shape the shadow.
        clipToOutline = true
    }
}

/*
 * Reads the layout's XML attributes, hands them to a ShapeViewBuilder with the constraint-layout
 * styleable, and then calls intoBackground on it.
 */
package com.sm.mbdcg.views.view.shapeview

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import com.velnomex.ddgs.R
import com.velnomex.ddgs.widget.shapeview.builder.ShapeViewBuilder
import com.velnomex.ddgs.widget.shapeview.styleable.ShapeConstaintViewStyleable

/**
 * ConstraintLayout drawn with the shape background its shape_* attributes describe.
 */
class ShapeConstraintLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    init {
        // The attribute set is resolved against the UiTextView styleable and handed to the builder
        // together with this view.
        val ta = context.obtainStyledAttributes(attrs, R.styleable.UiTextView)
        val builder = ShapeViewBuilder(this, ta, ShapeConstaintViewStyleable())
        ta.recycle()
        builder.intoBackground()
    }
}

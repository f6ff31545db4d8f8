/*
 * Draws a horizontal divider, solid or dashed, under each attached RecyclerView child and reserves
 * room for it below every item. The color, height and dash setters write straight into one shared
 * Paint, so a change applies on the next draw without building a new paint. getItemOffsets
 * reserves `height` pixels under every item, including the last. onDraw strokes a line at each
 * child's bottom edge, inset by the two margins, and skips the adapter's last item.
 */
package com.mivono.widget

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import android.view.View
import androidx.annotation.ColorInt
import androidx.annotation.FloatRange
import androidx.recyclerview.widget.RecyclerView
import com.mivono.extension.view.dp2px

class ItemDecoration : RecyclerView.ItemDecoration() {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    @ColorInt
    var color: Int = Color.parseColor("#692300")
        set(value) {
            paint.color = value
            field = value
        }
    /**
     * Used both as stroke width and as bottom offset; the stroke is centred on child.bottom, so a
     * 2px height puts 1px inside the item and 1px in the reserved gap.
     */
    var height: Int = dp2px(1).toInt()
        set(value) {
            paint.strokeWidth = value.toFloat()
            field = value
        }
    var marginStart: Float = dp2px(16)
    var marginEnd: Float = dp2px(16)
    @FloatRange(from = 0.0)
    var dashWidth: Float = dp2px(2f)
        set(value) {
            field = value
            // While dashing is off, new dash sizes are only stored; turning dashEnable on later
            // rebuilds the effect from the current width and gap.
            if (dashEnable) {
                dashEffect = DashPathEffect(floatArrayOf(dashWidth, dashGap), 0f)
                paint.pathEffect = dashEffect
            }
        }
    @FloatRange(from = 0.0)
    var dashGap: Float = dp2px(2f)
        set(value) {
            field = value
            if (dashEnable) {
                dashEffect = DashPathEffect(floatArrayOf(dashWidth, dashGap), 0f)
                paint.pathEffect = dashEffect
            }
        }
    var dashEnable: Boolean = false
        set(value) {
            field = value
            if (value) {
                dashEffect = DashPathEffect(floatArrayOf(dashWidth, dashGap), 0f)
                paint.pathEffect = dashEffect
            } else {
                paint.pathEffect = null
            }
        }
    private var dashEffect: DashPathEffect? = null

    init {
        // STROKE is required because the path is a line with no area, which FILL would not paint.
        paint.style = Paint.Style.STROKE
        paint.strokeWidth = height.toFloat()
        paint.color = color
        if (dashEnable) paint.pathEffect =
            DashPathEffect(floatArrayOf(dashWidth, dashGap, dashWidth, dashGap), 0f)
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDraw(c, parent, state)
        // With a 1080px-wide parent and marginEnd 48px, each line ends at x = 1032.
        val stopX = parent.width - marginEnd
        val path = Path()
        // No line is drawn under the adapter's last item; a last attached child that more items
        // follow keeps its line.
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            if (parent.getChildAdapterPosition(child) == state.itemCount - 1) continue
            // One Path is reused across children; without reset each drawPath would also redraw
            // every earlier segment.
            path.reset()
            path.moveTo(marginStart, child.bottom.toFloat())
            path.lineTo(stopX, child.bottom.toFloat())
            c.drawPath(path, paint)
        }
    }

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        super.getItemOffsets(outRect, view, parent, state)
        outRect.bottom = height
    }

}

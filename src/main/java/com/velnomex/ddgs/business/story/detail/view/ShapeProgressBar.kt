/*
 * Draws a pill-shaped progress bar. setMaxProgress and setProgress store their value and
 * invalidate, and onDraw paints the full-width rounded track, then a rounded fill whose right edge
 * scales with progress / maxProgress.
 */
package com.velnomex.ddgs.business.story.detail.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

/**
 * Horizontal pill-shaped progress bar: a light track and a filled part of progress / maxProgress.
 */
class ShapeProgressBar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {
    private var maxProgress = 100
    private var progress = 0
    private val rect = RectF()
    private val trackPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.parseColor("#FFF3E3D1") }
    private val progressPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.parseColor("#FFFF5A2D") }

    fun setMaxProgress(max: Int) {
        maxProgress = max
        invalidate()
    }

    fun setProgress(progress: Int) {
        this.progress = progress
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val h = height.toFloat()
        val radius = h / 2
        rect.set(0f, 0f, width.toFloat(), h)
        canvas.drawRoundRect(rect, radius, radius, trackPaint)
        // A zero or negative max or progress leaves only the track, which also keeps the division
        // below from using a zero max.
        if (maxProgress <= 0 || progress <= 0) return
        // Progress is capped at the max: width 200, progress 30 and max 100 give right = 60, and
        // progress 150 fills all 200. The radius stays h/2, so the fill is rounded at both ends.
        rect.right = width * progress.coerceAtMost(maxProgress) / maxProgress.toFloat()
        canvas.drawRoundRect(rect, radius, radius, progressPaint)
    }
}

/*
 * A custom View that draws a round button with a background ring and a progress arc, and can be
 * dragged inside its parent. startAni drives the arc with one ValueAnimator whose repeats stand
 * for turns. Each repeat or normal end calls onTurnEnd, which counts turns and calls the step
 * listener until turns is reached, then marks the view finished and calls the finish listener.
 * pause and resume act on that same animator, and startStepRewardAni briefly swaps the label. A
 * tap without a drag goes to performClick.
 */
package com.velnomex.ddgs.widget

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.animation.LinearInterpolator
import java.text.DecimalFormat
import kotlin.math.abs

/**
 * Draggable red-packet button with a progress ring. startAni(ms per turn, reset, turns): the ring
 * fills once per turn; each finished turn calls the step listener, the last one the finish listener.
 */
class FloatRedpack @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    View(context, attrs) {
    /**
     * Scale factor that turns dp sizes into pixels for the stroke, the text and the default size.
     */
    private val density = resources.displayMetrics.density
    private val fillPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.parseColor("#FFF5403B") }
    private val ringBgPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE; strokeWidth = 4 * density; color = Color.parseColor("#66FFFFFF")
    }
    /**
     * Copies the ring background paint, keeping its stroke style and width, and changes only the
     * colour.
     */
    private val ringPaint = Paint(ringBgPaint).apply { color = Color.parseColor("#FFFFD23F") }
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.WHITE; textAlign = Paint.Align.CENTER; textSize = 13 * density; isFakeBoldText = true
    }
    private val rect = RectF()

    private var animator: ValueAnimator? = null
    /**
     * Arc fill for the current turn, from 0 to 1; a value of 1 draws a full circle.
     */
    private var progress = 0f
    /**
     * Turns already completed; it carries over between startAni calls unless reset is true.
     */
    private var turn = 0
    private var turns = 0
    private var finished = false
    /**
     * True only after pause() actually paused a running animator.
     */
    private var paused = false
    /**
     * While non-null, this text replaces the label.
     */
    private var stepText: String? = null

    private var finishListener: (() -> Unit)? = null
    private var stepFinishListener: (() -> Unit)? = null
    private var moveListener: ((Float, Float) -> Unit)? = null

    fun setFinishListener(l: () -> Unit) {
        finishListener = l
    }

    fun setStepFinishListener(l: () -> Unit) {
        stepFinishListener = l
    }

    fun setMoveListener(l: (x: Float, y: Float) -> Unit) {
        moveListener = l
    }

    fun isFinish(): Boolean = finished

    fun isPaused(): Boolean = paused

    fun startAni(duration: Long, reset: Boolean, turns: Int) {
        // Cancelling the old animator sets its own cancelled flag, so its end callback does not
        // count a turn.
        animator?.cancel()
        if (reset) turn = 0
        this.turns = turns
        finished = false
        paused = false
        // Example: with turns 5 and turn 2 already done, repeatCount is 2, giving three runs. The
        // two repeats end turns 3 and 4, and the final end finishes turn 5. When turn already
        // equals or exceeds turns, there is still one run, and its end calls onTurnEnd once more.
        animator = ValueAnimator.ofFloat(0f, 1f).apply {
            this.duration = duration
            interpolator = LinearInterpolator()
            // One run per turn left: each repeat ends a turn, and so does the end of the last run.
            repeatCount = (turns - turn - 1).coerceAtLeast(0)
            addUpdateListener {
                progress = it.animatedValue as Float
                invalidate()
            }
            addListener(object : AnimatorListenerAdapter() {
                // Belongs to this animator alone, so cancelling it suppresses only this animator's
                // end.
                private var cancelled = false
                override fun onAnimationCancel(animation: Animator) {
                    cancelled = true
                }
                override fun onAnimationRepeat(animation: Animator) = onTurnEnd()
                override fun onAnimationEnd(animation: Animator) {
                    if (!cancelled) onTurnEnd()
                }
            })
            start()
        }
    }

    /**
     * Reached from the animator's repeat callback and from its uncancelled end.
     */
    private fun onTurnEnd() {
        turn++
        if (turn >= turns) {
            finished = true
            // Forces a full arc for the finished state, whatever value the animator last reported.
            progress = 1f
            invalidate()
            finishListener?.invoke()
        } else {
            stepFinishListener?.invoke()
        }
    }

    /** Shows what one step brought ("+12"), for a moment, in place of the label. */
    fun startStepRewardAni(red: Int, yb: Double) {
        // yb is shown when positive, else red; at most two decimals are kept, so yb 1.5 gives
        // +1.5, and yb 0 with red 12 gives +12.
        stepText = "+" + DecimalFormat("#.##").format(if (yb > 0) yb else red.toDouble())
        invalidate()
        // The delayed clear runs after 1.5 s; a call made within that time has its text cleared by
        // the earlier call's timer.
        postDelayed({ stepText = null; invalidate() }, 1500L)
    }

    fun pause() {
        // Only a running animator is paused; otherwise paused keeps its value.
        if (animator?.isRunning == true) {
            animator?.pause()
            paused = true
        }
    }

    fun resume() {
        // Acts only after a pause made by this view, so calling it on a running or finished ring
        // does nothing.
        if (paused && animator != null) {
            animator?.resume()
            paused = false
        }
    }

    /** 64dp across unless the parent sets a size, so WRAP_CONTENT does not take the whole screen. */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val size = (64 * density).toInt()
        // resolveSize uses 64dp for an unspecified spec, caps it at an AT_MOST limit, and takes an
        // EXACTLY size as it is.
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec))
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val stroke = ringPaint.strokeWidth
        // Insets the oval by the stroke width, so the ring is not clipped at the view edges.
        rect.set(stroke, stroke, width - stroke, height - stroke)
        canvas.drawOval(rect, fillPaint)
        canvas.drawArc(rect, 0f, 360f, false, ringBgPaint)
        // Starts at -90 degrees, the top, and sweeps clockwise by progress; for example, 0.25
        // draws a quarter arc.
        canvas.drawArc(rect, -90f, 360f * progress, false, ringPaint)
        val label = stepText ?: if (finished) "领取" else "红包"
        // Subtracting half of ascent plus descent centres the text vertically on the view's
        // middle.
        canvas.drawText(label, width / 2f, height / 2f - (textPaint.ascent() + textPaint.descent()) / 2, textPaint)
    }

    private var downX = 0f
    private var downY = 0f
    private var dragging = false

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                // Stores the finger's offset from the view, so the view moves with the finger
                // instead of jumping to it.
                downX = event.rawX - x
                downY = event.rawY - y
                dragging = false
            }
            MotionEvent.ACTION_MOVE -> {
                val nx = event.rawX - downX
                val ny = event.rawY - downY
                val slop = ViewConfiguration.get(context).scaledTouchSlop
                // Once a move passes the touch slop, the gesture stays a drag until the next down.
                if (dragging || abs(nx - x) > slop || abs(ny - y) > slop) {
                    dragging = true
                    val p = parent as? View
                    // Clamps the view inside its parent; without a parent, or when the view is
                    // larger than the parent, the only allowed value is 0.
                    x = nx.coerceIn(0f, ((p?.width ?: 0) - width).toFloat().coerceAtLeast(0f))
                    y = ny.coerceIn(0f, ((p?.height ?: 0) - height).toFloat().coerceAtLeast(0f))
                    moveListener?.invoke(x, y)
                }
            }
            // A gesture that became a drag never counts as a click.
            MotionEvent.ACTION_UP -> if (!dragging) performClick()
        }
        // Consumes every event, so the view receives the whole gesture.
        return true
    }

    /**
     * Keeps taps going through the View's standard click handling, which calls the click listener.
     */
    override fun performClick(): Boolean = super.performClick()

    override fun onDetachedFromWindow() {
        // Stops the ring when the view leaves the window; this cancel counts no turn.
        animator?.cancel()
        super.onDetachedFromWindow()
    }
}

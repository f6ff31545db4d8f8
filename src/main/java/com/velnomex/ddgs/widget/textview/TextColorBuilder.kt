/*
 * Reads text gradient, stroke and font attributes once at construction and sets the asset typeface
 * chosen by the font type. Text is then drawn one of two ways: with a plain colour set on the
 * view, or through a ColorSpan that buildTextSpannable lays over the whole string. intoTextColor
 * picks the way: it re-sets the text as a plain String when a gradient or stroke is on. ColorSpan
 * reads the builder's fields each time it draws, so setter changes show on the next draw.
 */
package com.velnomex.ddgs.widget.textview

import android.content.res.TypedArray
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Shader
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ReplacementSpan
import android.widget.TextView
import com.velnomex.ddgs.widget.textview.styleable.IUiTextStyleable

/**
 * Text colour of a UiTextView: plain colour, or gradient and/or stroked text drawn through a span;
 * also sets the asset font chosen by the font type.
 */
class TextColorBuilder(private val textView: TextView, ta: TypedArray, style: IUiTextStyleable) {
    /**
     * Starts as the view's current colour and is also the fallback for the start and end gradient
     * colours when those attributes are unset.
     */
    private var textColor = textView.currentTextColor
    private val gradientEnable = ta.getBoolean(style.enableTextGradient(), false)
    private val startColor = ta.getColor(style.getTextStartColorStyleable(), textColor)
    /**
     * Null when the attribute is absent, so the gradient has two stops instead of three.
     */
    private val centerColor: Int? =
        if (ta.hasValue(style.getTextCenterColorStyleable())) ta.getColor(style.getTextCenterColorStyleable(), 0) else null
    private val endColor = ta.getColor(style.getTextEndColorStyleable(), textColor)
    /**
     * Only the value 1 means vertical; any other value, including the default 0, gives a
     * horizontal gradient.
     */
    private val vertical = ta.getInt(style.getTextGradientOrientationStyleable(), 0) == 1
    private var strokeEnable = ta.getBoolean(style.enableTextStroke(), false)
    private var strokeColor = ta.getColor(style.getTextStrokeColorStyleable(), 0)
    private val strokeSize = ta.getDimension(style.getTextStrokeSizeStyleable(), 0f)

    init {
        // A missing key, including -1 when no font type is set, falls back to the default font
        // path; an empty path leaves the typeface untouched.
        val font = style.textFontMap()[ta.getInt(style.getTextFontTypeStyleable(), -1)] ?: style.textFontDefault()
        if (font.isNotEmpty()) {
            // A missing or unreadable asset leaves the current typeface.
            runCatching { Typeface.createFromAsset(textView.context.assets, font) }.getOrNull()?.let { textView.typeface = it }
        }
    }

    fun isTextGradientColorsEnable(): Boolean = gradientEnable

    fun isTextStrokeColorEnable(): Boolean = strokeEnable

    fun setTextColor(color: Int) {
        textColor = color
    }

    fun setTextStrokeColor(color: Int): TextColorBuilder? = apply { strokeColor = color }

    fun setTextStrokeEnable(enable: Boolean): TextColorBuilder? = apply { strokeEnable = enable }

    /** Applies the current settings to the text view (re-sets its text when a span is needed). */
    fun intoTextColor() {
        // gradientEnable cannot change after construction, so turning the stroke off still keeps
        // the span path while a gradient is on.
        if (gradientEnable || strokeEnable) textView.text = textView.text?.toString() else textView.setTextColor(textColor)
    }

    fun buildTextSpannable(text: CharSequence?): CharSequence {
        val plain = text?.toString() ?: return ""
        if (plain.isEmpty()) return plain
        // One span covers the whole string, so the full text is measured and drawn as a single
        // run.
        return SpannableString(plain).apply { setSpan(ColorSpan(), 0, plain.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE) }
    }

    /** Draws the text once stroked (if enabled) and once filled with the gradient or plain colour. */
    private inner class ColorSpan : ReplacementSpan() {
        /**
         * Widens the run by the stroke width so the outline fits at both ends; for example 100 px
         * of text with a 4 px stroke reports 104.
         */
        override fun getSize(paint: Paint, text: CharSequence, start: Int, end: Int, fm: Paint.FontMetricsInt?): Int {
            // Fills the caller's metrics from the paint so the replaced run keeps the normal line
            // height.
            fm?.let { paint.getFontMetricsInt(it) }
            return (paint.measureText(text, start, end) + strokeSize).toInt()
        }

        override fun draw(canvas: Canvas, text: CharSequence, start: Int, end: Int, x: Float, top: Int, y: Int, bottom: Int, paint: Paint) {
            // Shifts the text by half the stroke to match the extra width: a 4 px stroke starts
            // the text 2 px to the right.
            val left = x + strokeSize / 2
            // The outline is drawn first so the fill drawn after it covers the inner half of the
            // stroke.
            if (strokeEnable && strokeSize > 0) {
                val stroke = Paint(paint).apply {
                    style = Paint.Style.STROKE
                    strokeWidth = strokeSize
                    strokeJoin = Paint.Join.ROUND
                    color = strokeColor
                    // The shader is cleared so the outline is a solid strokeColor even when the
                    // incoming paint carries one.
                    shader = null
                }
                canvas.drawText(text, start, end, left, y.toFloat(), stroke)
            }
            val fill = Paint(paint).apply { style = Paint.Style.FILL }
            if (gradientEnable) {
                val width = paint.measureText(text, start, end)
                val colors = listOfNotNull(startColor, centerColor, endColor).toIntArray()
                // A horizontal gradient spans only the measured text from left; a vertical one
                // spans the line from top to bottom; CLAMP repeats the end colours beyond that.
                fill.shader = if (vertical) LinearGradient(0f, top.toFloat(), 0f, bottom.toFloat(), colors, null, Shader.TileMode.CLAMP)
                else LinearGradient(left, 0f, left + width, 0f, colors, null, Shader.TileMode.CLAMP)
            } else {
                // This is the colour given to setTextColor, used whenever no gradient is on.
                fill.color = textColor
            }
            canvas.drawText(text, start, end, left, y.toFloat(), fill)
        }
    }
}

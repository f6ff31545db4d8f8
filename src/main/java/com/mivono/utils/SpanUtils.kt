/*
 * Style calls made before any append span an empty range at 0. Several style calls after one
 * append stack on the same piece. Clicks work only once create has switched the view to
 * LinkMovementMethod.
 */
package com.mivono.utils

import android.graphics.Color
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.AbsoluteSizeSpan
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.ImageSpan
import android.text.style.StyleSpan
import android.view.View
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes

/**
 * Builds the text of a TextView piece by piece: each append starts a piece, the setters style the last one,
 * create() puts the text in the view.
 */
class SpanUtils private constructor(private val textView: TextView) {
    private val builder = SpannableStringBuilder()
    /**
     * Start of the latest piece; style calls span from here to the current end.
     */
    private var start = 0
    private var clickable = false

    fun append(text: CharSequence): SpanUtils {
        start = builder.length
        builder.append(text)
        return this
    }

    /** [align]: 0 bottom, 1 baseline, 2 centre (ImageSpan's ALIGN_ values). */
    fun appendImage(@DrawableRes resId: Int, align: Int): SpanUtils {
        // A space serves as the character the ImageSpan replaces, since a span needs at least one
        // character to draw over.
        append(" ")
        return span(ImageSpan(textView.context, resId, align))
    }

    fun setForegroundColor(@ColorInt color: Int) = span(ForegroundColorSpan(color))

    fun setBold() = span(StyleSpan(Typeface.BOLD))

    fun setFontSize(size: Int, isSp: Boolean) = span(AbsoluteSizeSpan(size, isSp))

    fun setClickSpan(@ColorInt color: Int, underline: Boolean, listener: View.OnClickListener): SpanUtils {
        clickable = true
        return span(object : ClickableSpan() {
            override fun onClick(widget: View) = listener.onClick(widget)

            override fun updateDrawState(ds: TextPaint) {
                ds.color = color
                ds.isUnderlineText = underline
            }
        })
    }

    fun create(): SpannableStringBuilder {
        textView.text = builder
        if (clickable) {
            textView.movementMethod = LinkMovementMethod.getInstance()
            // A transparent highlight keeps the tapped link from being tinted with the selection
            // color.
            textView.highlightColor = Color.TRANSPARENT
        }
        return builder
    }

    private fun span(what: Any): SpanUtils {
        // EXCLUSIVE_EXCLUSIVE keeps later appended text outside this span, e.g. after
        // append("ab").setBold().append("c") only "ab" is bold.
        builder.setSpan(what, start, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return this
    }

    companion object {
        fun with(textView: TextView) = SpanUtils(textView)
    }
}

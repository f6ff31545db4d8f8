/*
 * Builds a SpannableString in steps, with each size() call adding an absolute-size span and
 * returning the same builder. toSpannable() then returns that same mutable object.
 */
package com.velnomex.ddgs.common.utils

import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan

/**
 * HSpannable.with(text).size(dp, start, end).toSpannable()
 */
class HSpannable private constructor(text: CharSequence) {
    private val spannable = SpannableString(text)

    fun size(size: Int, start: Int, end: Int): HSpannable {
        // Passing true makes size a dp value. EXCLUSIVE_EXCLUSIVE leaves text inserted at either
        // edge unsized, and a start or end outside 0..length makes setSpan throw.
        spannable.setSpan(AbsoluteSizeSpan(size, true), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return this
    }

    fun toSpannable(): SpannableString = spannable

    companion object {
        @JvmStatic
        fun with(text: CharSequence): HSpannable = HSpannable(text)
    }
}

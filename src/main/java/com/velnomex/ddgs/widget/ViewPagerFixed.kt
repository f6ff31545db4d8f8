/*
 * Wraps ViewPager's touch handling and its intercept step in try/catch for
 * IllegalArgumentException, so a failing event is dropped instead of thrown.
 */
package com.velnomex.ddgs.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

/**
 * ViewPager that ignores the "pointerIndex out of range" IllegalArgumentException some devices
 * raise during multi-touch.
 */
class ViewPagerFixed @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ViewPager(context, attrs) {

    override fun onTouchEvent(ev: MotionEvent?): Boolean {
        return try {
            super.onTouchEvent(ev)
        } catch (e: IllegalArgumentException) {
            // A failed event is reported as not handled, so that touch is lost rather than
            // crashing.
            false
        }
    }

    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        return try {
            super.onInterceptTouchEvent(ev)
        } catch (e: IllegalArgumentException) {
            // Returning false leaves the event with the child views.
            false
        }
    }
}

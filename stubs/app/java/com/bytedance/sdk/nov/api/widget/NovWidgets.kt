// Stand-in for the NOV SDK's custom reader views (not served by any registry).
package com.bytedance.sdk.nov.api.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

/** Shown instead of a locked page, [measureHeight] px high; a click on [unlockButton] starts the unlock. */
abstract class AbsLockerView(context: Context) : FrameLayout(context) {
    abstract var measureHeight: Int
    abstract var unlockButton: View?
    abstract fun updateByTheme(themeColor: Int)
}

/** A page of its own between book pages. */
abstract class AbsAdPage(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : FrameLayout(context, attrs, defStyleAttr) {
    abstract fun updateByTheme(themeColor: Int)
}

abstract class AbsBannerView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    abstract var measureHeight: Int
    abstract fun updateByTheme(themeColor: Int)
}

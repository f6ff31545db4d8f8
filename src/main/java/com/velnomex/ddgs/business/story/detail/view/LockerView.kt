/*
 * Minimal AbsLockerView subclass: measureHeight starts at 0, unlockButton at null, and theme
 * updates are ignored.
 */
package com.velnomex.ddgs.business.story.detail.view

import android.content.Context
import android.view.View
import android.widget.TextView
import com.bytedance.sdk.nov.api.widget.AbsLockerView

class LockerView(context: Context) : AbsLockerView(context) {


    override var measureHeight: Int = 0

    override var unlockButton: View? = null

    override fun updateByTheme(themeColor: Int) {
    }

    var text: TextView? = null
}

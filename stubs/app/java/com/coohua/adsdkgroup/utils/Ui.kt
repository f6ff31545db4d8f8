// Stand-in for the coohua ad aggregator's view helpers (not served by any registry).
package com.coohua.adsdkgroup.utils

import android.app.Activity
import android.content.Context
import android.content.res.Resources
import android.view.View
import android.view.inputmethod.InputMethodManager

object Ui {
    fun show(vararg views: View?) = views.forEach { it?.visibility = View.VISIBLE }
    fun hide(vararg views: View?) = views.forEach { it?.visibility = View.GONE }
    fun invisible(vararg views: View?) = views.forEach { it?.visibility = View.INVISIBLE }
    fun dip2px(dp: Int): Int = (dp * Resources.getSystem().displayMetrics.density + 0.5f).toInt()
    fun getScreenWidth(): Int = Resources.getSystem().displayMetrics.widthPixels
    fun getScreenHeight(): Int = Resources.getSystem().displayMetrics.heightPixels

    fun hideIME(activity: Activity) {
        val view = activity.currentFocus ?: activity.window.decorView
        (activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
            .hideSoftInputFromWindow(view.windowToken, 0)
    }
}

package com.mivono.adapt

import android.app.Activity
import android.app.Application
import android.util.DisplayMetrics

/**
 * Density adaptation: a screen is 360 dp wide whatever the device, so layouts keep their proportions.
 */
object AutoSize {
    private const val DESIGN_WIDTH_DP = 360f

    fun adaptActivityDensity(activity: Activity, app: Application) {
        val appMetrics = app.resources.displayMetrics
        val density = appMetrics.widthPixels / DESIGN_WIDTH_DP
        val scaledDensity = density * appMetrics.scaledDensity / appMetrics.density
        activity.resources.displayMetrics.apply {
            this.density = density
            this.scaledDensity = scaledDensity
            densityDpi = (DisplayMetrics.DENSITY_DEFAULT * density).toInt()
        }
    }
}

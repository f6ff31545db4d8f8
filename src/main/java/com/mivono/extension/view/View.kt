/*
 * Converts between pixels and dp and reads the screen size, all from the system display metrics
 * rather than an activity's.
 */
package com.mivono.extension.view

import android.content.res.Resources

private val metrics get() = Resources.getSystem().displayMetrics

fun dp2px(dp: Int): Float = dp * metrics.density

fun dp2px(dp: Float): Float = dp * metrics.density

@JvmName("intDp2px")
fun Int.dp2px(): Float = dp2px(this)

/**
 * Adding 0.5 before truncating rounds to nearest, e.g. 25 px at density 2.0 gives 13.
 */
fun px2dp(px: Int): Int = (px / metrics.density + 0.5f).toInt()

@JvmName("intPx2dp")
fun Int.px2dp(): Int = px2dp(this)

fun getScreenWidth(): Int = metrics.widthPixels

fun getScreenHeight(): Int = metrics.heightPixels

val screenWidth: Int @JvmName("screenWidthValue") get() = getScreenWidth()

val screenHeight: Int @JvmName("screenHeightValue") get() = getScreenHeight()

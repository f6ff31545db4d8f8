/*
 * Helpers for running a block after a delay in a lifecycle coroutine scope, for turning integer or
 * float amounts into cash strings, and for a rough on-screen check of a view. Integer amounts
 * become a BigDecimal, are divided by a ProConfigs rate and cut to three places, then pass through
 * one of the shared DecimalFormat instances below, which also round DOWN. Every money result here
 * is truncated, never rounded up.
 */
package com.velnomex.ddgs.common.extension

import android.view.View
import androidx.lifecycle.LifecycleCoroutineScope
import com.mivono.extension.view.getScreenHeight
import com.velnomex.ddgs.config.ProConfigs
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat

/**
 * Cancelling the returned Job before the delay ends skips func; the lifecycle scope cancels it for
 * you when the owner is destroyed.
 */
fun LifecycleCoroutineScope.delayLunch(timeMillis: Long, func: () -> Unit): Job {
    return this.launch {
        delay(timeMillis)
        func()
    }
}

/**
 * Gives Java callers a static form that takes the scope as a plain argument.
 */
@JvmName("delayLunchIn")
fun delayLunch(scope: LifecycleCoroutineScope, timeMillis: Long, func: () -> Unit): Job = scope.delayLunch(timeMillis, func)

val cashFormat2: DecimalFormat = DecimalFormat("#.##").apply {
    roundingMode = RoundingMode.DOWN
}

/**
 * No rate division here: the value is formatted as is, for example 12.349 gives "12.34" and 5
 * gives "5".
 */
fun Int.ybToCashStr2() = cashFormat2.format(this)
fun Double.ybToCashStr2() = cashFormat2.format(this)
/**
 * Two truncations in a row: the division keeps three places, then "#.##" keeps at most two and
 * drops trailing zeros.
 */
fun Int.toCashStr() = cashFormat.format(BigDecimal(this).divide(ProConfigs.RED_CASH_RATE_DEC, 3, RoundingMode.DOWN))
fun Int.toCashStr3() = cashFormat3.format(BigDecimal(this).divide(ProConfigs.RED_CASH_RATE_DEC, 3, RoundingMode.DOWN))
fun Int.toYbCashStr() =
    cashFormat.format(BigDecimal(this).divide(ProConfigs.YB_CASH_RATE_DEC, 3, RoundingMode.DOWN))

fun Float.toCashFormat(): String {
    return cashFormat.format(this)
}

val cashFormat3: DecimalFormat = DecimalFormat("#.###").apply {
    roundingMode = RoundingMode.DOWN
}

val cashFormat: DecimalFormat = DecimalFormat("#.##").apply {
    roundingMode = RoundingMode.DOWN
}

/**
 * "0.00" always prints two decimals, so 1.5 gives "1.50" where "#.##" gives "1.5".
 */
val format: DecimalFormat = DecimalFormat("0.00").apply {
    roundingMode = RoundingMode.DOWN
}

fun Int.toCash(): String {
    return format.format(BigDecimal(this).divide(ProConfigs.RED_CASH_RATE_DEC, 3, RoundingMode.DOWN))
}

fun Float.toCash(): String {
    // Worked example: 12345f / 10000 = 1.2345, which formats as "1.23".
    return format.format(this / 10000)
}

/**
 * Only the vertical position is tested: the top edge must lie in the range from minus one screen
 * height up to one screen height. A view scrolled just above the screen still counts.
 */
fun View.inScreen(): Boolean {
    val pos = intArrayOf(0, 0)
    this.getLocationOnScreen(pos)
    val height = getScreenHeight()
    return pos[1] < height && pos[1] >= -height
}

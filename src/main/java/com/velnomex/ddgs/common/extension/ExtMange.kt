/*
 * Money conversion and view helpers, written as extensions inside an object; the JvmName wrappers
 * let Java call them as plain functions. Money values are divided by a rate at a fixed scale,
 * using FLOOR or HALF_UP. Each result can then lose its trailing zeros and gain a "元" suffix. The
 * Long and Int paths divide by GlobalInstance.cashRate, read at each call, and then by
 * YB_CASH_RATE_DEC. The Double and money100 paths go through baseBigDecimal, which divides by
 * exRate directly.
 */
package com.velnomex.ddgs.common.extension

import android.text.SpannableString
import android.view.View
import android.view.ViewGroup
import com.velnomex.ddgs.common.utils.HSpannable
import com.velnomex.ddgs.common.utils.SystemUtils
import com.velnomex.ddgs.config.ProConfigs
import com.velnomex.ddgs.global.GlobalInstance
import java.math.BigDecimal
import java.math.RoundingMode

object ExtMange {

    /**
     * The first division uses DECIMAL64, which is 16 significant digits, so a quotient that never
     * ends does not throw; the second division sets the final scale and rounding.
     */
    fun Long.money10000(
        exRate: Int = 10000,
        scale: Int = 2,
        needUp: Boolean = false,
        removeZore: Boolean = true,
        needYuan: Boolean = true
    ): String {
        // exRate is ignored here; the rate comes from GlobalInstance.cashRate, and a zero cashRate
        // makes the division throw ArithmeticException.
        val decimal = BigDecimal(this)
            .divide(BigDecimal.valueOf(GlobalInstance.cashRate), java.math.MathContext.DECIMAL64)
            .divide(
                ProConfigs.YB_CASH_RATE_DEC,
                scale,
                if (needUp) RoundingMode.HALF_UP else RoundingMode.FLOOR
            )
        // toPlainString keeps the scientific form that stripTrailingZeros can create out of the
        // text: 10.00 strips to 1E+1 but prints "10", and 1.50 prints "1.5".
        return (if (removeZore) decimal.stripTrailingZeros().toPlainString() else decimal.toPlainString()) +
                (if (needYuan) "元" else "")
    }

    fun Double.money10000(
        exRate: Int = 10000,
        scale: Int = 2,
        needUp: Boolean = false,
        removeZore: Boolean = true,
        needYuan: Boolean = true
    ): String {
        // Unlike the Long overload, this one does honour exRate, because it goes through
        // baseBigDecimal.
        return baseBigDecimal(this, exRate, scale, needUp, removeZore) + (if (needYuan) "元" else "")
    }

    /**
     * Delegates with all defaults, so Int amounts take the cashRate path.
     */
    fun Int.money10000(): String = toLong().money10000()

    /**
     * toLong drops any fraction first, so 12.9 is treated as 12.
     */
    @JvmName("money10000Of")
    fun money10000(gold: Number): String = gold.toLong().money10000()

    @JvmName("money100Of")
    fun money100(amount: Number): String = amount.toLong().money100()

    @JvmName("changeYuanOf")
    fun changeYuan(gold: Long): Double = gold.changeYuan()

    @JvmName("removeZoresOf")
    fun removeZores(value: Double): String = value.removeZores()

    @JvmName("autoSizeYuanOf")
    fun autoSizeYuan(text: String, size: Int): SpannableString = text.autoSizeYuan(size)

    @JvmName("getScreenPosOf")
    fun getScreenPos(view: View): IntArray = view.getScreenPos()

    fun Long.money100(
        needUp: Boolean = false,
        removeZore: Boolean = true,
        needYuan: Boolean = true
    ): String {
        // Worked example: 12345 divided by 100 at scale 2 gives "123.45元", and 1200 gives "12元"
        // after stripping.
        return baseBigDecimal(this, 100, 2, needUp, removeZore) + if (needYuan) "元" else ""
    }

    /**
     * Takes the same two divisions as Long.money10000, fixed at two places with FLOOR, and returns
     * a Double.
     */
    fun Long.changeYuan(): Double {
        return BigDecimal(this)
            .divide(BigDecimal.valueOf(GlobalInstance.cashRate), java.math.MathContext.DECIMAL64)
            .divide(ProConfigs.YB_CASH_RATE_DEC, 2, RoundingMode.FLOOR)
            .toDouble()
    }

    fun baseBigDecimal(
        gold: Long,
        exRate: Int = 10000,
        scale: Int = 2,
        needUp: Boolean = false,
        removeZores: Boolean = true
    ): String {
        // Worked example: gold 12355 with exRate 10000 is 1.2355, which gives 1.23 under FLOOR and
        // 1.24 under HALF_UP. An exRate of zero throws ArithmeticException.
        val bigDecimal = BigDecimal(gold)
            .divide(
                BigDecimal(exRate),
                scale,
                if (needUp) RoundingMode.HALF_UP else RoundingMode.FLOOR
            )
        return if (removeZores) bigDecimal.stripTrailingZeros().toPlainString() else bigDecimal.toPlainString()
    }

    fun baseBigDecimal(
        gold: Double,
        exRate: Int = 10000,
        scale: Int = 2,
        needUp: Boolean = false,
        removeZores: Boolean = true
    ): String {
        // BigDecimal(Double) takes the exact binary value of the double, unlike removeZores, which
        // parses toString().
        val bigDecimal = BigDecimal(gold)
            .divide(
                BigDecimal(exRate),
                scale,
                if (needUp) RoundingMode.HALF_UP else RoundingMode.FLOOR
            )
        return if (removeZores) bigDecimal.stripTrailingZeros().toPlainString() else bigDecimal.toPlainString()
    }

    fun String.autoSizeYuan(size: Int): SpannableString {
        // last() throws NoSuchElementException on an empty string.
        return if (this.last() == '元') {
            // The size applies only to the final character, the range from length-1 to length.
            HSpannable.with(this).size(size, this.length - 1, this.length).toSpannable()
        } else HSpannable.with(this).toSpannable()
    }

    fun View.autoStatuBarUi() {
        this.layoutParams.apply {
            // The cast requires the view's layout params to be MarginLayoutParams, or it throws;
            // requestLayout makes the new top margin take effect.
            this as ViewGroup.MarginLayoutParams
            topMargin = SystemUtils.getStatusBarHeight(this@autoStatuBarUi.resources)
            (this@autoStatuBarUi).requestLayout()
        }
    }

    fun Double.removeZores(): String {
        // Going through toString parses the printed digits, so 3.999 floors to 3.99 and 2.50 ends
        // as "2.5".
        return BigDecimal(this.toString()).divide(BigDecimal(1), 2, RoundingMode.FLOOR)
            .stripTrailingZeros().toPlainString()
    }

    fun View.getScreenPos(): IntArray {
        val arr = IntArray(2)
        // The array is filled as [x, y] in screen pixels.
        this.getLocationOnScreen(arr)
        return arr
    }

    fun View.findViewByIdStr(resName: String): View? {
        // getIdentifier returns 0 for an unknown name, and findViewById returns null for that id.
        return this.findViewById(this.context.resources.getIdentifier(resName, "id", this.context.packageName))
    }
}

/*
 * Parses digit-only strings to numbers and returns 0 for any other input.
 */
package com.velnomex.ddgs.common.extension

object StrUtil {
    fun String.isOnlyNumber(): Boolean {
        return this.matches("[0-9]+".toRegex())
    }

    fun String.toNumLong(): Long {
        return if (this.isOnlyNumber()) {
            // Empty, signed or non-digit strings give 0, and so do digit strings too long for
            // Long, such as "99999999999999999999".
            this.toLongOrNull() ?: 0L
        } else 0L
    }

    @JvmName("isOnlyNumberOf")
    fun isOnlyNumber(text: String): Boolean = text.isOnlyNumber()

    @JvmName("toNumIntOf")
    fun toNumInt(text: String): Int = text.toNumInt()

    fun String.toNumInt(): Int {
        return if (this.isOnlyNumber()) {
            this.toIntOrNull() ?: 0
        } else 0
    }
}

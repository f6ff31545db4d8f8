package com.velnomex.ddgs.common.extension

object StrUtil {
    fun String.isOnlyNumber(): Boolean {
        // ASCII digits only; empty strings and signs fail.
        return this.matches("[0-9]+".toRegex())
    }

    fun String.toNumLong(): Long {
        return if (this.isOnlyNumber()) {
            // Digits beyond the Long range also give 0.
            this.toLongOrNull() ?: 0L
        } else 0L
    }

    fun String.toNumInt(): Int {
        return if (this.isOnlyNumber()) {
            this.toIntOrNull() ?: 0
        } else 0
    }
}

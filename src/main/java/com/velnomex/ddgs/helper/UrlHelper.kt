/*
 * Builds a query URL from Common.headers; with no headers the trailing "?" is trimmed, returning
 * the URL unchanged.
 */
package com.velnomex.ddgs.helper

import com.mivono.data_core.interceptor.Common

object UrlHelper {

    fun applyDefaultParams(url: String): String {
        return buildString {
            append("$url?")
            for (key in Common.headers.keys) {
                append("$key=${Common.headers[key]}&")
            }
        }.let { it.substring(0, it.length - 1) }
    }

}

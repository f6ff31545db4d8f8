/*
 * Formats the current date in the device's default locale and time zone.
 */
package com.mivono.utils

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object TimeUtils {
    /** Today as yyyyMMdd, e.g. 20240131. */
    fun yyyyMMdd(): String = SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(Date())
}

package com.velnomex.ddgs.helper.hit

import com.velnomex.ddgs.common.utils.Log

/** Usage events (page views, clicks, app use time, user errors), written to the app log. */
object HHit {
    fun appPageView(page: String) = hit("page_view", page)

    fun appClick(page: String, item: String) = hit("click", "$page/$item")

    fun appUse(start: Long, end: Long, duration: Long) = hit("app_use", "$start-$end ${duration}ms")

    fun errorUser(code: String) = hit("error_user", code)

    private fun hit(event: String, value: String) = Log.d("HHit $event: $value")
}

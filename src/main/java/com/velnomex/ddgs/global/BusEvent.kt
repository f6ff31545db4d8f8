/*
 * Holds string constants used as event keys for button clicks, HTTP states such as no network,
 * timeout and 401, and other app events.
 */
package com.velnomex.ddgs.global

object BusEvent {
    /**
     * 点击事件
     */
    const val EVENT_BTN_CLICK = "EVENT_BTN_CLICK"//点击

    const val EVENT_HTTP_YB = "event_http_yb"
    const val EVENT_HTTP_NO_NET = "event_http_no_net"
    const val EVENT_HTTP_TIME_OUT = "event_time_out"
    const val EVENT_401 = "event_401"

    const val EVENT_REFRESH_NOV = "EVENT_REFRESH_NOV"

    const val EVENT_GO_CASH = "EVENT_GO_CASH"

}

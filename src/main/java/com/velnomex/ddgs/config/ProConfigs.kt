package com.velnomex.ddgs.config

import com.velnomex.ddgs.global.LocalSPData
import java.math.BigDecimal

/**
 * Build flags. Amounts: red packets in 1/10000 yuan; gold shown as gold / cashRate / YB_CASH_RATE_DEC yuan.
 */
object ProConfigs {
    /** Backend used when the system property ddgs.server.url is not set. */
    const val SERVER_URL = "http://127.0.0.1:18080/"

    const val market = "major"

    @get:JvmName("testEnv")
    val isTestEnv = false

    fun isTestEnv() = isTestEnv

    val isAdLog: Boolean get() = LocalSPData.isShowAdLog

    val RED_CASH_RATE_DEC: BigDecimal = BigDecimal(10000)

    val YB_CASH_RATE_DEC: BigDecimal = BigDecimal(1000000000)
}

package com.velnomex.ddgs.security

import com.mivono.data_core.interceptor.Common
import java.security.MessageDigest

/**
 * Request sign: "ecpm:a:b:time:md5(ecpm|a|b|time|accessKey|salt)". The server recomputes it from the
 * accessKey header and refuses a sign it has already accepted.
 */
object Security {
    private const val SALT = "ddgs#1094#sign"

    fun getSign(ecpm: Int, a: Int = 0, b: Int = 0): String {
        val time = System.currentTimeMillis()
        val key = Common.headers["accessKey"]?.toString().orEmpty()
        val md5 = MessageDigest.getInstance("MD5").digest("$ecpm|$a|$b|$time|$key|$SALT".toByteArray())
        return "$ecpm:$a:$b:$time:" + md5.joinToString("") { "%02x".format(it) }
    }
}

package com.velnomex.ddgs.helper

import java.util.UUID

object SignUtil {
    /** Random 32-char hex nonce for the content-SDK login sign. */
    fun nonce(): String = UUID.randomUUID().toString().replace("-", "")
}

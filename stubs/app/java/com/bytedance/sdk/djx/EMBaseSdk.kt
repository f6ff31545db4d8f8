// Stand-in for ByteDance's DJX account service (not served by any registry): logs in the user id carried by the sign.
package com.bytedance.sdk.djx

import com.bytedance.sdk.djx.model.DJXOthers
import com.bytedance.sdk.djx.model.DJXUser

object EMBaseSdk : IDJXService {
    /** Logged-in user id (the signed "ouid"), null when logged out. */
    internal var user: String? = null

    fun service(): IDJXService = this

    override fun isLogin() = user != null

    override fun getSignString(secret: String, nonce: String, timestamp: Long, params: Map<String, Any?>): String {
        val body = (params.map { "${it.key}=${it.value ?: ""}" } + "nonce=$nonce" + "timestamp=$timestamp").joinToString("&")
        return "$body&sign=${Integer.toHexString((secret + body).hashCode())}"
    }

    override fun login(sign: String, callback: IDJXService.IDJXCallback<DJXUser>) {
        val ouid = sign.split("&").firstOrNull { it.startsWith("ouid=") }?.substring(5)
        if (ouid.isNullOrEmpty() || !sign.contains("&sign=")) return callback.onError(-1, "invalid sign")
        user = ouid
        callback.onSuccess(DJXUser(ouid), DJXOthers())
    }

    override fun logout(callback: IDJXService.IDJXCallback<DJXUser>) {
        val u = user ?: return callback.onError(-2, "not logged in")
        user = null
        callback.onSuccess(DJXUser(u), DJXOthers())
    }
}

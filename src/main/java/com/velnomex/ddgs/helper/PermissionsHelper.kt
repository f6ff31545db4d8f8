package com.velnomex.ddgs.helper

import android.content.Context
import com.mivono.data_core.share.CoreMMKV
import com.velnomex.ddgs.helper.ad.AdManager

/**
 * The privacy consent, and the SDKs that may only start once it is given.
 */
object PermissionsHelper {
    private const val KEY_AGREE = "agreePrivacy"

    fun isAgreePrivacy(): Boolean = CoreMMKV.mmkv.decodeBool(KEY_AGREE, false)

    /**
     * Remembers the consent and starts the ad SDK and, after it, the content SDK (needs the config).
     * [result] runs on the main thread: true when the content SDK has started.
     */
    fun initWithAgreePrivacy(context: Context, result: (Boolean) -> Unit = {}) {
        CoreMMKV.mmkv.encode(KEY_AGREE, true)
        AdManager.ensureAdSdkIsValid(true, "splash", result)
    }
}

package com.velnomex.ddgs.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The signed-in user (GET user/info). anonymous = not bound to WeChat; wxCode = WeChat openid.
 */
@Parcelize
data class User(
    var userId: Long = 0,
    var nickName: String? = null,
    var photoUrl: String? = null,
    var anonymous: Boolean? = true,
    var wxCode: String? = null
) : Parcelable

/*
 * Holds user fields; only grade is non-null, and it defaults to zero.
 */
package com.velnomex.ddgs.entity

data class UserData(
    var userId: Long? = null,
    var nickName: String? = null,
    var photoUrl: String? = null,
    var grade: Int = 0,
    var anonymousUser: Boolean? = null
)

package com.velnomex.ddgs.entity

/**
 * A video shown with ControllerView; head is a drawable resource.
 */
data class VideoBean(
    var userBean: UserBean? = null,
    var content: String = "",
    var likeCount: Int = 0,
    var commentCount: Int = 0,
    var shareCount: Int = 0,
    var isLiked: Boolean = false,
    var isFocused: Boolean = false
) {
    data class UserBean(var head: Int = 0, var nickName: String = "")
}

package com.velnomex.ddgs.entity

/**
 * An item of the app's own video feed (GET video/source).
 */
data class SimpleVideoBean(
    val id: Int = 0,
    val url: String = "",
    val cover: String = "",
    val content: String = "",
    val nickName: String = "",
    val likeCount: Int = 0,
    val commentCount: Int = 0,
    val shareCount: Int = 0
)

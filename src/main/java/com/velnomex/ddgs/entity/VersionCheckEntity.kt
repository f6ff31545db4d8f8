package com.velnomex.ddgs.entity

/**
 * force: 0 optional update, 1 forced update, -1 up to date.
 */
data class VersionCheckEntity(
    var force: Int = -1,
    var versionCode: Int = 0,
    var versionName: String? = null,
    var url: String? = null,
    var content: String? = null
)

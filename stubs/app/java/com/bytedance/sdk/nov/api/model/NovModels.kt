// Stand-in for the NOV SDK's models (not served by any registry).
package com.bytedance.sdk.nov.api.model

import java.io.Serializable

class NovStory(val id: Long, val title: String, val desc: String, val coverImage: String, val total: Int) : Serializable {
    /** Last chapter read. */
    var index = 1
    private var favorite = false

    fun isFavorite() = favorite

    fun setFavorite(favorite: Boolean) {
        this.favorite = favorite
    }

    override fun toString() = "NovStory(id=$id, title=$title, index=$index, total=$total, favorite=$favorite)"
}

/** [chapterId]: the chapter number (1-based) as a decimal string. */
data class NovPage(val chapterId: String)

class NovOthers(val hasMore: Boolean)

data class NovCategory(val id: Int, val name: String)

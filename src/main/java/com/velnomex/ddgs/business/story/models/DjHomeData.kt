/*
 * Home-feed row holding a story, a banner list or a section title, chosen by type; index defaults
 * to creation time in milliseconds.
 */
package com.velnomex.ddgs.business.story.models

import com.bytedance.sdk.nov.api.model.NovStory

data class DjHomeData(
    var index: Long = System.currentTimeMillis(),
    var type: Int = 0,
    var data: NovStory? = null,
    var banner: Banner = Banner(),
    var title: Title = Title()
) {
    data class Banner(
        var list: List<DjData> = emptyList()
    )

    data class Title(
        var title: String = "",
        var more: Boolean = false
    )

    override fun toString(): String {
        var result = ""
        /**
         * Only type 4 rows produce text; any other type returns an empty string.
         */
        if (type == 4) {
            result += "${data?.id},"
            result += data?.title + ','
            result += "${data?.total},"
            result += data?.desc + '\n'
        }
        return result
    }


}

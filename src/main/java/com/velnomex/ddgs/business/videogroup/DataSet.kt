package com.velnomex.ddgs.business.videogroup

import com.velnomex.ddgs.entity.SimpleVideoBean

/**
 * Videos preloaded for the app's own feed.
 */
object DataSet {
    val videoList: MutableList<SimpleVideoBean> = mutableListOf()
}

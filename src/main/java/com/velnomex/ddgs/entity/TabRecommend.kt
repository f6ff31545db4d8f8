package com.velnomex.ddgs.entity

import android.os.Parcelable
import com.mivono.data_core.model.BaseBean
import kotlinx.parcelize.Parcelize

/**
 * 分类存储 实现parcelize
 */
@Parcelize
data class TabRecommend(
    // 分类列表
    val categorySort: List<String> = listOf("类型1", "类型2"),
    //某分类km下对应的视频列表
    val categoryRecommendList: Map<String, List<String>> = mapOf(),
    //微短剧总数量List -> Map<影片名称，当前分类下的集数>
    val categoryMap: Map<String, Int> = mapOf()
) : BaseBean(), Parcelable

package com.velnomex.ddgs.entity

import com.bytedance.sdk.nov.api.model.NovStory

/**
 * unlockList 已解锁的剧集集合
 */
data class UnlockEntity(
    var filmImp: Any,
    var unlockList: List<String>
)

package com.velnomex.ddgs.entity

import com.mivono.data_core.model.BaseBean

/**
 * 锁状态结果。
 * @property lockKey 锁的键。
 * @property locked   锁状态。
 */
data class LockResult(
    var lockKey: String = "",
    var locked: Boolean = false,
) : BaseBean()

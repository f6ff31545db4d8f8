/*
 * Carries a nickname and a nullable photo URL, extending BaseBean with empty defaults.
 */
package com.velnomex.ddgs.entity

import com.mivono.data_core.model.BaseBean

data class BarrageModel(
        var nickName:String="",
        var photoUrl:String?="",
):
        BaseBean()

/*
 * Holds one barrage item's text and image string, both defaulting to empty.
 */
package com.velnomex.ddgs.entity

import com.mivono.data_core.model.BaseBean

data class BarrageEntity(
        var content:String="",
        var image:String="",
): BaseBean()

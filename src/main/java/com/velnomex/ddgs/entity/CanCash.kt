/*
 * Holds nullable bag and gold cash amounts, both defaulting to zero.
 */
package com.velnomex.ddgs.entity

import com.mivono.data_core.model.BaseBean

data class CanCash(
        var bagCash: Int? = 0,
        var goldCash: Int?=0,
): BaseBean()

/*
 * Reward payload whose Gson mapping fills red from "bags", "redBag" or "bag", and yb from "gold".
 */
package com.velnomex.ddgs.entity

import com.mivono.data_core.model.BaseBean
import com.google.gson.annotations.SerializedName

data class AdReward(
    @SerializedName(value = "bags",alternate= ["redBag","bag"]) var red:Int = 0, //红包金额
    @SerializedName(value = "gold") var yb:Int = 0, //元宝
    var ybD:Double = 0.0,//元宝
    var index :Int = 0,
    var rate:Double = 0.0,//提现比例
    var isVideo:Boolean = false
):BaseBean()

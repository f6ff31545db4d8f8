/*
 * Holds one friend's entry with raw tribute counts; convertUnit and convertTotalUnit divide them
 * by 10000, so a tribute of 15000 gives 1.5.
 */
package com.velnomex.ddgs.entity

import com.mivono.data_core.model.BaseBean

data class Friends (
    var nickName: String = "",
    var image : String? = null,
    var state: Int = 0,
    var tribute: Int = 0,//当前提成收益
    var totalTribute: Int = 0,//累计规定收益数量
    var videoCount: Int=0,
    var videoTarget: Int = 0,
    var createTime: Long = 0): BaseBean (){

        fun convertUnit(): Float {
            return tribute / 10000f
        }

    fun convertTotalUnit(): Float {
        return totalTribute / 10000f
    }

}

/*
 * Holds one friend's record; todayTribute and tributeValue are stored raw and read divided by
 * 10000, so 25000 reads as 2.5.
 */
package com.velnomex.ddgs.entity

class FirstFriend {
    var prenticeImg: String? = null
    var status: Int = 0
    var todayTribute: Float = 0f
    get() {
        return field / 10000f
    }
    var tributeValue: Float = 0f
    get() {
        return field / 10000f
    }
    var prenticeId: Int = 0
    var masterId: Int = 0
    var prenticeName: String? = null
    var createTime: Long = 0
    var updateTime: Long = 0
}

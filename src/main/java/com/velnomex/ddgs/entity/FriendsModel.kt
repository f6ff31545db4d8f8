/*
 * Groups the friend count, a condition message and the friend records.
 */
package com.velnomex.ddgs.entity

data class FriendsModel (
     var apprenCount: Int = 0,
     var validFriendCondition: String? = null, //还需要再拉x人进来才能去提现收益
     var friendList: ArrayList<FirstFriend>?= null
)

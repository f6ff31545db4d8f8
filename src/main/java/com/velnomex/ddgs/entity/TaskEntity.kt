/*
 * Groups gold and red-bag counts, gold-to-cash rate, sign-in data and tasks in one mutable holder.
 */
package com.velnomex.ddgs.entity

data class TaskEntity(
    var gold: Int = 0,// 金币
    var redBag: Int = 0,// 红包
    var cashRate: Double = 0.00001,// 金币兑现比例 1元=10万金币 0.00001
    var signData: SignData = SignData(),
    var taskList: List<Task> = listOf()
)

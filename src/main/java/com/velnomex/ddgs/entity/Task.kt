package com.velnomex.ddgs.entity

/**
 * Every field has a default, so Task() can be built with no arguments.
 */
data class Task(
    var count: Int = 0,
    var desc: String = "",// 任务描述
    var finishTimes: Int = 0,
    var id: Int = 0,// 类型编号
    var limitTimes: Int = 0, // 可重复领取上限
    var priority: Int = 0, // 可重复任务优先级
    var reward: Int = 0, // 奖励数量
    var state: Int = 0,
    var target: Int = 0,// 任务目标
    var type: Int = 0,// 任务类型
)

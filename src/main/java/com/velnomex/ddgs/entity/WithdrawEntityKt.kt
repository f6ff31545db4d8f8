/*
 * Integer codes that Java reaches as static fields of WithdrawEntityKt.
 */
@file:JvmName("WithdrawEntityKt")

package com.velnomex.ddgs.entity

const val NORMAL = 0
const val DAILY = 1
const val LOTTERY = -1

const val UNSELECTED = 0
const val SELECTED = 1
const val DISABLE = -1

package com.velnomex.ddgs.entity

/**
 * An invite-earnings withdraw option; gold = price in 1/10000 yuan.
 */
data class Product(val id: Int = 0, val gold: Int? = 0, var selected: Boolean = false)

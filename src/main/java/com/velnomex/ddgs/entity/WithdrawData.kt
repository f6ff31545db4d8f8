/*
 * Gson-mapped holder: the JSON key productList fills itemList, and amount defaults to zero.
 */
package com.velnomex.ddgs.entity

import com.google.gson.annotations.SerializedName

data class WithdrawData(
    @SerializedName("amount")
    val amount: Int? = 0,
    @SerializedName("productList")
    val itemList: List<Product> = emptyList()
)

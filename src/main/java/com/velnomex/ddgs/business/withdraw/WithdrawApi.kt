/*
 * Retrofit declarations for the withdrawal endpoints. Each method returns a Call that must be
 * executed or enqueued, and every body is wrapped in BaseEntity. Some paths are declared twice
 * with different parameters or response types.
 */
package com.velnomex.ddgs.business.withdraw

import com.mivono.data_core.model.BaseEntity
import com.velnomex.ddgs.entity.CashBean
import com.velnomex.ddgs.entity.InviteWithdrawRecord
import com.velnomex.ddgs.entity.WithdrawData
import com.velnomex.ddgs.entity.WithdrawRecord
import com.velnomex.ddgs.entity.WithdrawResult
import com.velnomex.ddgs.entity.YbWithdrawEntity
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

interface WithdrawApi {


    @GET("receive/divid/reward")
    fun bigReward(@Query("id") id: Long): Call<BaseEntity<Int>>

    /**
     * Retrofit leaves out a header whose value is null, so a null sign sends no sign header.
     */
    @GET("lottery/withdraw")
    fun lotteryWithdraw(
        @Query("id") id: Long,
        @Header("sign") sign: String?
    ): Call<BaseEntity<WithdrawResult>>

    /**
     * The same path is parsed as CashBean here and as YbWithdrawEntity in listYbData.
     */
    @GET("gold/withdraw/page")
    fun listWithdraw(): Call<BaseEntity<CashBean>>

    @GET("gold/withdraw/page")
    fun listYbData(): Call<BaseEntity<YbWithdrawEntity>>

    /**
     * This uses the same path as withdrawRed, but without an id or a sign.
     */
    @GET("gold/withdraw")
    fun withdrawByYb(): Call<BaseEntity<WithdrawResult>>

    @GET("mall/getOrderList")
    fun listWithdrawRecord(): Call<BaseEntity<MutableList<WithdrawRecord>>>

    @GET("gold/withdraw")
    fun withdrawRed(@Query("id") withdrawId: Long, @Header(SIGN) sign: String?): Call<BaseEntity<WithdrawResult>>

    @GET("cooperation/cash/page")
    fun pageData(): Call<BaseEntity<WithdrawData>>

    @GET("cooperation/cash/record")
    fun listRecord(): Call<BaseEntity<MutableList<InviteWithdrawRecord>>>

    /**
     * The sign goes in a header, while the product id is sent as a query parameter even though
     * this is a POST.
     */
    @POST("cooperation/cash")
    fun withdraw(@Header(SIGN) sign: String?, @Query(ID) id: Int): Call<BaseEntity<Any>>

    /**
     * These are kept as constants so they can serve as annotation arguments.
     */
    companion object {
        const val ID = "productId"
        const val SIGN = "sign"
    }
}

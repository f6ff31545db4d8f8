/*
 * Declares the home-screen HTTP endpoints as Retrofit GET calls and exposes them through
 * HomeService, a singleton that forwards each method to a Retrofit-generated implementation. Every
 * method returns an unexecuted Call of a BaseEntity, so callers such as HomeRepository.Network
 * decide when to run it. All arguments travel as query parameters rather than in a request body.
 */
package com.velnomex.ddgs.business.home

import com.mivono.data_core.model.BaseEntity
import com.velnomex.ddgs.entity.AdReward
import com.velnomex.ddgs.entity.BarrageEntity
import com.velnomex.ddgs.entity.HomeEntity
import com.velnomex.ddgs.helper.RetrofitHelper
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

interface HomeApi {

    @GET("main/page")
    fun homeData(): Call<BaseEntity<HomeEntity>>

    @GET("video/circle/reward")
    fun getCircleReward(@Query("video") video: Boolean): Call<BaseEntity<AdReward>>

    @GET("virtual/cash/users")
    fun listBarrage(): Call<BaseEntity<List<BarrageEntity>>>

    @GET("withdraw/extra/reward")
    fun getExtraReward(): Call<BaseEntity<Any>>

    /**
     * The id argument is sent under the query name dramaId, and total under count.
     */
    @GET("get/unlock/drama")
    fun listUnlockDrama(@Query("dramaId") id: String, @Query("count") total: Int): Call<BaseEntity<List<String>>>

    /**
     * The isVideo flag is written into the query string as true or false under the name video.
     */
    @GET("unlock/drama/report")
    fun unlockDrama(
        @Query("dramaId") dramaId: String,
        @Query("subId") subId: String,
        @Query("video") isVideo: Boolean
    ): Call<BaseEntity<AdReward>>

    object HomeService : HomeApi {
        // Built from RetrofitHelper.dataRetrofit on first access, so the Retrofit proxy is not
        // created until some HomeService method is called.
        private val homeApi: HomeApi by lazy {
            RetrofitHelper.dataRetrofit.create(HomeApi::class.java)
        }

        override fun homeData(): Call<BaseEntity<HomeEntity>> {
            return homeApi.homeData()
        }

        override fun getCircleReward(video: Boolean): Call<BaseEntity<AdReward>> {
            return homeApi.getCircleReward(video)
        }

        override fun listBarrage(): Call<BaseEntity<List<BarrageEntity>>> {
            return homeApi.listBarrage()
        }

        override fun getExtraReward(): Call<BaseEntity<Any>> {
            return homeApi.getExtraReward()
        }

        override fun listUnlockDrama(id: String, total: Int): Call<BaseEntity<List<String>>> {
            return homeApi.listUnlockDrama(id, total)
        }

        override fun unlockDrama(
            dramaId: String,
            subId: String,
            isVideo: Boolean
        ): Call<BaseEntity<AdReward>> {
            return homeApi.unlockDrama(dramaId, subId, isVideo)
        }
    }

}

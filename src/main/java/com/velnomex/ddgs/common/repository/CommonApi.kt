/*
 * Declares the Retrofit endpoints for accounts, app config and version, video sources, ad reward
 * reports, invites and punch data. Each method returns an unexecuted Call whose body is a
 * BaseEntity envelope around a typed payload, so nothing is sent until a caller runs it.
 * CommonRepository and MiddleRepository reach these calls through Service and pass them to send(),
 * which turns the envelope into an Either.
 */
package com.velnomex.ddgs.common.repository

import com.mivono.data_core.model.BaseEntity
import com.velnomex.ddgs.entity.AccessKey
import com.velnomex.ddgs.entity.AdReward
import com.velnomex.ddgs.entity.CommonConfig
import com.velnomex.ddgs.entity.FriendsModel
import com.velnomex.ddgs.entity.InviteDataModel
import com.velnomex.ddgs.entity.PunchData
import com.velnomex.ddgs.entity.ShareUrl
import com.velnomex.ddgs.entity.User
import com.velnomex.ddgs.entity.UserMessage
import com.velnomex.ddgs.entity.VersionCheckEntity
import com.velnomex.ddgs.entity.VideoSource
import com.velnomex.ddgs.helper.RetrofitHelper
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.QueryMap

/**
 * Account, config, reward-video report, invite and punch endpoints.
 */
interface CommonApi {
    @POST("user/register")
    fun register(): Call<BaseEntity<AccessKey>>

    @POST("user/bind/wechat")
    fun bindWechat(@Query("code") code: String): Call<BaseEntity<AccessKey>>

    @GET("user/info")
    fun userInfo(): Call<BaseEntity<User>>

    @GET("user/message")
    fun userMessage(): Call<BaseEntity<UserMessage>>

    @GET("user/share")
    fun shareUrl(): Call<BaseEntity<ShareUrl>>

    @POST("user/unregister")
    fun unregister(): Call<BaseEntity<Any>>

    @GET("app/config")
    fun config(): Call<BaseEntity<CommonConfig>>

    @GET("app/version")
    fun version(): Call<BaseEntity<VersionCheckEntity>>

    /**
     * Both ints become query parameters, so videoSource(0, 10) requests
     * video/source?startId=0&count=10.
     */
    @GET("video/source")
    fun videoSource(@Query("startId") startId: Int, @Query("count") count: Int): Call<BaseEntity<VideoSource>>

    /**
     * sign travels as an HTTP header named sign, while position goes in the query string.
     */
    @GET("ad/report")
    fun adReport(@Header("sign") sign: String, @Query("position") position: Int): Call<BaseEntity<AdReward>>

    @GET("invite/data")
    fun inviteData(): Call<BaseEntity<InviteDataModel>>

    @GET("invite/friends")
    fun friends(@QueryMap params: Map<String, @JvmSuppressWildcards Any>): Call<BaseEntity<FriendsModel>>

    @POST("invite/bind")
    fun bindInviter(@Query("code") code: String): Call<BaseEntity<Any>>

    @GET("punch/data")
    fun punchData(): Call<BaseEntity<PunchData>>

    /**
     * Through class delegation, every call on Service goes to one Retrofit proxy. That proxy is
     * built from dataRetrofit when Service is first initialised, so all callers share it.
     */
    object Service : CommonApi by RetrofitHelper.dataRetrofit.create(CommonApi::class.java)
}

/*
 * Retrofit interface for four task GET endpoints, each returning an unexecuted Call whose body is
 * wrapped in BaseEntity; getTaskReward sends its arguments as query strings, e.g.
 * ?taskId=5&video=true.
 */
package com.velnomex.ddgs.business.task

import com.mivono.data_core.model.BaseEntity
import com.velnomex.ddgs.entity.TaskEntity
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

interface TaskApi {

    @GET("task/common/list")
    fun listTask(): Call<BaseEntity<TaskEntity>>

    @GET("task/sign/list")
    fun signData(): Call<BaseEntity<TaskEntity>>

    @GET("task/receive/common")
    fun getTaskReward(@Query("taskId") id: Int, @Query("video") isVideo: Boolean): Call<BaseEntity<Int>>

    @GET("task/common/adVideo")
    fun finishVideoTask(@Query("taskId") id: Int): Call<BaseEntity<Any>>
}

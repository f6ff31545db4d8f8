/*
 * Singleton that implements TaskApi by forwarding each call to a Retrofit proxy built from
 * RetrofitHelper.dataRetrofit. The proxy is created lazily on first use, and every method just
 * returns the unexecuted Call for the repository to run.
 */
package com.velnomex.ddgs.business.task

import com.mivono.data_core.model.BaseEntity
import com.velnomex.ddgs.entity.TaskEntity
import com.velnomex.ddgs.helper.RetrofitHelper
import retrofit2.Call

object TaskService : TaskApi {
    private val taskApi: TaskApi by lazy {
        RetrofitHelper.dataRetrofit.create(TaskApi::class.java)
    }

    override fun listTask(): Call<BaseEntity<TaskEntity>> = taskApi.listTask()
    override fun signData(): Call<BaseEntity<TaskEntity>> = taskApi.signData()
    override fun getTaskReward(id: Int, isVideo: Boolean): Call<BaseEntity<Int>> = taskApi.getTaskReward(id, isVideo)
    override fun finishVideoTask(id: Int): Call<BaseEntity<Any>> = taskApi.finishVideoTask(id)
}

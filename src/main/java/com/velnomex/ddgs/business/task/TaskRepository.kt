/*
 * Declares the task operations as synchronous calls returning Either, with an exception on the
 * left. Network implements each the same way: it checks connectivity against the application
 * instance first and, when offline, returns Left(NetworkException) without building a request;
 * otherwise it hands the Call from TaskService to BaseRepository's request with an identity mapper
 * and a default value.
 */
package com.velnomex.ddgs.business.task

import com.mivono.base.ui.BaseApplication
import com.mivono.data_core.exceptions.NetworkException
import com.mivono.data_core.functional.Either
import com.mivono.data_core.helper.NetworkHandler
import com.mivono.data_core.repository.BaseRepository
import com.velnomex.ddgs.entity.TaskEntity

interface TaskRepository : BaseRepository {

    fun listTask(): Either<Exception, TaskEntity>
    fun signData(): Either<Exception, TaskEntity>
    fun getTaskReward(params: TaskParams): Either<Exception, Int>
    fun finishVideoTask(id: Int): Either<Exception, Any>

    class Network : TaskRepository {
        override fun listTask(): Either<Exception, TaskEntity> {
            return when (NetworkHandler.isNetworkAvailable(BaseApplication.instance)) {
                true -> request(TaskService.listTask(), { it }, TaskEntity())
                false -> Either.Left(NetworkException())
            }
        }

        override fun signData(): Either<Exception, TaskEntity> {
            return when (NetworkHandler.isNetworkAvailable(BaseApplication.instance)) {
                true -> request(TaskService.signData(), { it }, TaskEntity())
                false -> Either.Left(NetworkException())
            }
        }

        override fun finishVideoTask(id: Int): Either<Exception, Any> {
            return when (NetworkHandler.isNetworkAvailable(BaseApplication.instance)) {
                true -> request(TaskService.finishVideoTask(id), { it }, TaskEntity())
                false -> Either.Left(NetworkException())
            }
        }

        override fun getTaskReward(params: TaskParams): Either<Exception, Int> {
            return when (NetworkHandler.isNetworkAvailable(BaseApplication.instance)) {
                // The reward is an Int, so 0 is passed as the default, where the entity calls pass
                // an empty TaskEntity.
                true -> request(TaskService.getTaskReward(params.id, params.isVideo), { it }, 0)
                false -> Either.Left(NetworkException())
            }
        }
    }

    /**
     * Carries the task id and video flag that getTaskReward sends as the taskId and video query
     * parameters.
     */
    data class TaskParams(val id: Int, val isVideo: Boolean)
}

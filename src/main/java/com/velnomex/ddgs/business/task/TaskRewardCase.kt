/*
 * Use case that passes a TaskParams of task id and video flag to TaskRepository.getTaskReward,
 * returning the Int reward.
 */
package com.velnomex.ddgs.business.task

import com.mivono.data_core.functional.Either
import com.mivono.data_core.interactor.UseCase
import com.velnomex.ddgs.business.task.TaskRepository.TaskParams

class TaskRewardCase(private val repository: TaskRepository) : UseCase<TaskParams, Int>() {
    override suspend fun run(params: TaskParams): Either<Exception, Int> = repository.getTaskReward(params)
}

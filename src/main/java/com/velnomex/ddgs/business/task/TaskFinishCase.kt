/*
 * Use case that takes a task id and forwards it unchanged to TaskRepository.finishVideoTask.
 */
package com.velnomex.ddgs.business.task

import com.mivono.data_core.functional.Either
import com.mivono.data_core.interactor.UseCase

class TaskFinishCase(private val repository: TaskRepository) : UseCase<Int, Any>() {
    override suspend fun run(params: Int): Either<Exception, Any> = repository.finishVideoTask(params)
}

/*
 * Use case with no parameters whose run returns the sign-in data from TaskRepository.signData
 * unchanged.
 */
package com.velnomex.ddgs.business.task

import com.mivono.data_core.functional.Either
import com.mivono.data_core.interactor.UseCase
import com.velnomex.ddgs.entity.TaskEntity

class SignDataCase(private val repository: TaskRepository) : UseCase<Unit, TaskEntity>() {

    override suspend fun run(params: Unit): Either<Exception, TaskEntity> = repository.signData()
}

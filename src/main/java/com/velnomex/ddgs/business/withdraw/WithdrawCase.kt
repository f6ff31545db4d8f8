/*
 * Use case that passes its Int parameter to repository.withdraw and returns the Either from that
 * call unchanged.
 */
package com.velnomex.ddgs.business.withdraw

import com.mivono.data_core.functional.Either
import com.mivono.data_core.interactor.UseCase

class WithdrawCase(private val repository: WithdrawRepository) : UseCase<Int, Any>() {
    override suspend fun run(params: Int): Either<Exception, Any> {
        return repository.withdraw(params)
    }

}

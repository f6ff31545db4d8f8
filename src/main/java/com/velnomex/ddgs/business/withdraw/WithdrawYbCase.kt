/*
 * Wraps WithdrawRepository.withdrawYb() as a use case that takes no parameters and returns Either
 * an Exception or a WithdrawResult.
 */
package com.velnomex.ddgs.business.withdraw

import com.mivono.data_core.functional.Either
import com.mivono.data_core.interactor.UseCase
import com.velnomex.ddgs.entity.WithdrawResult

class WithdrawYbCase(private val repository: WithdrawRepository): UseCase<Unit, WithdrawResult>() {
    override suspend fun run(params: Unit): Either<Exception, WithdrawResult> {
        return repository.withdrawYb()
    }
}

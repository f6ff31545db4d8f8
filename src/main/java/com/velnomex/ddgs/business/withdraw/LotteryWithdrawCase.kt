/*
 * Use case that passes withdrawal params to the repository's lotteryWithdraw and returns its
 * Either result unchanged.
 */
package com.velnomex.ddgs.business.withdraw

import com.mivono.data_core.functional.Either
import com.mivono.data_core.interactor.UseCase
import com.velnomex.ddgs.entity.WithdrawResult

class LotteryWithdrawCase(private val repository: WithdrawRepository) :
    UseCase<WithdrawParams, WithdrawResult>() {

    override suspend fun run(params: WithdrawParams): Either<Exception, WithdrawResult> {
        return repository.lotteryWithdraw(params)
    }
}

/*
 * Wraps WithdrawRepository.listYbData() as a use case that takes no parameters and returns Either
 * an Exception or a YbWithdrawEntity.
 */
package com.velnomex.ddgs.business.withdraw

import com.mivono.data_core.functional.Either
import com.mivono.data_core.interactor.UseCase
import com.velnomex.ddgs.entity.YbWithdrawEntity

class WithdrawYbListCase(private val repository: WithdrawRepository): UseCase<Unit, YbWithdrawEntity>() {
    override suspend fun run(params: Unit): Either<Exception, YbWithdrawEntity> {
        return repository.listYbData()
    }
}

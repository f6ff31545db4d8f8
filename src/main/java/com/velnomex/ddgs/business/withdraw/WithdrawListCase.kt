/*
 * Use case that ignores its Unit parameter and returns the Either from repository.listWithdraw,
 * holding CashBean or an Exception.
 */
package com.velnomex.ddgs.business.withdraw

import com.mivono.data_core.functional.Either
import com.mivono.data_core.interactor.UseCase
import com.velnomex.ddgs.entity.CashBean

class WithdrawListCase(private val repository: WithdrawRepository) :
    UseCase<Unit, CashBean>() {

    override suspend fun run(params: Unit): Either<Exception, CashBean> {

        return repository.listWithdraw()
    }

}

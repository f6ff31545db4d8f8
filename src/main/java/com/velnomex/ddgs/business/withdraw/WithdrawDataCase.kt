/*
 * Use case that takes no real input and returns the Either produced by repository.pageData,
 * holding WithdrawData or an Exception.
 */
package com.velnomex.ddgs.business.withdraw

import com.mivono.data_core.functional.Either
import com.mivono.data_core.interactor.UseCase
import com.velnomex.ddgs.entity.WithdrawData

class WithdrawDataCase(private val repository: WithdrawRepository) : UseCase<Unit, WithdrawData>() {
    override suspend fun run(params: Unit): Either<Exception, WithdrawData> {
        return repository.pageData()
    }
}

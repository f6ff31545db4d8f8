/*
 * Use case that passes WithdrawParams to the repository's bigReward call and returns its Int
 * result.
 */
package com.velnomex.ddgs.business.withdraw

import com.mivono.data_core.functional.Either
import com.mivono.data_core.interactor.UseCase

class BigRewardCase(private val repository: WithdrawRepository) :
        UseCase<WithdrawParams, Int>() {

    override suspend fun run(params: WithdrawParams) = repository.bigReward(params)
}

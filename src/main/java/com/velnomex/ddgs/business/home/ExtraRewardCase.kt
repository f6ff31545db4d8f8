/*
 * Parameterless use case returning the repository's getExtraReward result, typed as Any.
 */
package com.velnomex.ddgs.business.home

import com.mivono.data_core.interactor.UseCase

class ExtraRewardCase constructor(
    private val repository: HomeRepository
) : UseCase<Unit, Any>() {

    override suspend fun run(params: Unit) = repository.getExtraReward()
}

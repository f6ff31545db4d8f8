/*
 * Use case that passes its Boolean parameter straight to getCircleReward and returns the resulting
 * AdReward.
 */
package com.velnomex.ddgs.business.home

import com.mivono.data_core.interactor.UseCase
import com.velnomex.ddgs.entity.AdReward

class CircleRewardCase constructor(
    private val repository: HomeRepository
) : UseCase<Boolean, AdReward>() {

    override suspend fun run(params: Boolean) = repository.getCircleReward(params)
}

/*
 * Reports a finished reward video by passing its params straight to the repository and returning
 * that Either.
 */
package com.velnomex.ddgs.helper.ad.report

import com.mivono.data_core.interactor.UseCase
import com.velnomex.ddgs.entity.AdReward

class AdReportCase(private val repository: AdRepository) : UseCase<AdRepository.Params, AdReward>() {
    override suspend fun run(params: AdRepository.Params) = repository.report(params)
}

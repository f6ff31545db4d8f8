package com.velnomex.ddgs.business.home

import com.mivono.data_core.interactor.UseCase
import com.velnomex.ddgs.entity.AdReward

/**
 * isVideo true: subId unlocked by a video; false: subId watched/read.
 */
class UnLockReportCase(private val repository: HomeRepository) : UseCase<UnLockReportCase.Params, AdReward>() {
    override suspend fun run(params: Params) = repository.unlockDrama(params.dramaId, params.subId, params.isVideo)

    data class Params(val dramaId: String, val subId: String, val isVideo: Boolean)
}

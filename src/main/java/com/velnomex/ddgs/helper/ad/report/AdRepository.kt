/*
 * Sends the reward report through CommonApi.Service.adReport. Network wraps the call in send with
 * a fresh AdReward, and Share holds one lazily built Network that callers share.
 */
package com.velnomex.ddgs.helper.ad.report

import com.mivono.data_core.functional.Either
import com.mivono.data_core.repository.BaseRepository
import com.velnomex.ddgs.common.repository.CommonApi
import com.velnomex.ddgs.common.repository.send
import com.velnomex.ddgs.entity.AdReward

/**
 * Reports a finished reward video. position: 2 unlock, 5 box, 7 video task, 9 circle.
 */
interface AdRepository : BaseRepository {

    fun report(params: Params): Either<Exception, AdReward>

    /**
     * Both values go to the server unchanged.
     */
    data class Params(val sign: String, val position: Int)

    class Network : AdRepository {
        override fun report(params: Params) =
            send(AdReward()) { CommonApi.Service.adReport(params.sign, params.position) }
    }

    object Share {
        /**
         * Built on first access, then reused by each later caller.
         */
        val repository: AdRepository by lazy { Network() }
    }
}

/*
 * Use case that loads a video source from the common repository, given a start id and a count.
 */
package com.velnomex.ddgs.business.custom

import com.mivono.data_core.interactor.UseCase
import com.velnomex.ddgs.common.repository.CommonRepository
import com.velnomex.ddgs.entity.VideoSource

class VideoSourceCase(private val repository: CommonRepository) : UseCase<VideoSourceCase.Params, VideoSource>() {
    override suspend fun run(params: Params) = repository.videoSource(params.startId, params.count)

    data class Params(val startId: Int, val count: Int)
}

/*
 * Exposes the config, version and video-source reads as Either results with an Exception on the
 * left. Network passes each CommonApi call through send() and gives it a newly built empty entity
 * as the fallback value. Share holds one lazily created Network.
 */
package com.velnomex.ddgs.common.repository

import com.mivono.data_core.functional.Either
import com.mivono.data_core.repository.BaseRepository
import com.velnomex.ddgs.entity.CommonConfig
import com.velnomex.ddgs.entity.VersionCheckEntity
import com.velnomex.ddgs.entity.VideoSource

interface CommonRepository : BaseRepository {

    fun config(): Either<Exception, CommonConfig>

    fun version(): Either<Exception, VersionCheckEntity>

    fun videoSource(startId: Int, count: Int): Either<Exception, VideoSource>

    class Network : CommonRepository {
        override fun config() = send(CommonConfig()) { CommonApi.Service.config() }

        override fun version() = send(VersionCheckEntity()) { CommonApi.Service.version() }

        override fun videoSource(startId: Int, count: Int) =
            send(VideoSource()) { CommonApi.Service.videoSource(startId, count) }
    }

    object Share {
        /**
         * by lazy is synchronized by default, so several first reads at the same moment still
         * create a single Network.
         */
        val repository: CommonRepository by lazy { Network() }
    }
}

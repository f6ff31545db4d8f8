/*
 * Defines the home-data repository contract as Either results, plus a Network implementation that
 * serves it through HomeApi.HomeService. Each Network method first checks connectivity through
 * NetworkHandler; when offline, it returns Either.Left with a NetworkException without creating a
 * call. When online, it hands the unexecuted Call, an identity mapper and a default value to the
 * inherited request method, and returns that result unchanged. These methods do not suspend and
 * return the Either directly to callers such as HomeCase.
 */
package com.velnomex.ddgs.business.home

import com.mivono.base.ui.BaseApplication
import com.mivono.data_core.exceptions.NetworkException
import com.mivono.data_core.functional.Either
import com.mivono.data_core.helper.NetworkHandler
import com.mivono.data_core.repository.BaseRepository
import com.velnomex.ddgs.entity.AdReward
import com.velnomex.ddgs.entity.BarrageEntity
import com.velnomex.ddgs.entity.HomeEntity

interface HomeRepository : BaseRepository {

    fun homePage(): Either<Exception, HomeEntity>

    fun getCircleReward(video: Boolean): Either<Exception,AdReward>

    fun listBarrage(): Either<Exception,List<BarrageEntity>>

    fun getExtraReward(): Either<Exception,Any>

    fun listUnLockDrama(id: String, total: Int): Either<Exception,List<String>>

    fun unlockDrama(
        id: String,
        subId: String,
        isVideo: Boolean
    ): Either<Exception,AdReward>

    class Network : HomeRepository{
        override fun homePage(): Either<Exception, HomeEntity> =
            when (NetworkHandler.isNetworkAvailable(BaseApplication.instance)) {
                // The { it } mapper leaves the value that request extracts unchanged, and a new
                // HomeEntity is passed as the default.
                true -> request(HomeApi.HomeService.homeData(), { it }, HomeEntity())
                else -> Either.Left(NetworkException())
            }

        override fun getCircleReward(video: Boolean): Either<Exception, AdReward>
            = when(NetworkHandler.isNetworkAvailable(BaseApplication.instance)){
                true -> request(HomeApi.HomeService.getCircleReward(video),{it},AdReward())
                else -> Either.Left(NetworkException())
            }

        override fun listBarrage(): Either<Exception, List<BarrageEntity>>
            = when (NetworkHandler.isNetworkAvailable(BaseApplication.instance)) {
                // An empty list serves as the default for the list endpoints, here and in
                // listUnLockDrama.
                true -> request(HomeApi.HomeService.listBarrage(), { it }, emptyList())
                else -> Either.Left(NetworkException())
            }

        override fun getExtraReward(): Either<Exception, Any>
            = when (NetworkHandler.isNetworkAvailable(BaseApplication.instance)) {
                // Any() is the default because this endpoint's payload has no declared type.
                true -> request(HomeApi.HomeService.getExtraReward(), { it }, Any())
                else -> Either.Left(NetworkException())
            }

        override fun listUnLockDrama(id: String, total: Int): Either<Exception, List<String>>
            = when (NetworkHandler.isNetworkAvailable(BaseApplication.instance)) {
                true -> request(HomeApi.HomeService.listUnlockDrama(id, total), { it }, emptyList())
                else -> Either.Left(NetworkException())
            }

        override fun unlockDrama(
            id: String,
            subId: String,
            isVideo: Boolean
        ): Either<Exception, AdReward>
                = when (NetworkHandler.isNetworkAvailable(BaseApplication.instance)) {
                // The arguments keep their order: id becomes dramaId, followed by subId and
                // isVideo.
                true -> request(HomeApi.HomeService.unlockDrama(id,subId,isVideo), { it }, AdReward())
                else -> Either.Left(NetworkException())
            }
    }
}

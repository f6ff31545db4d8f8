/*
 * Holds the home screen's state as LiveData and turns the results of use-case calls into values
 * the screen observes. Each public method invokes one case object and sends failures to
 * handleException. On success it stores or adjusts the result, then sets the matching
 * MutableLiveData. Home data drives the balance texts and the shared cash rate, and both circle
 * reward methods call refreshHomePage afterwards so balances refresh after a reward. Cases are
 * created lazily, and all except the ad report and video source cases share one
 * HomeRepository.Network.
 */
package com.velnomex.ddgs.business.home

import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.mivono.base.vm.BaseViewModel
import com.velnomex.ddgs.business.custom.VideoSourceCase
import com.velnomex.ddgs.business.videogroup.DataSet
import com.velnomex.ddgs.common.repository.CommonRepository
import com.velnomex.ddgs.entity.AdReward
import com.velnomex.ddgs.entity.BarrageEntity
import com.velnomex.ddgs.entity.FilmImp
import com.velnomex.ddgs.entity.HomeEntity
import com.velnomex.ddgs.entity.SimpleVideoBean
import com.velnomex.ddgs.entity.UnlockEntity
import com.velnomex.ddgs.global.GlobalInstance
import com.velnomex.ddgs.helper.ad.report.AdReportCase
import com.velnomex.ddgs.helper.ad.report.AdRepository
import com.velnomex.ddgs.helper.video.VideoCacheManager
import com.velnomex.ddgs.security.Security
import java.math.RoundingMode
import java.text.DecimalFormat
import kotlinx.coroutines.GlobalScope
import kotlin.math.roundToInt

class HomeViewModel : BaseViewModel() {
    // 创建格式化工具
    private val twoDecimalsFormat = DecimalFormat("#.##").apply {
        // HALF_DOWN with "#.##" turns a redBag of 12345 (1.2345) into "1.23", and only an exact
        // tie at the third decimal rounds down.
        roundingMode = RoundingMode.HALF_DOWN
    }
    private val wholeYuanFormat = DecimalFormat("#").apply {
        roundingMode = RoundingMode.HALF_DOWN
    }

    /**
     * This default holds only until the first home data arrives, because handleHomeData overwrites
     * it and copies it to GlobalInstance.
     */
    var cashRate: Double = 0.00001   //提现比例

    private val _homeData = MutableLiveData<HomeEntity>()
    val homeData: LiveData<HomeEntity> = _homeData

    //最新红包金额
    private val _redValue = MutableLiveData<String>().apply { value = "0.0元" }
    val redValue: LiveData<String> = _redValue
    //最新元宝
    private val _ybValue = MutableLiveData<String>().apply { value = "0" }
    val ybValue: LiveData<String> = _ybValue

    private val _tipsState = MutableLiveData<Int>().apply { value = View.INVISIBLE }
    val tipsState: LiveData<Int> = _tipsState
    private val _tips1State = MutableLiveData<Int>().apply { value = View.INVISIBLE }
    val tips1State: LiveData<Int> = _tips1State
    private val _tips2State = MutableLiveData<Int>().apply { value = View.INVISIBLE }
    val tips2State: LiveData<Int> = _tips2State

    private val _cashTips1 = MutableLiveData<String>().apply { value = "" }
    val cashTips1: LiveData<String> = _cashTips1
    private val _cashTips2 = MutableLiveData<String>().apply { value = "" }
    val cashTips2: LiveData<String> = _cashTips2

    /**
     * This is internal and published through ybReward, and reportVideoLock is the only method here
     * that sets it.
     */
    internal val _reward = MutableLiveData<AdReward>()
    val ybReward: LiveData<AdReward> = _reward

    internal val _lookReward = MutableLiveData<AdReward>()
    val redReward: LiveData<AdReward> = _lookReward

    internal val _circleVideoRewardHome = MutableLiveData<AdReward>()
    val circleVideoRewardHome: LiveData<AdReward> = _circleVideoRewardHome

    private val _circleVideoRewardPlay = MutableLiveData<AdReward>()
    val circleVideoRewardPlay: LiveData<AdReward> = _circleVideoRewardPlay

    private val repository: HomeRepository by lazy {
        HomeRepository.Network()
    }
    private val homeCase by lazy { HomeCase(repository) }
    private val _unLockList = MutableLiveData<UnlockEntity>()
    val unlockList: LiveData<UnlockEntity> = _unLockList
    private val unlockCollectCase by lazy { UnLockDramaCase(repository) }
    private val unLockReportCase by lazy { UnLockReportCase(repository) }
    private val adReportCase by lazy { AdReportCase(AdRepository.Share.repository) }
    internal val _barrageList = MutableLiveData<List<BarrageEntity>>()
    val barrageList: LiveData<List<BarrageEntity>> = _barrageList
    private val barrageCase: BarrageCase by lazy { BarrageCase(repository) }

    internal val _circleRewardHome = MutableLiveData<AdReward>()
    val circleRewardHome: LiveData<AdReward> = _circleRewardHome
    internal val _circleRewardPlay = MutableLiveData<AdReward>()
    val circleRewardPlay: LiveData<AdReward> = _circleRewardPlay
    private val circleRewardCase by lazy { CircleRewardCase(repository) }

    internal val _extraReward = MutableLiveData<Int>()
    private val extraRewardCase by lazy { ExtraRewardCase(repository) }

    private val videoSourceCase by lazy { VideoSourceCase(CommonRepository.Share.repository) }
    internal val _videoListObserver = MutableLiveData<List<SimpleVideoBean>>()
    val videoListObserver: LiveData<List<SimpleVideoBean>> = _videoListObserver

    /**
     * Success goes to handleHomeData and failure goes to handleException, so a failed refresh
     * leaves every balance value as it was.
     */
    fun refreshHomePage() {
        homeCase.invoke(Unit, scope = viewModelScope) {
            it.fold(::handleException, ::handleHomeData)
        }
    }

    private fun handleHomeData(homeEntity: HomeEntity) {
        // The rate is stored before any LiveData is set, so observers of homeData or the balance
        // texts already read the new rate.
        cashRate = homeEntity.cashRate
        GlobalInstance.cashRate = cashRate
        homeEntity.apply {
            _ybValue.value = gold.toString()
            // 金额较大时不显示小数
            if (redBag >= 1000000) {
                _redValue.value = wholeYuanFormat.format(redBag / 10000.0f) + "元"
            } else {
                _redValue.value = twoDecimalsFormat.format(redBag / 10000.0f) + "元"
            }
        }
        _homeData.value = homeEntity
    }

    /**
     * The returned LiveData has no new value yet, because the value is set later inside the
     * callback and pairs the drama with its list.
     */
    fun listUnlockDrama(drama: FilmImp): LiveData<UnlockEntity> {
        unlockCollectCase.invoke(drama) {
            it.fold(::handleException) { list -> _unLockList.value = UnlockEntity(drama, list); list }
        }
        return unlockList
    }


    /**
     * 看广告上报
     */
    fun lookReport(dramaId: Long, subId: String, isVideo: Boolean = false, extra: Int = 0) {
        // On success the caller's extra is added to yb and the isVideo flag is copied in before
        // the reward is posted to redReward.
        unLockReportCase.invoke(
            UnLockReportCase.Params(dramaId.toString(), subId, isVideo)
        ) { t -> t.fold(::handleException) { it.apply { yb += extra; this.isVideo = isVideo; _lookReward.value = this } } }
    }

    /**
     * 观看视频结束，上报奖励
     */
    fun reportVideoLock(ecpm: Int, position: Int, index: Int) {
        // The sign is built from ecpm with both other arguments fixed at 0.
        val key = Security.getSign(ecpm, 0, 0)
        // The case is given GlobalScope rather than viewModelScope, unlike most calls here.
        adReportCase.invoke(AdRepository.Params(key, position), scope = GlobalScope) { t ->
            t.fold(
                ::handleException
            ) {
                it.apply {
                    // The caller's index is attached so an observer of ybReward can tell which
                    // item earned this reward.
                    this.index = index
                    _reward.value = this
                }
            }
        }
    }

    /**
     * 转圈视频广告进入转圈结束上报奖励
     */
    fun reportCircleVideoHome(ecpm: Int, position: Int) {
        // The key is built the same way as in reportVideoLock, but the result goes to
        // circleVideoRewardHome unchanged.
        val key = Security.getSign(ecpm, 0, 0)
        adReportCase.invoke(AdRepository.Params(key, position), scope = GlobalScope) { t -> t.fold(
            ::handleException
        ) {
            _circleVideoRewardHome.value = it
            it
        } }
    }

    fun listBarrage() {
        barrageCase.invoke(Unit, scope = viewModelScope) {
            it.fold(::handleException) { _barrageList.value = it; it }
        }
    }

    /**
     * 转盘奖励（在首页触发）
     */
    fun getCircleRewardHome(video: Boolean, yb: Int = 0) {
        circleRewardCase.invoke(video, viewModelScope) { t ->
            t.fold(
                ::handleException
            ) {
                it.apply {
                    // yb is ybD rounded half up, so 2.5 gives 3, and then the caller's bonus is added.
                    this.yb = ybD.roundToInt()
                    this.yb = this.yb.plus(yb)
                    // ybD is cleared only after yb is taken from it: 2.5 leaves ybD at 0.0, while
                    // 0.6 gives yb 1 plus the bonus and keeps ybD at 0.6.
                    if (ybD > 1) ybD = 0.0
                    it.isVideo = video
                    _circleRewardHome.value = it
                    // The balances are refreshed after the reward is posted, so the screen shows
                    // the reward before the new totals arrive.
                    refreshHomePage()
                }
            }
        }
    }

    /**
     * 转盘奖励（在视频内触发）
     */
    fun getCircleRewardPlay(video: Boolean, yb: Int = 0) {
        // This matches getCircleRewardHome step for step, but the result goes to circleRewardPlay
        // instead.
        circleRewardCase.invoke(video, viewModelScope) { t ->
            t.fold(
                ::handleException
            ) {
                it.apply {
                    // Same rounding and bonus as the home version: 2.5 gives 3, and a ybD above 1 is
                    // then cleared.
                    this.yb = ybD.roundToInt()
                    this.yb = this.yb.plus(yb)
                    if (ybD > 1) ybD = 0.0
                    it.isVideo = video
                    _circleRewardPlay.value = it
                    refreshHomePage()
                }
            }
        }
    }

    /**
     * The same LiveData is returned on every call. On success it takes the caller's reward, not
     * the case result, and a failure leaves its value unchanged.
     */
    fun getExtraReward(reward: Int): LiveData<Int> = extraRewardCase.invoke(Unit, scope = viewModelScope) {
        it.fold(::handleException) {
            _extraReward.value = reward
            it
        }
    }.run { _extraReward }

    /**
     * Videos are always cached first. With addToList the fetched page replaces the observed list
     * value; otherwise it is appended to the shared DataSet.videoList.
     */
    fun preloadVideo(startId: Int, count: Int = 1, addToList: Boolean = false) {
        videoSourceCase.invoke(
            VideoSourceCase.Params(startId, count),
            scope = viewModelScope
        ) { ret ->
            ret.fold(::handleException)
            {
                VideoCacheManager.cacheVideos(it.list)
                if (addToList) {
                    _videoListObserver.value = it.list
                } else {
                    // This appends without checking for duplicates, so loading the same startId
                    // twice adds those videos twice.
                    DataSet.videoList.addAll(it.list)
                }
                it
            }
        }
    }
}

/*
 * View model for a home or play screen. refreshHomePage loads home data through HomeCase, and
 * handleHomeData publishes the gold and red-bag totals as text, stores countRead and cashRate, and
 * copies cashRate into GlobalInstance. The other methods run unlock, report, ad and circle-reward
 * use cases the same way: on success they adjust the AdReward, publish it to a LiveData and then
 * hand it to the caller's callback, and failures go to handleException. getCircleRewardPlay
 * converts with cashRate, so it uses the rate from the last home refresh, or the 0.00001 default
 * before one.
 */
package com.velnomex.ddgs.business.home

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.bytedance.sdk.nov.api.model.NovStory
import com.mivono.base.vm.BaseViewModel
import com.velnomex.ddgs.common.utils.Log
import com.velnomex.ddgs.config.ProConfigs
import com.velnomex.ddgs.entity.AdReward
import com.velnomex.ddgs.entity.HomeEntity
import com.velnomex.ddgs.entity.UnlockEntity
import com.velnomex.ddgs.global.GlobalInstance
import com.velnomex.ddgs.helper.ad.report.AdReportCase
import com.velnomex.ddgs.helper.ad.report.AdRepository
import com.velnomex.ddgs.security.Security
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat
import kotlin.math.abs
import kotlinx.coroutines.GlobalScope

class PlayViewModel : BaseViewModel() {
    var countRead = 0
    /**
     * Receives the gold total on every home refresh. It stays null until setTotalCall is called,
     * and then no one is notified.
     */
    private var totalCall: ((Long) -> Unit)? = null

    fun setTotalCall(call: ((Long) -> Unit)) {
        totalCall = call
    }

    /**
     * Both formats round HALF_DOWN, so a value exactly halfway between two outputs goes to the
     * lower one.
     */
    private val twoDecimalsFormat = DecimalFormat("#.##").apply {
        this.roundingMode = RoundingMode.HALF_DOWN
    }
    private val wholeYuanFormat = DecimalFormat("#").apply {
        this.roundingMode = RoundingMode.HALF_DOWN
    }
    var cashRate = 0.00001
    private val _homeData: MutableLiveData<HomeEntity> = MutableLiveData()
    val homeData: LiveData<HomeEntity> = _homeData

    private val _redValue: MutableLiveData<String> = MutableLiveData("0.0元")

    val redValue: LiveData<String> = _redValue

    private val _ybValue: MutableLiveData<String> = MutableLiveData("0")

    val ybValue: LiveData<String> = _ybValue

    /**
     * redReward exposes _lookReward and ybReward exposes _reward, so the public names do not match
     * the backing field names.
     */
    internal val _reward: MutableLiveData<AdReward> = MutableLiveData()
    internal val _lookReward: MutableLiveData<AdReward> = MutableLiveData()
    internal val _circleVideoRewardPlay: MutableLiveData<AdReward> = MutableLiveData()
    val circleVideoRewardPlay: LiveData<AdReward> = _circleVideoRewardPlay

    val redReward: LiveData<AdReward> = _lookReward
    val ybReward: LiveData<AdReward> = _reward
    /**
     * Home, unlock, unlock-report and circle cases share this one lazily created repository. Ad
     * reports use AdRepository.Share instead.
     */
    private val repository by lazy { HomeRepository.Network() }

    private val homeCase by lazy {
        HomeCase(repository)
    }

    fun refreshHomePage() {
        homeCase(Unit, viewModelScope) {
            it.fold(
                ::handleException,
                ::handleHomeData
            )
        }
    }

    internal fun handleHomeData(homeEntity: HomeEntity) {
        countRead = homeEntity.countRead
        cashRate = homeEntity.cashRate
        GlobalInstance.cashRate = cashRate
        _ybValue.value = homeEntity.gold.toString()
        val red = homeEntity.redBag
        // redBag is divided by 10000 to get yuan, and from 1,000,000 (100 yuan) up the decimals
        // are dropped. For example, 1,234,567 becomes 123.4567 and shows as "123元", while 12,345
        // becomes 1.2345 and shows as "1.23元".
        if (red >= 1000000) {
            _redValue.value = wholeYuanFormat.format(red / 10000f) + "元"
        } else {
            _redValue.value = twoDecimalsFormat.format(red / 10000f) + "元"
        }
        Log.d("${TAG}刷新总额===11=${homeEntity.gold}")
        // Observers get gold as a Long, before homeData is updated.
        totalCall?.invoke(homeEntity.gold.toLong())
        _homeData.value = homeEntity
    }

    private val _unLockList: MutableLiveData<UnlockEntity> = MutableLiveData()
    val unlockList: LiveData<UnlockEntity> = _unLockList

    private val unlockCollectCase by lazy { UnLockDramaCase(repository) }
    fun listUnlockDrama(drama: NovStory, call: ((UnlockEntity) -> Unit)) {
        unlockCollectCase.invoke(drama) {
            it.fold(
                ::handleException
            ) {
                val unlockChapterArray = HashSet<String>()
                val chapterIds = it.map { c -> abs(c.toInt()).toString() }
                unlockChapterArray.addAll(chapterIds)
                _unLockList.value = UnlockEntity(drama, it)
                call.invoke(UnlockEntity(drama, it))
                it
            }
        }
    }

    private val unLockReportCase by lazy { UnLockReportCase(repository) }

    fun lookReport(
        dramaId: Long, subId: String,
        isVideo: Boolean = false,
        extra: Int = 0,
        call: ((AdReward) -> Unit)
    ) {
        val params = UnLockReportCase.Params(dramaId.toString(), subId, isVideo)
        unLockReportCase.invoke(params) {
            it.fold(
                ::handleException
            ) {
                // extra is added before publishing, so both observers and the callback see the
                // increased yb. The default of 0 leaves it unchanged.
                it.yb = it.yb + extra
                it.isVideo = isVideo
                _lookReward.value = it
                call.invoke(it)
                it
            }
        }
    }

    private val adReportCase by lazy {
        AdReportCase(AdRepository.Share.repository)
    }

    fun reportVideoLock(ecpm: Int, position: Int, index: Int, call: ((AdReward) -> Unit)) {
        // The sign depends only on ecpm, because the other two arguments are fixed at zero.
        val sign = Security.getSign(ecpm, 0, 0)
        // This runs in GlobalScope, so it is not cancelled when the view model is cleared, unlike
        // the viewModelScope calls.
        adReportCase.invoke(AdRepository.Params(sign, position), GlobalScope) {
            it.fold(
                ::handleException
            ) {
                // The caller's index is stored on the reward so the result can be matched to the
                // item that asked for it.
                it.index = index
                _reward.value = it
                call.invoke(it)
                it
            }
        }

    }

    fun reportCircleVideoPlay(ecpm: Int, position: Int,  call: ((AdReward) -> Unit)) {
        val sign = Security.getSign(ecpm, 0, 0)
        adReportCase.invoke(AdRepository.Params(sign, position), GlobalScope) {
            it.fold(
                ::handleException
            ) {
                _circleVideoRewardPlay.value = it
                call.invoke(it)
                it
            }
        }
    }

    internal val _circleRewardPlay: MutableLiveData<AdReward> = MutableLiveData()
    val circleRewardPlay: LiveData<AdReward> = _circleRewardPlay

    private val circleRewardCase by lazy {
        CircleRewardCase(repository)
    }

    fun getCircleRewardPlay(video: Boolean, yb: Int = 0, call: ((AdReward) -> Unit)) {
        circleRewardCase(video, viewModelScope) {
            Log.d("${TAG}上报圈子2=$it")
            it.fold(
                ::handleException
            ) {
                // The yb bonus is added before conversion, so ybD includes it.
                it.yb = it.yb + yb
                // ybD is yb times 1/cashRate, divided by YB_CASH_RATE_DEC. With the default rate,
                // yb 50 gives about 5,000,000 before that division.
                it.ybD =
                    BigDecimal(it.yb).multiply(BigDecimal(1 / cashRate)).divide(
                        ProConfigs.YB_CASH_RATE_DEC
                    ).toDouble()
                it.isVideo = video
                _circleRewardPlay.value = it
                call.invoke(it)
                it
            }
        }
    }
}

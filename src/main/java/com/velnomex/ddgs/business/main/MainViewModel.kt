/*
 * Keeps the main screen's state and exposes it as LiveData and StateFlow. Registration, config,
 * version check, home data, punch data and ad reporting each run a case with a callback: failures
 * go to handleException and successes are written into a private mutable holder. The turntable is
 * a progress counter from 0 to 1000 that counts completed circles, and it can be driven two ways.
 * One is mainProcessFlow, a cold flow keyed on playOrPauseFlow that bumps turnTableNumFlow. The
 * other is the startLockFun job, which bumps turnTableNum and reports through the two lateinit
 * callbacks. Both paths share turnTableProgress and addCircleNum, so running them together would
 * double the speed.
 */
package com.velnomex.ddgs.business.main

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.bytedance.sdk.nov.api.model.NovStory
import com.mivono.base.vm.BaseViewModel
import com.velnomex.ddgs.business.home.HomeCase
import com.velnomex.ddgs.business.home.HomeRepository
import com.velnomex.ddgs.business.punch.PunchCase
import com.velnomex.ddgs.business.punch.PunchRepository
import com.velnomex.ddgs.business.update.VersionCheckCase
import com.velnomex.ddgs.common.case_.ConfigCase
import com.velnomex.ddgs.common.case_.RegisterCase
import com.velnomex.ddgs.common.repository.CommonRepository
import com.velnomex.ddgs.common.repository.MiddleRepository
import com.velnomex.ddgs.common.utils.Log
import com.velnomex.ddgs.entity.AccessKey
import com.velnomex.ddgs.entity.AdReward
import com.velnomex.ddgs.entity.CircleConf
import com.velnomex.ddgs.entity.CommonConfig
import com.velnomex.ddgs.entity.HomeEntity
import com.velnomex.ddgs.entity.PunchData
import com.velnomex.ddgs.entity.VersionCheckEntity
import com.velnomex.ddgs.helper.ad.report.AdReportCase
import com.velnomex.ddgs.helper.ad.report.AdRepository
import com.velnomex.ddgs.security.Security
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class MainViewModel : BaseViewModel() {
    private val mainRepository = MainRepository()

    private val _accessKey: MutableLiveData<AccessKey> = MutableLiveData()
    val accessKey: LiveData<AccessKey> = _accessKey


    private val _config: MutableLiveData<CommonConfig> = MutableLiveData()
    val config: LiveData<CommonConfig> = _config

    private val middleRepository by lazy { MiddleRepository.Share.repository }

    private val registerCase: RegisterCase by lazy { RegisterCase(middleRepository) }

    private val configCase: ConfigCase by lazy { ConfigCase(CommonRepository.Share.repository) }

    private val _version: MutableLiveData<VersionCheckEntity> = MutableLiveData()
    private val versionCase: VersionCheckCase by lazy { VersionCheckCase(CommonRepository.Share.repository) }

    /**
     * On success the access key is posted with setValue, so the callback must arrive on the main
     * thread, as viewModelScope provides. The lambda returns the value only to satisfy fold's
     * result type.
     */
    fun register() {
        registerCase.invoke(Unit, viewModelScope) {
            it.fold(::handleException) {

                _accessKey.value = it
                it
            }
        }
    }

    fun config() {
        configCase.invoke(Unit, viewModelScope) {
            it.fold(::handleException) {
                _config.value = it
                it
            }
        }
    }

    /**
     * Returns the holder at once, before the request finishes. Observers get the entity only when
     * the case succeeds, and nothing on failure. Repeated calls return the same LiveData and start
     * a new request each time.
     */
    fun checkVersion(): LiveData<VersionCheckEntity> {
        versionCase.invoke(Unit, viewModelScope) {
            it.fold(::handleException) {
                _version.value = it
                it
            }
        }
        return _version
    }

    /**
     * 刷新首页
     */
    private val repository: HomeRepository by lazy { HomeRepository.Network() }
    private val homeCase: HomeCase by lazy { HomeCase(repository) }
    private val _homeData: MutableLiveData<HomeEntity> = MutableLiveData()
    val homeData: LiveData<HomeEntity> = _homeData

    // 任务数量
    private val _taskCount = MutableLiveData<Int>()
    val taskCount: LiveData<Int> = _taskCount

    // 可以提现
    private val _canWithdraw = MutableLiveData<Boolean>()
    val canWithdraw: LiveData<Boolean> = _canWithdraw

    fun refreshHomePage() {
        return homeCase.invoke(Unit, viewModelScope) {
            it.fold(::handleException, ::handleHomeData)
        }
    }

    /**
     * canWithdraw is set to false on every refresh, whatever the entity holds.
     */
    private fun handleHomeData(homeEntity: HomeEntity) {
        _homeData.value = homeEntity
        _canWithdraw.value = false

    }

    /**
     *打卡数据
     */
    private val punchRepository by lazy { PunchRepository.Network() }
    private val punchCase by lazy { PunchCase(punchRepository) }

    private val _punchData = MutableLiveData<PunchData>()
    val punchData: LiveData<PunchData> = _punchData

    fun listPunchData() {
        return punchCase.invoke(Unit, viewModelScope) {
            it.fold(::handleException, ::handlePunchData)
        }
    }

    private fun handlePunchData(punchData: PunchData) {
        _punchData.value = punchData
    }


    /**
     *观看广告后上报
     */
    private val _lookReward = MutableLiveData<AdReward>()
    val boxReward: LiveData<AdReward> = _lookReward

    private val adReportCase by lazy { AdReportCase(AdRepository.Share.repository) }

    /**
     * The case runs in GlobalScope rather than viewModelScope, so clearing this view model does
     * not cancel the report. The reward is posted to boxReward only on success.
     */
    fun reportVideoBox(ecpm: Int, position: Int) {
        val sign = Security.getSign(ecpm, 0, 0)
        adReportCase.invoke(
            AdRepository.Params(
                sign,
                position
            ), GlobalScope
        ) {
            it.fold(::handleException) {
                _lookReward.value = it
                it
            }
        }

    }

    //金流转动
    val goldValueFlow = MutableStateFlow<Long>(0)

    val showTaskNum: MutableStateFlow<Int> = MutableStateFlow(0)


    var normalSpeed = 4//每秒加载多少
    var targetCycle = 3//目标圈数 转动三次

    /**
     * The amount added to turnTableProgress per 100 ms tick by both the flow and the job.
     * initTurnData overwrites it with normalSpeed.
     */
    internal var addCircleNum = 10//每个时间段应该加的进度

    /**
     * 转盘进度                 0-1000
     */
    private val _turnTableProgressFlow = MutableLiveData<Int>(0)
    val turnTableProgressFlow: LiveData<Int> = _turnTableProgressFlow
    /**
     * 当前转圈数
     */
    val turnTableNumFlow = MutableStateFlow<Int>(0)

    /**
     * 播放暂停
     */
    val playOrPauseFlow: MutableStateFlow<Boolean> = MutableStateFlow(false)


    /**
     * flatMapLatest cancels the running ticker whenever the play state changes, so only one loop
     * adds to turnTableProgress at a time. False emits the current progress once and stops.
     */
    val mainProcessFlow: Flow<Int> = playOrPauseFlow.onEach {
        Log.d(TAG + "加载进度1=" + it)
    }
        .flatMapLatest { state ->
            flow<Int> {
                while (true) {
                    Log.d(TAG + "加载进度==" + state)
                    if (!state) {
                        emit(turnTableProgress)
                        break
                    }
                    // With the default step of 10, one circle takes 100 ticks, about 10 seconds.
                    turnTableProgress += addCircleNum
                    emit(turnTableProgress)
                    delay(100)
                }
            }
        }
        .map {
            //进度
            _turnTableProgressFlow.value = it
            // Reads the shared field turnTableProgress rather than the emitted value, so a wrap to
            // 0 here also resets the value the producer keeps adding to.
            var tableNum = turnTableNumFlow.value
            //圈数
            if (turnTableProgress >= 1000) {
                turnTableProgress = 0
                tableNum += 1
                turnTableNumFlow.value = tableNum
            }
            tableNum
        }

    fun initTurnData(detail: CircleConf) {
        // Integer division gives the step per tick. For example, a duration of 3 gives 33, and a
        // circle then takes 31 ticks. After 30 ticks progress is 990, and the 31st tick reaches
        // 1023, which wraps to 0 and drops the extra 23. A duration of 0, or any duration above
        // 100, gives 0, so progress never moves.
        normalSpeed = if (detail.duration == 0) 0 else 100 / detail.duration
        targetCycle = detail.turns
        addCircleNum = normalSpeed
    }

    /**
     * The shared 0–1000 counter. setProgress, the flow and the job all write it without
     * synchronisation, but every writer shown runs on viewModelScope.
     */
    internal var turnTableProgress = 0

    /**
     * Must be assigned before startLockFun, setProgress or resetValue runs. Otherwise Kotlin
     * throws UninitializedPropertyAccessException.
     */
    lateinit var mProgressCall: (progress: Int) -> Unit

    lateinit var turnTableNumCall: (num: Int) -> Unit

    var lastNovStory: NovStory? = null

    var fromPosition = 0

    /**
     * The circle count used by the job path. It is separate from turnTableNumFlow, which only the
     * flow path and resetValue change.
     */
    var turnTableNum = 0

    var jobProgress: Job? = null

    fun startLockFun() {

        // Cancelling the previous job first keeps two loops from adding to turnTableProgress at once.
        jobProgress?.let {
            it.cancel()
            jobProgress = null
        }

        jobProgress = viewModelScope.launch {
            kotlin.run {
                while (true) {
                    // If the target is already met when the job starts, progress is pinned at 1000
                    // and the job ends without ticking.
                    if (turnTableNum >= targetCycle) {
                        setProgress(1000)
                        return@launch
                    }

                    turnTableProgress += addCircleNum

                    mProgressCall(turnTableProgress)
                    val old = turnTableNum
                    // On reaching 1000, progress wraps to 0 and the circle count goes up. For
                    // example, with targetCycle 3, the third wrap reports 3 and stops the job.
                    if (turnTableProgress >= 1000) {
                        turnTableProgress = 0
                        turnTableNum = old + 1

                        if (turnTableNum >= targetCycle) {
                            turnTableNumCall(targetCycle)
                            // This cancels jobProgress, which is the coroutine running this code.
                            // Cancellation is cooperative, so setProgress on the next line still
                            // runs. The following delay then throws CancellationException and ends
                            // the loop.
                            pauseProgress()
                            setProgress(1000)
                        } else {
                            turnTableNumCall(turnTableNum)
                        }
                    }
                    delay(100)
                }
            }
        }

    }

    fun cancelLockFun() {
        jobProgress?.cancel()
        jobProgress = null
    }

    fun pauseProgress() {
        cancelLockFun()
    }

    /**
     * Writes the counter, the LiveData and the callback together. Because setValue is used, it
     * must be called on the main thread.
     */
    fun setProgress(progress: Int) {
        turnTableProgress = progress
        _turnTableProgressFlow.value = turnTableProgress
        mProgressCall(progress)
    }

    fun startProgress() {
        startLockFun()
    }

    fun resetValue() {
        // turnTableNum must be zeroed before restarting, or startLockFun would pin progress at 1000 at
        // once.
        turnTableNum = 0
        turnTableNumCall(0)
        turnTableNumFlow.value = 0
        setProgress(0)
    }

    /**
     * Zeroes both circle counts and the progress, then starts a new job. startLockFun cancels any
     * job already running, so only one loop remains.
     */
    fun resetProgress() {
        resetValue()
        startProgress()
    }

    fun playClick() {
        mainRepository.playBtnClick()
    }

    /**
     * The repository is released before the base class clears its own state. Work launched in
     * viewModelScope is cancelled by the framework when the view model is cleared.
     */
    override fun onCleared() {
        mainRepository.release()
        super.onCleared()
    }
}

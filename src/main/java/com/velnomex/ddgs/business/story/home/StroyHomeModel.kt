/*
 * Loads home data through HomeCase and publishes it as LiveData, along with a red packet amount
 * formatted from the gold field, and fetches story categories on demand. Setting categorySwitch to
 * true starts one category request, and each delivered list resets the switch to false, so callers
 * set it again to refetch.
 */
package com.velnomex.ddgs.business.story.home

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.bytedance.sdk.nov.api.model.NovCategory
import com.mivono.base.vm.BaseViewModel
import com.velnomex.ddgs.business.home.HomeCase
import com.velnomex.ddgs.business.home.HomeRepository
import com.velnomex.ddgs.common.extension.ExtMange
import com.velnomex.ddgs.entity.HomeEntity
import com.velnomex.ddgs.global.GlobalInstance
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.onEach

class StroyHomeModel: BaseViewModel() {

    /// 小说的接口
    val busRepository = StoryHomeRepository()

    private val repository by lazy { HomeRepository.Network() }
    /**
     * Placeholder rate until handleHomeData stores the server value here and in GlobalInstance.
     */
    var cashRate = 0.00001
    private val _homeData = MutableLiveData<HomeEntity>()
    val homeData: LiveData<HomeEntity> = _homeData


    //红包金额
    private val _redValue: MutableLiveData<String> = MutableLiveData<String>().apply {
        value = "0.0元"
    }
    val redValue: LiveData<String> = _redValue

    private val homeCase by lazy {
        HomeCase(repository)
    }
    // 小说的分类数据
    val categorySwitch = MutableStateFlow(false)
    /**
     * StateFlow drops repeated equal values, so a new request only passes once the switch has gone
     * back to false; awaitClose keeps the callback open until the collector stops or a newer value
     * arrives.
     */
    val categoryFlow: Flow<List<NovCategory>> = categorySwitch.filter { it }
        .flatMapLatest {
            callbackFlow {
                busRepository.getStoryCategorys {
                    trySend(it)
                }
                awaitClose()
            }
        }.onEach {
            categorySwitch.value = false
        }

    fun refreshHomePage() {
        homeCase(Unit, viewModelScope) {
            // Failures go to handleException and successes to handleHomeData.
            it.fold(::handleException, ::handleHomeData)
        }
    }

    private fun handleHomeData(homeEntity: HomeEntity) {
        cashRate = homeEntity.cashRate
        GlobalInstance.cashRate = cashRate
        // 红包金额
        val gold = homeEntity.gold
        _redValue.value = with(ExtMange) { gold.money10000() }
        _homeData.value =homeEntity
    }
}

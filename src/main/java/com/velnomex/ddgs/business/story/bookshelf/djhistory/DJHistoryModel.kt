/*
 * Loads story history pages from the NovSdk service whenever loadSwtich moves to a non-Default
 * state, and emits each page as a list through loadDataFlow. Every trigger sets dataLoadStateFlow
 * to Loading and starts one SDK request, and a Refresh first resets pageIndex to 1. The callback
 * then sets the state to Success or Finish.
 */
package com.velnomex.ddgs.business.story.bookshelf.djhistory

import com.bytedance.sdk.nov.api.INovCallback
import com.bytedance.sdk.nov.api.NovSdk
import com.bytedance.sdk.nov.api.model.NovOthers
import com.bytedance.sdk.nov.api.model.NovStory
import com.mivono.base.vm.BaseViewModel
import com.mivono.base.vm.DataLoadState
import com.velnomex.ddgs.business.story.base.HomeListState
import com.velnomex.ddgs.common.utils.Log
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onEach

class DJHistoryModel : BaseViewModel() {

    /**
     * One-based page number sent to the SDK. Only a Refresh resets it, and only a success with
     * hasMore advances it.
     */
    var pageIndex = 1
    var pageSize = 20

    /**
     * As a StateFlow, it does not re-emit a value equal to the current one, so repeating the same
     * load means setting a different state in between.
     */
    val loadSwtich = MutableStateFlow<HomeListState>(HomeListState.Default)

    @OptIn(ExperimentalCoroutinesApi::class)
    val loadDataFlow: Flow<List<NovStory>> = loadSwtich.filter { it != HomeListState.Default }.onEach {
        dataLoadStateFlow.value = DataLoadState.Loading
    }.flatMapLatest {
        callbackFlow<List<NovStory>> {
            if (loadSwtich.value == HomeListState.Refresh) {
                pageIndex = 1
            }
            // If service() returns null, no request is made, nothing is emitted and the state
            // stays Loading.
            NovSdk.service()?.getStoryHistory(
                pageIndex,
                object : INovCallback<List<NovStory>> {
                    override fun onSuccess(
                        data: List<NovStory>,
                        others: NovOthers?
                    ) {
                        Log.d("${TAG}历史记录成功==${pageIndex}=${data.size}==${others?.hasMore}")
                        // A reply to a request already replaced by a newer one changes nothing.
                        if (trySend(data).isFailure) return
                        if (others?.hasMore == true) {
                            // For example, if page 1 reports hasMore, the next load asks for page
                            // 2.
                            pageIndex++
                            dataLoadStateFlow.value = DataLoadState.Success
                        } else {
                            dataLoadStateFlow.value = DataLoadState.Finish
                        }
                    }

                    override fun onError(code: Int, msg: String?) {
                        // An error emits an empty list and keeps pageIndex, so the next load
                        // requests the same page again.
                        if (trySend(mutableListOf()).isFailure) return
                        dataLoadStateFlow.value = DataLoadState.Success
                    }

                })
            // callbackFlow requires awaitClose to keep the channel open until the SDK callback
            // sends. flatMapLatest cancels this flow when a newer state arrives, so a late reply
            // is dropped and leaves pageIndex and the state alone.
            awaitClose {

            }
        }
    }.flowOn(Dispatchers.IO).flowOn(Dispatchers.Main)
}

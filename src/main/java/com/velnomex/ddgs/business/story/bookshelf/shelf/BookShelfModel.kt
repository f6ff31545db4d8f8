/*
 * Loads the user's favorite stories from the novel SDK page by page and publishes each page as a
 * flow. Setting a non-default state on loadSwtich starts one request for the current page number,
 * and replies set the shared dataLoadStateFlow to Success, Finish or Error.
 */
package com.velnomex.ddgs.business.story.bookshelf.shelf

import com.bytedance.sdk.nov.api.INovCallback
import com.bytedance.sdk.nov.api.NovSdk
import com.bytedance.sdk.nov.api.model.NovOthers
import com.bytedance.sdk.nov.api.model.NovStory
import com.mivono.base.vm.BaseViewModel
import com.mivono.base.vm.DataLoadState
import com.velnomex.ddgs.business.story.base.HomeListState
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

class BookShelfModel : BaseViewModel() {

    /**
     * The next page to request: a Refresh resets it to 1, and it advances only after a successful
     * reply that reports more data, e.g. 1 becomes 2, so the next load asks for page 2.
     */
    var pageIndex = 1
    var pageSize = 20

    /**
     * Writing the state it already holds emits nothing, because a StateFlow skips equal values, so
     * no request starts.
     */
    val loadSwtich = MutableStateFlow<HomeListState>(HomeListState.Default)
    @OptIn(ExperimentalCoroutinesApi::class)
    val loadDataFlow: Flow<List<NovStory>> = loadSwtich.filter { it != HomeListState.Default }.onEach {
        dataLoadStateFlow.value = DataLoadState.Loading
    }.flatMapLatest {
        callbackFlow {
            if (loadSwtich.value == HomeListState.Refresh) {
                pageIndex = 1
            }
            NovSdk.service()?.getStoryFavorite(pageIndex, object : INovCallback<List<NovStory>> {
                override fun onSuccess(
                    data: List<NovStory>,
                    others: NovOthers?
                ) {
                    // A reply to a request already replaced by a newer one changes nothing.
                    if (trySend(data).isFailure) return
                    if (others?.hasMore == true) {
                        pageIndex++
                       dataLoadStateFlow.value = DataLoadState.Success
                    } else {
                        dataLoadStateFlow.value = DataLoadState.Finish
                    }
                }

                override fun onError(
                    code: Int,
                    msg: String?
                ) {
                    // On failure an empty list is still sent, so collectors always receive a
                    // result, and the state says it failed.
                    if (trySend(arrayListOf()).isFailure) return
                    dataLoadStateFlow.value = DataLoadState.Error
                }
            })
            // Keeps the channel open until flatMapLatest switches away or the collector stops, so
            // the SDK callback can still send its reply.
            this.awaitClose {

            }
        }
    }.flowOn(Dispatchers.IO).flowOn(Dispatchers.Main)
}

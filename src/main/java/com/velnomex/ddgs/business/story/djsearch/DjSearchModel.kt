/*
 * Drives story search through the Nov SDK with paging. searchValue holds the query, and each
 * non-Default state pushed into searchSwtich starts one SDK request. Every result or error comes
 * out of djSearchResultFlow as a list. pageNum is shared between requests and moves forward after
 * each successful page.
 */
package com.velnomex.ddgs.business.story.djsearch

import com.bytedance.sdk.nov.api.INovCallback
import com.bytedance.sdk.nov.api.NovSdk
import com.bytedance.sdk.nov.api.model.NovOthers
import com.bytedance.sdk.nov.api.model.NovStory
import com.mivono.base.vm.BaseViewModel
import com.velnomex.ddgs.business.story.base.HomeListState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.transformLatest

class DjSearchModel : BaseViewModel() {
    var pageNum = 1
    private var pageSize = 20
    val searchValue = MutableStateFlow("")
    val searchSwtich = MutableStateFlow<HomeListState>(HomeListState.Default)
    /**
     * transformLatest cancels any search still in progress when a new state arrives, so only the
     * newest request emits.
     */
    val djSearchResultFlow: Flow<List<NovStory>> = searchSwtich.filter {
        it != HomeListState.Default
    }.transformLatest {
        emitAll(callbackFlow<List<NovStory>> {
            // Refresh restarts at page 1, and other states continue from the current pageNum. For
            // example, after a Refresh loads page 1, pageNum becomes 2 and the next load asks for
            // page 2.
            if (it == HomeListState.Refresh)
                pageNum = 1
            // An empty query emits an empty list without calling the SDK.
            if (searchValue.value.isEmpty()) {
                trySend(ArrayList())
            } else {
                NovSdk.service()?.searchStory(searchValue.value, true, pageNum, object : INovCallback<Any?> {
                    override fun onSuccess(storys: Any?, others: NovOthers?) {
                        storys as List<NovStory>
                        pageNum++
                        trySend(storys)
                    }

                    override fun onError(code: Int, msg: String?) {
                        // Errors emit an empty list, so collectors cannot tell a failure from a
                        // search with no results.
                        trySend(ArrayList())
                    }

                })
            }
            // Keeps the callback channel open until the collector cancels or a newer state
            // restarts the search.
            awaitClose {

            }
        })
    }.flowOn(Dispatchers.IO).flowOn(Dispatchers.Main)
}

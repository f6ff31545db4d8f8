/*
 * Fetches story categories and story pages from the NOV SDK service and hands them to callbacks.
 * When NovSdk.service() is null each method answers with an empty result. The shared stories()
 * adapter maps null data to an empty list and SDK errors to an empty list with hasMore false.
 * Category and id queries use a fixed page size of 18; the feed takes its size from the caller.
 */
package com.velnomex.ddgs.business.story.home

import com.bytedance.sdk.nov.api.INovCallback
import com.bytedance.sdk.nov.api.NovSdk
import com.bytedance.sdk.nov.api.model.NovCategory
import com.bytedance.sdk.nov.api.model.NovOthers
import com.bytedance.sdk.nov.api.model.NovStory

/** The bookstore's story lists over the NOV SDK. Every call answers, with an empty list on errors or before the SDK starts. */
class StoryHomeRepository {

    /**
     * Receives one page of stories and whether the SDK reports more pages.
     */
    interface StoryCall {
        fun back(list: List<NovStory>, hasMore: Boolean)
    }

    fun getStoryCategorys(callback: (List<NovCategory>) -> Unit) {
        NovSdk.service()?.getStoryCategoryList(object : INovCallback<List<NovCategory>> {
            override fun onSuccess(data: List<NovCategory>?, others: NovOthers?) = callback(data.orEmpty())
            override fun onError(code: Int, msg: String?) = callback(emptyList())
        }) ?: callback(emptyList())
    }

    fun getStoryFeed(page: Int, pageSize: Int, call: StoryCall) {
        // The elvis branch covers a null service, so the caller still gets an answer before the
        // SDK is running.
        NovSdk.service()?.getStoryFeed(page, pageSize, stories(call::back)) ?: call.back(emptyList(), false)
    }

    fun getStoryForCategory(categoryId: Int, page: Int, call: StoryCall) {
        NovSdk.service()?.getStoryByCategory(categoryId, page, PAGE_SIZE, stories(call::back))
            ?: call.back(emptyList(), false)
    }

    /** One page of the stories behind [ids], in the order of [ids]. */
    fun getStoryForIds(ids: List<Int>, page: Int, callback: (List<NovStory>, Boolean) -> Unit) {
        // The SDK takes Long ids, so each Int id is widened.
        NovSdk.service()?.getStoryByIds(ids.map { it.toLong() }, page, PAGE_SIZE, stories(callback))
            ?: callback(emptyList(), false)
    }

    private fun stories(back: (List<NovStory>, Boolean) -> Unit) = object : INovCallback<List<NovStory>> {
        // hasMore is true only when others is present and says so; a page with others null counts
        // as the last.
        override fun onSuccess(data: List<NovStory>?, others: NovOthers?) = back(data.orEmpty(), others?.hasMore == true)
        override fun onError(code: Int, msg: String?) = back(emptyList(), false)
    }

    companion object {
        private const val PAGE_SIZE = 18
    }
}

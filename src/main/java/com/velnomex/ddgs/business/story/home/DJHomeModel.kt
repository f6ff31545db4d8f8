/*
 * Drives a paged story list for a home screen, turning state switches into display rows with
 * image-ad rows mixed in. dataLoad, dataRefresh and a change of categoryName (through
 * categoryManageFlow) write a HomeListState into one of two switch flows. laodNormalDataFlow
 * fetches stories by the ids in cacheIds. Once that source reports no more pages, maxPage sends
 * further loads to djDataLoadFlow, which pages the feed or a category and drops stories already in
 * cacheData. Both pipelines end in refresh or load, which keep _homeListFlow as the whole list so
 * that appends keep the ad spacing, while page counters and cacheData are mutable state written
 * from repository callbacks.
 */
package com.velnomex.ddgs.business.story.home

import com.bytedance.sdk.nov.api.model.NovStory
import com.mivono.base.vm.BaseViewModel
import com.mivono.base.vm.DataLoadState
import com.mivono.data_core.helper.GsonHelper
import com.velnomex.ddgs.business.story.base.HomeListState
import com.velnomex.ddgs.business.story.home.adapter.DJHomeAdapzter
import com.velnomex.ddgs.business.story.models.DjHomeData
import com.velnomex.ddgs.common.utils.Log
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.transformLatest

class DJHomeModel : BaseViewModel() {
    val apiReposiroty = StoryHomeRepository()

    /**
     * Page for the feed or category source. flowCsj advances it after a non-empty batch with more
     * to come, and resets it to 1 when the source reports the end.
     */
    var page = 1
    /**
     * Sent only with feed requests; category requests pass the page alone.
     */
    var pageSize = 18
    /**
     * Set once the id search has no more pages, so that dataLoad routes loads to the category
     * pipeline. A refresh clears it.
     */
    var maxPage: Boolean = false
    /**
     * Page for getStoryForIds. It advances on each callback that reports more results and resets
     * to 1 on refresh.
     */
    var searchPage: Int = 1
    var pageKs = 1
    val pageSizeKs = 18

    /**
     * Holds every row currently shown. load counts its drama rows to continue the ad spacing, and
     * refresh replaces it.
     */
    private val _homeListFlow = MutableStateFlow<List<DjHomeData>>(mutableListOf())

    //当前分类
    val categoryName = MutableStateFlow<String?>(null)
    val categoryId = MutableStateFlow<Int>(0)

    //行数
    val rows = MutableStateFlow(2)

    /**
     * An ad row follows every rowsDefault*rows drama rows, which is two with the defaults.
     */
    private val rowsDefault =  1//行数

    /**
     * Stories from the latest id search in a category. djDataLoadFlow leaves out any story whose
     * id is here, so the two sources don't show the same story twice.
     */
    val cacheData = mutableListOf<NovStory>()

    /**
     * Ids sent to getStoryForIds; the results are put back into this list's order.
     */
    val cacheIds: MutableStateFlow<List<Int>> by lazy { MutableStateFlow<List<Int>>(mutableListOf()) }

    val cacheIdsOther: MutableStateFlow<List<Long>> by lazy { MutableStateFlow<List<Long>>(mutableListOf()) }

    val hotTableFlow = MutableStateFlow(mapOf<String, Int>())

    val defaultHotFlow = MutableStateFlow(0)

    val hisDatas = MutableStateFlow<List<NovStory>>(emptyList())

    // 缓存的搜索状态
    val searchCategorySwitch = MutableStateFlow<HomeListState>(HomeListState.Default)

    //当前分类加载状态
    val djDataLoadFlow: Flow<List<DjHomeData>> =
        searchCategorySwitch.filter { it != HomeListState.Default }
            .onEach {
                dataLoadStateFlow.value = DataLoadState.Loading
            }
            .transformLatest {
                // Only a Refresh restarts paging; a Load continues from the current page.
                // transformLatest cancels the previous request flow when a new state arrives.
                if (it == HomeListState.Refresh) {
                    page = 1
                }

                emitAll(flowCsj())
            }.map {
                it.filter {
                    //搜索结果多加一步 过滤掉已在缓存中出现的剧
                    cacheData.find { cd -> cd.id == it.id } == null
                }
            }.map {
                // Results are appended here even after a Refresh.
                load(it)
            }
            .flowOn(Dispatchers.IO)

    /**
     * Wraps one repository request as a flow. Each callback sends its list, and awaitClose keeps
     * the channel open until the collector cancels, for example when transformLatest moves to the
     * next state.
     */
    internal fun flowCsj(): Flow<List<NovStory>> {
        return callbackFlow {

            val call = object : StoryHomeRepository.StoryCall {
                override fun back(list: List<NovStory>, hasMore: Boolean) {
                    if (list.isNotEmpty()) {
                        trySend(list)
                        if (hasMore.not()) {
                            page = 1
                            dataLoadStateFlow.value = DataLoadState.Finish
                        } else {
                            page += 1
                            dataLoadStateFlow.value = DataLoadState.Success
                        }
                    } else {
                        // An empty batch still sends an empty list and reports Success, leaving
                        // page unchanged.
                        dataLoadStateFlow.value = DataLoadState.Success
                        trySend(mutableListOf())
                    }
                }

            }

            // Names starting with "推荐" use the feed with pageSize; any other name fetches by
            // categoryId.
            if (categoryName.value?.startsWith("推荐") == true) {
                apiReposiroty.getStoryFeed(page, pageSize, call)
            } else {
                apiReposiroty.getStoryForCategory(categoryId.value, page, call)
            }
            awaitClose { }
        }
    }

    // 加载剧
    fun dataLoad() {
        // Until the id search is exhausted, loads go to the id pipeline; after that they go to the
        // feed or category pipeline.
        if(maxPage){
            searchCategorySwitch.value = HomeListState.Load
        }else{
            loadNormalDataSwitch.value = HomeListState.Load
        }
    }

    fun dataRefresh() {
        loadNormalDataSwitch.value = HomeListState.Refresh
    }

    // 普通标签的分页加载
    val loadNormalDataSwitch = MutableStateFlow<HomeListState>(HomeListState.Default)
    val laodNormalDataFlow: Flow<List<DjHomeData>> =
        loadNormalDataSwitch
            .filter { it != HomeListState.Default }
            .onEach {
                dataLoadStateFlow.value = DataLoadState.Loading
            }
            .transformLatest {
                if (it == HomeListState.Refresh) {
                    // A refresh resets both page counters and maxPage, so the id search runs again
                    // before any category pages.
                    searchPage = 1
                    maxPage = false
                    page = 1
                }
                val searchResults = mutableListOf<NovStory>()
                // ids is read once per state, so the reordering below uses the same list as the
                // request.
                val ids = cacheIds.value
                Log.d("${TAG}分类=${categoryName.value}=搜索id==${GsonHelper.toJson(ids)}")
                emitAll(callbackFlow {
                    apiReposiroty.getStoryForIds(
                        ids,
                        searchPage
                    ) { result, hasMore ->
                        if (hasMore.not()) {
                            // Marks the id search finished so that the next dataLoad moves to
                            // djDataLoadFlow.
                            maxPage = true
                        } else {
                            searchPage++
                        }

                        Log.d("${TAG}分类搜索结果==${result.joinToString { "${it.id}" }}}")

                        // 按搜索id的顺序整理结果
                        ids.forEach { id ->
                            result.find { it.id == id.toLong() }?.let {
                                // Stories whose id isn't in ids are dropped, and a repeated id
                                // adds the same story again.
                                searchResults.add(it)
                            }
                        }

                        if (categoryName.value != null) {
                            // Replacing cacheData lets djDataLoadFlow filter these stories out of
                            // later category pages.
                            cacheData.clear()
                            cacheData.addAll(searchResults.toMutableList())
                        }

                        dataLoadStateFlow.value = DataLoadState.Success
                        trySend(searchResults)
                    }
                    awaitClose()
                })
            }.map {
                // Reads the switch's current value rather than the state that started this fetch.
                if (loadNormalDataSwitch.value == HomeListState.Refresh) {
                    refresh(it) // 刷新
                } else {
                    load(it) // 加载
                }
            }
            .flowOn(Dispatchers.IO)

    //负责监听标签选中二级分类
    val categoryManageFlow: Flow<String> =
        categoryName.filter { it != "null" }.filterNotNull()
            .onEach {
                // Each non-null category name other than the string "null" triggers a refresh of
                // the id pipeline, but only while this flow is collected.
                dataRefresh()
            }

    internal fun refresh(data: List<NovStory>): List<DjHomeData> {
        val newDataList: MutableList<DjHomeData> = addHeadInfo(hisDatas.value,  setHot = true)
        // With rows 2 and rowsDefault 1, ads go before items at index 2, 4, 6 and so on, giving
        // item0, item1, ad, item2, item3, ad.
        data.forEachIndexed { index, item ->
            if (index % (rowsDefault*rows.value)==0 && index != 0) {
                // 每 rows*rowsDefault 个条目插入一个 type 5 条目
                newDataList.add(DjHomeData(type = DJHomeAdapzter.TYPE_IMG_AD))
            }

            newDataList.add(
                DjHomeData(
                    type = DJHomeAdapzter.TYPE_DRAMA_ITEM,
                    data = item,
                )
            )
        }
        _homeListFlow.value = newDataList
        return newDataList
    }

    internal fun load(newData: List<NovStory>): MutableList<DjHomeData> {
        val loadList = mutableListOf<DjHomeData>()
        // Counts only drama rows, so existing ad rows don't shift the spacing.
        val position = _homeListFlow.value.filter { it.type == DJHomeAdapzter.TYPE_DRAMA_ITEM }.size

        // With rows 2 and 5 drama rows present, adFree is 1 and adHidePostion is 1, so the first
        // ad goes before newData[1], which is item 6 overall. With 4 rows present, adFree is 0 and
        // an ad leads the batch. An empty list also gets a leading ad, unlike refresh.
        val adFree = position % rows.value

        var  adHidePostion = rows.value*rowsDefault - adFree

        if(adFree ==0){
            adHidePostion = 0
        }

        Log.d("${TAG}当前加在的数据==$position==$adFree==$adHidePostion")

        newData.forEachIndexed { index, csjStory ->
            if ((index+adFree) % (rowsDefault*rows.value) == 0 && (index+adFree)>=adHidePostion) {
                // 接续已有条目，每 rows*rowsDefault 个条目插入一个 type 5 条目
                loadList.add(DjHomeData(type = DJHomeAdapzter.TYPE_IMG_AD))
            }

            loadList.add(
                DjHomeData(
                    type = DJHomeAdapzter.TYPE_DRAMA_ITEM,
                    data = csjStory,
                )
            )
        }

        // The stored list gets the new rows appended, but only those new rows are returned.
        _homeListFlow.value = _homeListFlow.value + loadList

        return loadList
    }

    private fun addHeadInfo(
        hotData: List<NovStory>,
        setHot: Boolean
    ): ArrayList<DjHomeData> {
        val newDataList = arrayListOf<DjHomeData>()

        return newDataList
    }
}

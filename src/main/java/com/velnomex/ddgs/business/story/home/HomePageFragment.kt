/*
 * Shows a paged list of short-drama entries for one category, backed by a fragment-scoped
 * DJHomeModel and an activity-scoped MainViewModel. Once the view starts, it reads the category
 * arguments, wires the adapter and pull-to-refresh callbacks, and seeds the view model with
 * category, page size and cached ids. A separate coroutine collects the view model's result flows
 * into the shared homeDatas list. Each result flow is paired with a switch value that decides
 * whether a batch replaces the list (Refresh) or is appended (Load), and the switch is then reset
 * to Default. Story updates posted on a bus channel replace matching entries in place.
 */
package com.velnomex.ddgs.business.story.home

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.bytedance.sdk.nov.api.model.NovStory
import com.mivono.base.vm.DataLoadState
import com.mivono.channel.ChannelScope
import com.mivono.channel._channel
import com.velnomex.ddgs.business.main.MainActivity
import com.velnomex.ddgs.business.main.MainViewModel
import com.velnomex.ddgs.business.story.base.BasePageFragment
import com.velnomex.ddgs.business.story.base.HomeListState
import com.velnomex.ddgs.business.story.detail.ReaderFragment
import com.velnomex.ddgs.business.story.home.adapter.DJHomeAdapzter
import com.velnomex.ddgs.business.story.models.DjHomeData
import com.velnomex.ddgs.common.extension.StrUtil
import com.velnomex.ddgs.databinding.FragmentHomePageDjBinding
import com.velnomex.ddgs.global.GlobalInstance
import kotlinx.coroutines.launch
import kotlinx.coroutines.supervisorScope
import kotlinx.coroutines.flow.collectLatest

class HomePageFragment: BasePageFragment<FragmentHomePageDjBinding>() {

    /**
     * lateinit: any access before bindViewModel assigns it throws.
     */
    lateinit var viewModel: DJHomeModel
    private lateinit var mainViewModel: MainViewModel

    /**
     * Passed to the adapter at creation and mutated in place by manageStory and the flow
     * collectors, each change followed by an adapter notify call.
     */
    val homeDatas: ArrayList<DjHomeData> = arrayListOf()
    private val homeAdapter by lazy { DJHomeAdapzter(homeDatas) }
    private var wantLoadData: Boolean = false

    /**
     * Filled from arguments in resetData; stays empty when no "category" argument was given.
     */
    var category = ""

    override fun bindViewModel() {
        mainViewModel = getActivityScopeViewModel(MainViewModel::class.java)
        viewModel = getFragmentScopeViewModel(DJHomeModel::class.java)
    }

    override fun fragmentId(): Int = 0

    override fun createPageBinding(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): FragmentHomePageDjBinding {
        return FragmentHomePageDjBinding.inflate(inflater, container, false)
    }

    override fun onViewMCreated(view: View, savedInstanceState: Bundle?) {

        // These resets run synchronously, before the started-state coroutines below are launched.
        viewModel.hotTableFlow.value = mapOf()
        viewModel.defaultHotFlow.value = 1

        // launchWhenStarted suspends until the view lifecycle reaches STARTED; initTag runs first,
        // so the bus subscription is open before resetData seeds the view model.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            initTag()
            resetData()
            initListener()
        }
        // This runs in its own coroutine because initFlow keeps collecting and never returns while
        // the view is active; both end with the view.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            initFlow()
        }
    }

    protected override fun setPageName(): String = ""

    // Updates the matching story entry whenever a tagged NovStory is posted on the bus
    private fun initTag() {
        val patterns: Array<out String> = arrayOf("EVENT_REFRESH_NOV")
        // The subscription is cancelled when the view is destroyed.
        ChannelScope(viewLifecycleOwner, Lifecycle.Event.ON_DESTROY).launch {
            for (statusBus in _channel.openSubscription()) {
                val any = statusBus.event
                if (any is NovStory) {
                    // patterns is never empty here, so only events tagged exactly
                    // "EVENT_REFRESH_NOV" reach manageStory.
                    if (patterns.isEmpty() || patterns.contains(statusBus.tag)) {
                        this@HomePageFragment.manageStory(any)
                    }
                }
            }
        }
    }

    private fun manageStory(story: NovStory) {
        // Only the first entry whose data id equals the story id is replaced; a story with no
        // match is ignored.
        homeDatas.find { it.data?.id == story.id }?.let { it.data = story; homeAdapter.notifyDataSetChanged() }
    }

    private fun initListener() {
        mBinding.smartRefresh.setOnRefreshListener {
            // Refresh re-sends the page size before asking the view model for new data.
            viewModel.rows.value = rows
            viewModel.dataRefresh()
        }
        mBinding.smartRefresh.setOnLoadMoreListener {
            viewModel.dataLoad()
        }
    }

    private fun resetData() {
        category = arguments?.getString("category") ?: ""

        // getInt returns 0 for a missing key, so categoryId is 0 both without arguments and
        // without that key.
        val categoryId = arguments?.getInt("categoryId") ?: 0

        homeAdapter.moreListener = {
        }
        // Opens the reader only when hosted by MainActivity, passing the tapped item as a
        // Serializable under ReaderFragment.KEY_ENTITY.
        homeAdapter.clickListener = {
            val activity = mActivity
            if (activity is MainActivity) {
                val name = ReaderFragment::class.java.name
                val bundle = Bundle().apply {
                    putSerializable(ReaderFragment.KEY_ENTITY, it)
                }
                activity.navigateFragment(name, { ReaderFragment() }, bundle)
            }
        }
        homeAdapter.selectedTabListener = {
            viewModel.categoryName.value = it
        }

        val spanSizeLookup: GridLayoutManager.SpanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                // Drama items take one of the two columns; every other view type spans the whole
                // row.
                return if (homeAdapter.getItemViewType(position) == DJHomeAdapzter.TYPE_DRAMA_ITEM) 1 else 2
            }
        }
        // The grid manager is configured but the list itself uses a linear layout
        GridLayoutManager(mActivity, 2).apply {
            this.spanSizeLookup = spanSizeLookup
        }
        mBinding.recyclerDj.layoutManager = LinearLayoutManager(mActivity)
        mBinding.recyclerDj.adapter = homeAdapter

        // If StrUtil.isOnlyNumber accepts "12" and "7" but not "ab", a configured list
        // ["12","ab","7"] yields cacheIds [12, 7]; cacheIds is left unchanged when the category
        // has no entry.
        GlobalInstance.config?.tabRecommend?.categoryRecommendList?.let { cac ->
            if (cac.containsKey(category)) {
                cac[category]?.let {
                    val cid = arrayListOf<Int>()
                    it.forEach { str ->
                        if (StrUtil.isOnlyNumber(str)) {
                            cid.add(str.toInt())
                        }
                    }
                    viewModel.cacheIds.value = cid
                }
            }
        }

        // rows is always 10.
        viewModel.rows.value = rows
        viewModel.categoryName.value = category
        viewModel.categoryId.value = categoryId
    }

    /**
     * supervisorScope keeps one collector's failure from cancelling its siblings and suspends
     * until all of them finish.
     */
    private suspend fun initFlow(): Unit = supervisorScope {
        launch {
            viewModel.categoryManageFlow.collectLatest {

            }
        }

        launch {
            viewModel.djDataLoadFlow.collectLatest {
                // Both finish calls run for every result, so whichever indicator was active,
                // refresh or load-more, stops.
                mBinding.smartRefresh.finishRefresh()
                mBinding.smartRefresh.finishLoadMore()
                when (viewModel.searchCategorySwitch.value) {
                    HomeListState.Refresh -> {
                        homeDatas.clear()
                        homeDatas.addAll(it)
                        homeAdapter.notifyDataSetChanged()
                    }
                    HomeListState.Load -> {
                        // Example: with 10 entries and a batch of 10, positions 10 through 19 are
                        // reported as inserted.
                        val current = homeDatas.size
                        homeDatas.addAll(it)
                        homeAdapter.notifyItemRangeInserted(current, it.size)
                    }
                    else -> {}
                }
                // After the reset, a later emission arriving without a new switch value falls into
                // the else branch and is dropped.
                viewModel.searchCategorySwitch.value = HomeListState.Default
            }
        }

        launch {
            // Same replace-or-append handling as above, keyed on loadNormalDataSwitch instead, so
            // both sources write into one list.
            viewModel.laodNormalDataFlow.collectLatest {
                mBinding.smartRefresh.finishRefresh()
                mBinding.smartRefresh.finishLoadMore()
                when (viewModel.loadNormalDataSwitch.value) {
                    HomeListState.Refresh -> {
                        homeDatas.clear()
                        homeDatas.addAll(it)
                        homeAdapter.notifyDataSetChanged()
                    }
                    HomeListState.Load -> {
                        val current = homeDatas.size
                        homeDatas.addAll(it)
                        homeAdapter.notifyItemRangeInserted(current, it.size)
                    }
                    else -> {}
                }
                viewModel.loadNormalDataSwitch.value = HomeListState.Default
            }
        }
        launch {
            // Only Loading and Finish change the no-more-data flag: Loading clears it so load-more
            // works again, Finish sets it.
            viewModel.dataLoadStateFlow.collectLatest {
                mBinding.smartRefresh.finishRefresh()
                mBinding.smartRefresh.finishLoadMore()
                when (it) {
                    is DataLoadState.Success -> Log.d("", "加载成功")
                    is DataLoadState.Error -> Log.d("", "加载失败")
                    is DataLoadState.Default -> {}
                    is DataLoadState.Loading -> {
                        mBinding.smartRefresh.setNoMoreData(false)
                        Log.d("", "加载中")
                    }

                    is DataLoadState.Finish -> {
                        mBinding.smartRefresh.setNoMoreData(true)
                    }
                }
            }
        }
    }

    /**
     * Page size sent to the view model at setup and on each refresh.
     */
    private val rows: Int
        get() = 10

    companion object {
        /**
         * Stores the arguments under the same keys that resetData reads back.
         */
        fun newInstance(category: String, categoryId: Int): HomePageFragment {
            return HomePageFragment().apply {
                arguments = Bundle().apply {
                    putString("category", category)
                    putInt("categoryId", categoryId)
                }
            }
        }
    }
}

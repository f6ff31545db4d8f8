/*
 * Shows the reader's bookshelf as a refreshable, pageable list of NovStory items and opens the
 * reader when one is tapped. Pull-to-refresh, load-more and every resume write a HomeListState
 * request into the view model's loadSwtich, but only once DJXSdk reports a successful start. Two
 * collectors, started in initFlow, apply what the view model sends back: loadDataFlow delivers a
 * page that replaces or extends tempsList, and dataLoadStateFlow turns the no-more-data footer on
 * or off. tempsList is the very list the adapter reads, so it is changed in place and then
 * followed by notifyDataSetChanged.
 */
package com.velnomex.ddgs.business.story.bookshelf.shelf

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.bytedance.sdk.djx.DJXSdk
import com.bytedance.sdk.nov.api.model.NovStory
import com.coohua.adsdkgroup.utils.Ui
import com.mivono.base.vm.DataLoadState
import com.velnomex.ddgs.business.main.MainActivity
import com.velnomex.ddgs.business.story.base.BasePageFragment
import com.velnomex.ddgs.business.story.base.HomeListState
import com.velnomex.ddgs.business.story.bookshelf.shelf.adapter.BookShelfAdapter
import com.velnomex.ddgs.business.story.detail.ReaderFragment
import com.velnomex.ddgs.databinding.BookShelfBinding
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.supervisorScope

class BookShelfFragment : BasePageFragment<BookShelfBinding>() {
    override fun bindViewModel() {
        viewModel = getFragmentScopeViewModel(
            BookShelfModel::class.java
        )
    }

    override fun handleBack() {
        super.handleBack()

    }

    override fun createPageBinding(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): BookShelfBinding {
        return BookShelfBinding.inflate(
            inflater, container, false
        )

    }

    override fun onViewMCreated(view: View, savedInstanceState: Bundle?) {
        // With the callback disabled, this page does not take the back press through it.
        mBackPressedCallback.isEnabled = false
        initView()
        initListener()
        // launchWhenStarted runs the collectors only while the fragment is at least started and
        // suspends them while it is stopped.
        lifecycleScope.launchWhenStarted {
            initFlow()
        }
    }

    private fun initListener() {
        mBinding.smartRefresh.apply {
            // Without a started SDK no request is written, so the view model is asked for nothing.
            setOnRefreshListener(OnRefreshListener {
                if (DJXSdk.isStartSuccess()) {
                    viewModel.loadSwtich.value = HomeListState.Refresh
                }
            })
            setOnLoadMoreListener(OnLoadMoreListener {
                if (DJXSdk.isStartSuccess()) {
                    viewModel.loadSwtich.value = HomeListState.Load
                }
            })
        }
    }

    /**
     * The adapter holds this same instance, so it must only be changed in place (clear/addAll),
     * never replaced.
     */
    private val tempsList = ArrayList<NovStory>()

    private fun initView() {
        // Opens the reader with the tapped story passed under KEY_ENTITY; if the host activity is
        // not MainActivity, a tap does nothing.
        mAdapter.clickListener = {
            when (val activity = mActivity) {
                is MainActivity -> {
                    activity.navigateFragment(
                        ReaderFragment::class.java.name,
                        { ReaderFragment() },
                        Bundle().apply {
                            putSerializable(ReaderFragment.KEY_ENTITY, it)
                        }
                    )
                }
            }
        }
        mBinding.recyclerHistory.apply {
            // 设置布局管理器
            layoutManager = LinearLayoutManager(mActivity)
            adapter = mAdapter
        }
    }


    private lateinit var viewModel: BookShelfModel
    private val mAdapter = BookShelfAdapter(tempsList)

    private suspend fun initFlow() {
        // supervisorScope keeps a failure in one collector from cancelling the other.
        supervisorScope {
            launch {
                viewModel.loadDataFlow.collectLatest {
                    // Both indicators are stopped on every emission, because the page does not
                    // track which of the two gestures started the load.
                    mBinding.smartRefresh.finishRefresh()
                    mBinding.smartRefresh.finishLoadMore()
                    // An empty result leaves the list as it was on load-more or failure; on a
                    // refresh that succeeded it empties the shelf, so books removed elsewhere go.
                    if (it.isNotEmpty() || (viewModel.loadSwtich.value == HomeListState.Refresh && viewModel.dataLoadStateFlow.value != DataLoadState.Error)) {
                        // Example: refresh returns 0 items without error, so the shelf is cleared;
                        // load-more returns 0 items, so the condition is false and the list is
                        // kept. In the Default branch the list is unchanged, but the adapter is
                        // still notified.
                        when (viewModel.loadSwtich.value) {
                            HomeListState.Refresh -> {
                                tempsList.clear()
                                tempsList.addAll(it)
                            }

                            HomeListState.Load -> {
                                tempsList.addAll(it)
                            }

                            else -> {

                            }
                        }
                        mAdapter.notifyDataSetChanged()
                    }

                    // The hint is shown only when no books remain after this update.
                    if (tempsList.isNotEmpty()) {
                        Ui.hide(mBinding.tvHint)
                    } else {
                        Ui.show(mBinding.tvHint)
                    }

                    // Reset after each page, so the next Refresh or Load is a change from Default
                    // rather than a repeat of the previous request.
                    viewModel.loadSwtich.value = HomeListState.Default
                }
            }
            launch {
                viewModel.dataLoadStateFlow.collectLatest {
                    // Stopped here too, so that a state change such as Error, which may come
                    // without a page on loadDataFlow, still ends the spinner.
                    mBinding.smartRefresh.finishRefresh()
                    mBinding.smartRefresh.finishLoadMore()
                    when (it) {
                        is DataLoadState.Error, is DataLoadState.Default -> {

                        }

                        is DataLoadState.Loading, is DataLoadState.Success -> {
                            // A new load or a page with more behind it re-enables load-more (the
                            // state flow may skip Loading when the answer comes at once); Finish
                            // turns it off once there is nothing left to fetch.
                            mBinding.smartRefresh.setNoMoreData(false)
                        }

                        is DataLoadState.Finish -> {
                            mBinding.smartRefresh.setNoMoreData(true)
                        }
                    }
                }
            }
        }
    }

    override fun pageHide() {
        super.pageHide()
    }

    override fun onResume() {
        super.onResume()
        // Reloads the shelf each time the page resumes, for example on return from the reader, so
        // the list reflects current contents.
        if (DJXSdk.isStartSuccess()) {
            viewModel.loadSwtich.value = HomeListState.Refresh
        }
    }

    override fun pageNumber(): Int = 1

    override fun fragmentId(): Int = 0

    override fun pageTabName(): String = "书架"

    override fun pageTabResource(): Int {
        return 0
    }
    override fun setPageName(): String {
        return "书架"
    }

    override fun onPause() {
        super.onPause()
    }

    companion object {
        /**
         * Builds the fragment with an empty arguments Bundle; nothing in this page reads from it.
         */
        fun newInstance(): BookShelfFragment {
            val b = Bundle()
            val oneFragment = BookShelfFragment().apply {
                arguments = b
            }
            return oneFragment
        }
    }

}

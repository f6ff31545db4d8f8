/*
 * Shows the user's NovStory history in a pull-to-refresh list and opens a reader page for a tapped
 * item. Loading is driven by writing Refresh or Load into the view model's loadSwtich, only after
 * DJXSdk reports a successful start. Two collectors, started once the lifecycle reaches STARTED,
 * consume the results. One merges each non-empty batch into tempsList, the list the adapter shows,
 * and resets the switch to Default. The other ends the spinners and sets the no-more-data flag
 * from the load state.
 */
package com.velnomex.ddgs.business.story.bookshelf.djhistory

import android.os.Bundle
import android.util.Log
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
import com.velnomex.ddgs.business.story.bookshelf.djhistory.adapter.DJHistoryAdapter
import com.velnomex.ddgs.business.story.detail.ReaderFragment
import com.velnomex.ddgs.databinding.DjHistoryBinding
import kotlinx.coroutines.launch
import kotlinx.coroutines.supervisorScope
import kotlinx.coroutines.flow.collectLatest

class DjHistoryFragment constructor(): BasePageFragment<DjHistoryBinding>() {

    companion object{
        /**
         * The arguments Bundle is empty; nothing is read back from it in this fragment.
         */
        fun newInstance(): DjHistoryFragment {
            val args = Bundle()
            val fragment = DjHistoryFragment()
            fragment.arguments = args
            return fragment
        }
    }

    private lateinit var viewModel: DJHistoryModel

    override fun bindViewModel() {
        viewModel = getFragmentScopeViewModel(DJHistoryModel::class.java)
    }


    override fun createPageBinding(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): DjHistoryBinding {
       return DjHistoryBinding.inflate(inflater, container, false)
    }

    override fun onViewMCreated(view: View, savedInstanceState: Bundle?) {
        mBackPressedCallback.isEnabled = false
        initView()
        initListener()

        // launchWhenStarted holds the collectors back until the fragment is at least STARTED and
        // pauses them while it is below that state.
        lifecycleScope.launchWhenStarted {
            initFlow()
        }
    }

    private fun initListener() {
        mBinding.smartRefresh.setOnRefreshListener {
            if (DJXSdk.isStartSuccess())
                viewModel.loadSwtich.value = HomeListState.Refresh

        }
        mBinding.smartRefresh.setOnLoadMoreListener {
            if (DJXSdk.isStartSuccess())
                viewModel.loadSwtich.value = HomeListState.Load
        }

    }

    /**
     * tempsList is the same instance handed to the adapter. Lists are updated by mutating it and
     * calling notifyDataSetChanged, so assigning a new list here would leave the adapter showing
     * the old one.
     */
    private val tempsList = mutableListOf<NovStory>()
    private  val mAdapter = DJHistoryAdapter(tempsList)

    private fun initView() {
        mAdapter.clickListener = {hdata->
            mActivity.let {
                (it as? MainActivity)?.let {
                    // The tapped item travels as a Serializable under ReaderFragment.KEY_ENTITY.
                    // If the host activity is not a MainActivity, the tap does nothing.
                    it.navigateFragment(ReaderFragment::class.java.name, { ReaderFragment() }, Bundle().apply { putSerializable(ReaderFragment.KEY_ENTITY,hdata) })
                }
            }
        }
        mBinding.recyclerHistory.apply {
            layoutManager = LinearLayoutManager(mActivity)
            adapter = this@DjHistoryFragment.mAdapter
        }
    }

    private suspend fun initFlow() {
        supervisorScope {
            launch {
                viewModel.loadDataFlow.collectLatest {

                    // Spinners are stopped for every emission, including empty ones, so a refresh
                    // that returns nothing does not leave the header spinning.
                    mBinding.smartRefresh.finishRefresh()
                    mBinding.smartRefresh.finishLoadMore()


                    ( if (it.isNotEmpty()) true else false ).takeIf {bool->
                        bool
                    }?.let { _ ->
                        if (viewModel.loadSwtich.value == HomeListState.Refresh) {
                            // Refresh replaces the contents and Load appends. For example, with 10
                            // items shown, a Load batch of 5 gives 15, and a Refresh batch of 5
                            // gives 5. An empty batch skips this block, so old items stay visible
                            // after an empty refresh.
                            tempsList.clear()
                            tempsList.addAll(it)
                        } else if (viewModel.loadSwtich.value == HomeListState.Load) {
                            tempsList.addAll(it)
                        }
                        mAdapter.notifyDataSetChanged()
                    }

                    // The hint depends on the kept list, not the batch, so it appears only when
                    // nothing has ever been loaded or kept.
                    if (tempsList.isNotEmpty()){
                        Ui.hide(mBinding.tvHint)
                    }else{
                        Ui.show(mBinding.tvHint)
                    }

                    // Once the switch is back at Default, a later batch that arrives without a new
                    // Refresh or Load adds nothing to tempsList.
                    viewModel.loadSwtich.value = HomeListState.Default
                }
            }
            launch {
                viewModel.dataLoadStateFlow.collectLatest {
                    Log.d(TAG,"加载状态===${it}")
                    // Both collectors stop the spinners, because either flow may emit first after
                    // a load.
                    mBinding.smartRefresh.finishRefresh()
                    mBinding.smartRefresh.finishLoadMore()
                    when (it) {
                        is DataLoadState.Loading, is DataLoadState.Success -> {
                            // A new load or a page with more behind it re-enables load-more (the
                            // state flow may skip Loading when the answer comes at once); Finish
                            // below marks that there are no more pages.
                            mBinding.smartRefresh.setNoMoreData(false)
                        }
                        is DataLoadState.Finish -> {
                            mBinding.smartRefresh.setNoMoreData(true)
                        }
                        is DataLoadState.Error->{
                        }
                        else -> {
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
        // Each resume reloads the first page, so returning to this page shows the newest history.
        if (DJXSdk.isStartSuccess())
            viewModel.loadSwtich.value = HomeListState.Refresh
    }

    override fun onPause() {
        super.onPause()
    }

    override fun setPageName(): String = "播放历史"

    override fun pageTabName(): String  = "观看记录"

    override fun fragmentId(): Int  = 0

    override fun pageNumber(): Int  = 2
}

/*
 * Runs a short-story search screen. Typing in the query box or tapping search stores the trimmed
 * text in the view model's searchValue and sets searchSwtich to Refresh. Pull-to-refresh sets
 * Refresh and load-more sets Load. Results come back through djSearchResultFlow: the collector
 * replaces or appends to datas depending on the switch, resets the switch to Default, and then
 * shows either the result list or the hot-search grid with a message. Tapping a hot term fills the
 * query box, and that edit starts a search through the text watcher.
 */
package com.velnomex.ddgs.business.story.djsearch

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.bytedance.sdk.nov.api.INovCallback
import com.bytedance.sdk.nov.api.NovSdk
import com.bytedance.sdk.nov.api.model.NovOthers
import com.bytedance.sdk.nov.api.model.NovStory
import com.coohua.adsdkgroup.utils.Ui
import com.mivono.base.ui.VMFragment
import com.mivono.utils.Toast
import com.velnomex.ddgs.R
import com.velnomex.ddgs.aext.ui.djsearch.adapter.DjSearchHotHolder
import com.velnomex.ddgs.business.main.MainViewModel
import com.velnomex.ddgs.business.story.base.HomeListState
import com.velnomex.ddgs.business.story.detail.ReaderFragment
import com.velnomex.ddgs.business.story.djsearch.adapter.DjSearchHolder
import com.velnomex.ddgs.common.extension.MView.clickWithTrigger
import com.velnomex.ddgs.databinding.FragmentPageSearchDjBinding
import com.velnomex.ddgs.global.GlobalInstance
import com.velnomex.ddgs.widget.recycerview.RecyclerView
import kotlinx.coroutines.launch
import kotlinx.coroutines.supervisorScope
import kotlinx.coroutines.flow.collectLatest

class DjSearchFragment : VMFragment<FragmentPageSearchDjBinding, DjSearchModel>() {


    companion object {
        private const val TAG = "DjSearchFragment"
    }

    private lateinit var mainViewModel: MainViewModel

    /**
     * The result adapter holds this same list instance, so it is changed in place and every change
     * is followed by notifyDataSetChanged.
     */
    val datas = mutableListOf<NovStory>()
    /**
     * Filled once in initAdapter from the global config's hotSearch; it stays empty when the
     * config or that list is null.
     */
    val hotDatas = mutableListOf<String>()
    override fun getLayoutId(): Int
        = R.layout.fragment_page_search_dj

    override fun bindViewModel() {
        // Scoped to the activity rather than this fragment, so the instance is shared with the
        // activity's other fragments.
        mainViewModel = ViewModelProvider(requireActivity()).get(MainViewModel::class.java)
    }

    override fun getVmType(): Class<DjSearchModel>
        = DjSearchModel::class.java

    override fun onInit() {
        // Collection waits until the fragment is started, while the listeners and adapters below
        // are set up right away.
        lifecycleScope.launchWhenStarted {
            initFlow()
        }
        initListener()
        initAdapter()
    }

    private fun initAdapter() {
        // The result list starts hidden, and the collector shows it only after a non-empty result
        // arrives.
        Ui.hide(binding.refreshLayout)
        hotDatas.addAll(GlobalInstance.config?.hotSearch ?: emptyList())
        // Hot terms are laid out two per row.
        binding.recyclerHot.beGrid(2)
            .setAdapter(RecyclerView.Adapter(hotDatas) { group, _ ->
                DjSearchHotHolder(
                    group!!,
                    R.layout.layout_item_search_hot
                ).apply {
                    // setText fires onTextChanged, which starts a Refresh search. setSelection
                    // then puts the cursor at the end, so a four-character term leaves it at index
                    // 4.
                    clickCall = {
                        Log.d(TAG, "更新点击热门=$it")
                        binding.editQuery.setText(it)
                        binding.editQuery.setSelection(it.length)
                    }
                }
            })
        binding.recyclerview.beLinearV()
            .setAdapter(RecyclerView.Adapter(datas) { group, _ ->
                DjSearchHolder(
                    group!!,
                    R.layout.layout_item_search_dj
                ).apply {
                    setZhuiCall {
                        // On success a shelf toast is shown, and on error nothing is shown.
                        NovSdk.service()?.storyFavorite(it.id, object : INovCallback<Boolean> {
                            override fun onSuccess(data: Boolean, others: NovOthers?) {
                                Toast.show("已加入书架")
                            }

                            override fun onError(code: Int, msg: String?) {
                            }

                        })
                    }
                    setClickCall {
                        // The keyboard is hidden before the reader opens, and the tapped story is
                        // passed in the bundle under KEY_ENTITY.
                        Ui.hideIME(mActivity())
                        navigateFragment(ReaderFragment::class.java.name, {
                            ReaderFragment()
                        }, Bundle().apply {
                            putSerializable(ReaderFragment.KEY_ENTITY, it)
                        }, false)
                    }
                }
            })
    }

    private fun initListener() {
        // The collector reads this value: Refresh replaces the current results and Load appends to
        // them.
        binding.refreshLayout.setOnRefreshListener {
            viewModel.searchSwtich.value = HomeListState.Refresh
        }
        binding.refreshLayout.setOnLoadMoreListener {
            viewModel.searchSwtich.value = HomeListState.Load
        }
        binding.ivBack.clickWithTrigger {
            remove()
        }
        binding.tvSearch.clickWithTrigger {
            // A blank or all-space query only shows a prompt. Otherwise load-more is re-enabled,
            // since an earlier empty result may have turned it off.
            binding.editQuery.text.toString().trim().apply {
                if (this.isEmpty()) {
                    Toast.show("请输入短故事名称")
                } else {
                    binding.refreshLayout.setNoMoreData(false)
                    viewModel.searchValue.value = this
                    viewModel.searchSwtich.value = HomeListState.Refresh
                }
            }
        }
        binding.editQuery.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                binding.refreshLayout.setNoMoreData(false)
                // Reads the box instead of s. Every edit starts a Refresh, and clearing the box
                // searches with an empty searchValue.
                binding.editQuery.text.toString().trim().apply {
                    if (this.isNotEmpty()) {
                        viewModel.searchValue.value = this
                        viewModel.searchSwtich.value = HomeListState.Refresh
                    } else {
                        viewModel.searchValue.value = ""
                        viewModel.searchSwtich.value = HomeListState.Refresh
                    }
                }

            }

            override fun afterTextChanged(s: Editable?) {
            }

        })

    }

    private suspend fun initFlow() {
        supervisorScope {
            launch {
                viewModel.djSearchResultFlow.collectLatest { dataList ->
                    binding.refreshLayout.finishRefresh()
                    binding.refreshLayout.finishLoadMore()
                    // The switch is read here, before it is reset to Default below. For example,
                    // Load with 10 shown stories and 10 new ones gives 20 stories, while Refresh
                    // gives just the 10 new ones.
                    if (viewModel.searchSwtich.value == HomeListState.Refresh) {
                        datas.clear()
                        datas.addAll(dataList)
                    } else {
                        datas.addAll(dataList)
                    }
                    binding.recyclerview.adapter?.notifyDataSetChanged()
                    viewModel.searchSwtich.value = HomeListState.Default
                    // An empty result with a typed query shows the not-found text and hides the
                    // hot grid. With an empty query the hot grid and the input prompt are shown
                    // instead. In both cases load-more is turned off.
                    if (datas.isEmpty()) {
                        if (binding.editQuery.text.toString().length > 0) {
                            Ui.hide(binding.recyclerHot, binding.tvRmls)
                            binding.ivNoData.text =
                                "抱歉未找到相关短故事\n请更换搜索词试试"
                        } else {
                            Ui.show(binding.recyclerHot, binding.tvRmls)
                            binding.ivNoData.text = "输入关键字即可搜索短小说"
                        }

                        Ui.show(binding.ivNoData)
                        Ui.hide(binding.refreshLayout)
                        binding.refreshLayout.setNoMoreData(true)
                    } else {
                        // A non-empty result shows the list and hides the empty-state text and the
                        // hot-search section.
                        Ui.show(binding.refreshLayout)
                        Ui.hide(binding.ivNoData, binding.recyclerHot, binding.tvRmls)
                    }
                }
            }
        }
    }
}

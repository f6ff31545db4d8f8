/*
 * Searches short dramas through the DPSdk widget factory and shows the results in a three-column
 * grid, where title rows span the full width, with page-by-page load-more. A search action on the
 * edit field resets the page and calls searchDrama; load-more raises the page and calls it again.
 * Each result refills or extends filmList, then notifies the adapter. Tapping a result calls
 * navigatePlay, which asks the view model for unlock data. The unlockList observer then opens
 * FilmPlay with a callback that records history and briefly slides in the recent-drama panel, all
 * backed by the shared GlobalInstance.history.
 */
package com.velnomex.ddgs.business.home

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.bumptech.glide.Glide
import com.bytedance.sdk.dp.DPDrama
import com.bytedance.sdk.dp.DPSdk
import com.bytedance.sdk.dp.IDPWidgetFactory
import com.coohua.mid.MidHitService
import com.mivono.base.adapter.BaseAdapter
import com.mivono.base.ui.VMFragment
import com.mivono.data_core.exceptions.ClientException
import com.mivono.data_core.exceptions.NetworkException
import com.mivono.data_core.exceptions.ServerException
import com.mivono.extension.view.dp2px
import com.mivono.utils.ThreadUtils
import com.mivono.utils.Toast
import com.mivono.widget.radius.RadiusImageView
import com.velnomex.ddgs.R
import com.velnomex.ddgs.common.extension.delayLunch
import com.velnomex.ddgs.databinding.FragmentFilmSearchBinding
import com.velnomex.ddgs.entity.FilmHistory
import com.velnomex.ddgs.entity.FilmImp
import com.velnomex.ddgs.entity.UnlockEntity
import com.velnomex.ddgs.global.GlobalInstance
import com.tencent.bugly.crashreport.CrashReport
import kotlin.math.absoluteValue

/**
 * Implements the adapter's bind function type, so onInit can register this fragment as the adapter
 * listener and invoke binds every row.
 */
class FilmSearch : VMFragment<FragmentFilmSearchBinding, HomeViewModel>(),
    (BaseAdapter.BaseViewHolder<FilmImp>, FilmImp) -> Unit {
    lateinit var adapter: BaseAdapter<FilmImp>

    private lateinit var gridLayoutManager: GridLayoutManager
    private var isShow = false
    private var totalCount = 0
    /**
     * Page size and 1-based page number sent with each request. page is reset to 1 by a new
     * search, raised by load-more and lowered again when a load-more for the same query fails.
     */
    private var size = 20
    private var page = 1

    /**
     * searchDrama changes this list in place and then notifies the adapter. The span lookup and
     * click handling read positions from it.
     */
    val filmList: MutableList<FilmImp> = arrayListOf()

    /**
     * The same object that GlobalInstance.history returns, so changes made here are seen where the
     * code reads GlobalInstance.history directly.
     */
    private val historyList: FilmHistory by lazy {
        GlobalInstance.history
    }

    /**
     * Query of the latest search action. Load-more callbacks compare their own text with it to
     * spot results that belong to an earlier query.
     */
    private var searchText = ""


    override fun getLayoutId(): Int {
        return R.layout.fragment_film_search
    }

    override fun bindViewModel() {
        binding.vm = viewModel
    }

    override fun createViewModel(vmScope: Int): HomeViewModel {
        // Ignores the requested scope and always asks the base class for scope 2.
        return super.createViewModel(2)
    }

    override fun getVmType(): Class<HomeViewModel> {
        return HomeViewModel::class.java
    }

    override fun onInit() {
        MidHitService.hitHomePage()

        // Acts only when the field's imeOptions are IME_ACTION_SEARCH, whatever actionId is
        // reported. It returns true for every action, so the event is always consumed.
        binding.edtSearch.setOnEditorActionListener { v: TextView?, actionId: Int, event: KeyEvent? ->
            if (v?.imeOptions == EditorInfo.IME_ACTION_SEARCH) {
                page = 1
                searchText = v.text.toString()
                searchDrama(searchText)
                (context?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)?.apply {
                    val binder = activity?.currentFocus?.applicationWindowToken
                    hideSoftInputFromWindow(binder, InputMethodManager.HIDE_NOT_ALWAYS)
                }
            }
            true
        }

        binding.tvBack.setOnClickListener(this@FilmSearch)
        binding.rlRecent.setOnClickListener(this@FilmSearch)

        // Pull-to-refresh is off. Only load-more drives paging.
        binding.refreshLayout.setEnableRefresh(false)
        binding.refreshLayout.setOnLoadMoreListener {
            page++
            searchDrama(searchText, true)
        }

        gridLayoutManager = GridLayoutManager(context, 3)
        // Title rows (TYPE_CATE) fill all 3 columns and drama rows take 1. Positions past filmList
        // also take 3. For example, [title, a, b, c, d] lays out as title, then a b c, then d.
        gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                return if (position in 0..filmList.size - 1) {
                    if (filmList[position].itemType == TYPE_CATE) {
                        3
                    } else {
                        1
                    }
                } else {
                    3
                }
            }
        }
        binding.rvItems.layoutManager = gridLayoutManager

        adapter = FilmAdapter(R.layout.item_film)
        adapter.setData(filmList)
        adapter.setListener(this@FilmSearch)
        binding.rvItems.adapter = adapter

        initObserver()
    }

    private fun initObserver() {
        // Each unlock id is converted to an Int and made non-negative (-5 becomes 5) before being
        // passed to FilmPlay with the drama. The !! throws if a null value is posted.
        viewModel.unlockList.observe(this, object : Observer<UnlockEntity> {
            override fun onChanged(unlock: UnlockEntity?) {
                val collect: ArrayList<Int> = arrayListOf()
                collect.addAll(unlock!!.unlockList.map { it.toInt().absoluteValue })

                val clz: String = FilmPlay::class.java.name
                val bundle = Bundle()
                bundle.putIntegerArrayList(FilmPlay.KEY_COLLECT, collect)
                bundle.putParcelable(FilmPlay.KEY_ENTITY, unlock.filmImp as FilmImp)

                // The FilmPlay callback moves the played drama to the front of history, then shows
                // the recent panel.
                navigateFragment(
                    clz, { FilmPlay { addHistory(it);showRecent() } }, bundle
                )
            }
        })
    }

    fun addTitle() {
        val title = FilmImp(TYPE_CATE)
        title.title(if (GlobalInstance.isMarketLock) "为您推荐" else "热播短剧")
        filmList.add(title)
    }

    /**
     * Drama rows get a cover, a title and a status line. For example, status 0 with total 80 shows
     * "已完结共80集", and any other status uses "未完结共". Any other item type gets only the title.
     */
    override fun invoke(holder: BaseAdapter.BaseViewHolder<FilmImp>, drama: FilmImp) {
        if (drama.itemType == TYPE_ITEM) {
            holder.getView<RadiusImageView?>(R.id.iv_cover)?.let {
                Glide.with(holder.itemView).load(drama.coverImage).into(it)
            }
            holder.setText(R.id.tv_title, drama.title)

            val status = if (drama.status == 0) "已完结共" else "未完结共"
            holder.setText(R.id.tv_status, status + drama.total + '集')
            // click reads this tag back to find the drama in filmList.
            holder.itemView.tag = holder.layoutPosition
            holder.itemView.setOnClickListener(this@FilmSearch)
        } else {
            holder.setText(R.id.tv_title, drama.title)
        }


    }

    override fun click(v: View) {
        super.click(v)
        when (v.id) {
            R.id.tv_back -> {
                onBackPressed()
            }

            R.id.rl_recent -> {
                // The recent panel reopens the first history entry, which is the most recently
                // added one. Nothing happens if the history is empty.
                GlobalInstance.history.firstOrNull()?.let {
                    navigatePlay(it)
                }
            }

            else -> {
                // List items carry their adapter position as the view tag
                val position = v.tag as? Int
                // Guards against a tag left from an older list that no longer fits filmList.
                if (position != null && position in 0..filmList.size - 1) {

                    val drama = filmList[position]

                    navigatePlay(drama)

                }
            }
        }
    }

    /**
     * If the drama is already in history, found by indexOf and so by FilmImp equality, its saved
     * index is copied over before the unlock request. The result arrives through the unlockList
     * observer.
     */
    private fun navigatePlay(drama:FilmImp){
        GlobalInstance.history.apply {
            val index = indexOf(drama)
            if (index >= 0) {
                drama.index(get(index).index)
            }
        }
        viewModel.listUnlockDrama(drama)
    }

    /**
     * Requests one page of results for text. The callback either replaces filmList (first page) or
     * appends to it (load-more).
     */
    private fun searchDrama(text: String, isLoadMore: Boolean = false) {
        val dpFactory: IDPWidgetFactory = DPSdk.factory()
        try {
            dpFactory.searchDrama(
                text, true, page, size, object : IDPWidgetFactory.DramaCallback {
                    override fun onSuccess(dramas: List<DPDrama>, map: Map<String, Any>?) {
                        try {
                            // A late page of an earlier query is not added to this one's results.
                            if (isLoadMore && text != searchText) {
                                binding.refreshLayout.finishLoadMore()
                                return
                            }
                            // An empty first page clears the grid. An empty load-more shows a
                            // toast and ends the loading state.
                            val count = dramas.size
                            if (count > 0) {
                                if (!isLoadMore) {
                                    // A new search replaces the whole list, and no title row is
                                    // added here.
                                    filmList.clear()
                                    filmList.addAll(dramas.map { FilmImp(it) })
                                    adapter.notifyDataSetChanged()
                                } else {
                                    // The start is taken before adding, so the inserted range is
                                    // correct. For example, 20 existing plus 20 new gives an
                                    // insert at 20 with a count of 20.
                                    val startPosition = filmList.size
                                    filmList.addAll(dramas.map { FilmImp(it) })
                                    adapter.notifyItemRangeInserted(startPosition, dramas.size)
                                    binding.refreshLayout.finishLoadMore()
                                }
                            } else {
                                if (!isLoadMore) {
                                    filmList.clear()
                                    adapter.notifyDataSetChanged()
                                } else {
                                    toast("没有更多结果了~")
                                    binding.refreshLayout.finishLoadMore()
                                }
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }

                    override fun onError(code: Int, msg: String?) {
                       try {
                           Log.d("DpHelper", "onError: code:$code,msg:$msg")
                           // A failed load-more gives its page back, so the next one asks for it again.
                           if (isLoadMore) {
                               if (text == searchText) page--
                               binding.refreshLayout.finishLoadMore(false)
                           }
                       }catch (e:Exception){
                           e.printStackTrace()
                       }
                    }

                })
        } catch (e: NullPointerException) {
            e.printStackTrace()
            CrashReport.postCatchedException(e, ThreadUtils.exceptionThread)
        }
    }

    /**
     * Stamps the current time, then moves an existing entry to the front or inserts a new one
     * there, and saves with write. For example, [A, B, C] plus B becomes [B, A, C].
     */
    internal fun addHistory(drama: FilmImp) {
        drama.time(System.currentTimeMillis())
        historyList.apply {
            val index = indexOf(drama)
            if (index >= 0 && index <= this.size - 1) {
                removeAt(index)
                add(0, drama)
                write()
            } else if (index < 0) {
                //未存在历史
                add(0, drama)
                write()
            }
        }
    }

    /**
     * Slides the panel in after 200 ms and schedules hideRecent 5500 ms later on lifecycleScope.
     * It shows nothing when history is empty.
     */
    internal fun showRecent() {
        GlobalInstance.history.apply {
            if (isNotEmpty()) {
                context?.let {
                    Glide.with(it).load(first().coverImage).into(binding.ivCoverRecent)
                }
                binding.rlRecent.animate().translationX(0f).setStartDelay(200).start()
                delayLunch(lifecycleScope, 5500) {
                    hideRecent()
                }
            }
        }
    }




    /**
     * Moves the panel 100 dp to the left, back out of view.
     */
    private fun hideRecent() {
        binding.rlRecent.animate().translationX(dp2px(-100)).start()
    }


    override fun onResume() {
        super.onResume()

        isShow = true
        // The home page data is reloaded on every resume, not only the first.
        viewModel.refreshHomePage()
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }

    override fun onPause() {
        isShow = false
        super.onPause()

    }

    /**
     * Network and server errors show their message. A ClientException with code 401 is handled as
     * an expired token. Any other exception is wrapped in a ClientException with code 446,
     * reported to Bugly, and shown as a generic toast.
     */
    override fun handleFailure(exception: Exception?) {
        when (exception) {
            is NetworkException -> {
                //无网络
                Toast.show(exception.message)
            }

            is ServerException -> {
                //请求异常
                Toast.show(exception.message)
            }

            is ClientException -> {
                if (exception.code == 401) {
                    //token过期
                    handleTokenExpired()
                } else {
                    Toast.show(exception.message)
                }
            }

            else -> {//其他异常
                val crashException =
                    ClientException(446, "数据异常:" + exception?.javaClass?.name + '-' + exception?.message)
                CrashReport.postCatchedException(crashException, ThreadUtils.exceptionThread)
                Toast.show("数据异常，请稍后再试~")
            }
        }
    }

    companion object {
        /**
         * Row types read by the span lookup and by invoke to tell title rows from drama rows.
         */
        const val TYPE_CATE: Int = 0
        const val TYPE_ITEM: Int = 1
    }

}

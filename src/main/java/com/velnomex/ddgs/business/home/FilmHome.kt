/*
 * Runs the home screen: a three-column grid of dramas paged from the DPSdk drama factory, a
 * horizontal strip of watch history, a recent-drama card and buttons that open other screens.
 * Pages come from loadMoreOrRefresh, which appends to filmList after a header row and notifies the
 * adapter according to the refresh layout's state. The page number rises on load-more and resets
 * to 1 on refresh. Tapping a drama goes through navigatePlay to the view model, whose unlockList
 * result opens FilmPlay, and the play screen's callback records the drama in history. Observers
 * registered in onInit are removed in onDestroyView, and isShow, true between onResume and
 * onPause, gates the counter animations.
 */
package com.velnomex.ddgs.business.home

import android.annotation.SuppressLint
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bytedance.sdk.dp.DPDrama
import com.bytedance.sdk.dp.DPSdk
import com.bytedance.sdk.dp.IDPWidgetFactory
import com.coohua.mid.MidHitService
import com.mivono.base.adapter.BaseAdapter
import com.mivono.base.adapter.BaseAdapter.BaseViewHolder
import com.mivono.base.ui.VMFragment
import com.mivono.common.AlienScreeUtils
import com.mivono.common.ClickUtils
import com.mivono.data_core.exceptions.ClientException
import com.mivono.data_core.exceptions.NetworkException
import com.mivono.data_core.exceptions.ServerException
import com.mivono.extension.toastShort
import com.mivono.extension.view.dp2px
import com.mivono.utils.ThreadUtils
import com.mivono.utils.Toast
import com.mivono.widget.radius.RadiusImageView
import com.velnomex.ddgs.R
import com.velnomex.ddgs.business.favorite.FragmentFilmFavorite
import com.velnomex.ddgs.business.favorite.FragmentFilmHistory
import com.velnomex.ddgs.business.guide.OverlayGuide
import com.velnomex.ddgs.business.invite.InviteMoneyFragment
import com.velnomex.ddgs.business.main.MainActivity
import com.velnomex.ddgs.business.withdraw.FragmentWithdrawYb
import com.velnomex.ddgs.common.extension.delayLunch
import com.velnomex.ddgs.databinding.FragmentFilmHomeBinding
import com.velnomex.ddgs.entity.FilmHistory
import com.velnomex.ddgs.entity.FilmImp
import com.velnomex.ddgs.global.GlobalInstance
import com.velnomex.ddgs.helper.DpHelper
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.tencent.bugly.crashreport.CrashReport
import kotlin.math.abs

class FilmHome : VMFragment<FragmentFilmHomeBinding, HomeViewModel>(),
    ((BaseViewHolder<FilmImp>, FilmImp) -> Unit), FilmHistory.HistoryObserver,
    MainActivity.AnimateObserver {

    /**
     * Page size sent with every requestAllDrama call.
     */
    private var size = 20
    /**
     * One-based page number. Load-more raises it, refresh resets it to 1, and a failed load-more
     * lowers it again.
     */
    private var page = 1
    /**
     * Grid rows: a TYPE_CATE header first, then TYPE_ITEM dramas in load order. The span lookup
     * and the click handler both index into this list.
     */
    private val filmList = mutableListOf<FilmImp>()
    private lateinit var adapter: BaseAdapter<FilmImp>
    /**
     * Shared history from GlobalInstance. This fragment observes it and also adds entries to it.
     */
    private val historyList: FilmHistory by lazy {
        GlobalInstance.history
    }
    private lateinit var historyAdapter: BaseAdapter<FilmImp>
    private var unlockObserver: Observer<FilmImp>? = null
    private lateinit var gridLayoutManager: GridLayoutManager
    /**
     * True only while resumed. onAnimateEnd returns early when it is false.
     */
    private var isShow = false

    /**
     * Binds one grid row for the adapter. A drama row gets its cover, title, a
     * completed-or-ongoing label with the total episode count, and its layout position stored as
     * the view tag. The fragment's click handler later reads that tag as an index into filmList. A
     * header row only gets its title.
     */
    override fun invoke(holder: BaseViewHolder<FilmImp>, drama: FilmImp) {
        if (drama.itemType == TYPE_ITEM) {
            holder.getView<RadiusImageView>(R.id.iv_cover)?.let { image ->
                Glide.with(holder.itemView).load(drama.coverImage).into(image)
            }
            holder.setText(R.id.tv_title, drama.title)
            holder.setText(
                R.id.tv_status,
                (if (drama.status == 0) "已完结共" else "未完结共") + drama.total + "集"
            )
            holder.itemView.tag = holder.layoutPosition
            holder.itemView.setOnClickListener(this)
        } else {
            holder.setText(R.id.tv_title, drama.title)
        }

    }

    override fun createViewModel(vmScope: Int): HomeViewModel {
        // Always passes scope 1 to the base implementation, whatever vmScope was requested.
        return super.createViewModel(1)
    }

    override fun bindViewModel() {
        binding.vm = viewModel
    }
    /**
     * Loading waits for DpHelper to report the SDK as initialised. If the deferred init reports
     * failure, nothing loads until the user pulls to refresh.
     */
    override fun onInit() {
        MidHitService.hitHomePage()
        if (DpHelper.isDPInited()) {
            loadMoreOrRefresh()
        } else {
            DpHelper.init { success ->
                if (success) {
                    loadMoreOrRefresh()
                }
            }
        }
        binding.apply {
            // With the market lock on, both counters stay invisible, and addTitle picks the
            // alternative header text.
            if (GlobalInstance.isMarketLock) {
                tvRed.visibility = View.INVISIBLE
                tvYb.visibility = View.INVISIBLE
            }
        }
        activity?.let {
            // Pushes tvRed below the notch or status bar so the counter row is not covered.
            val statusBarHeight = AlienScreeUtils.getAlienNotchHeightWithStatusBar(it)
            binding.tvRed.layoutParams =
                (binding.tvRed.layoutParams as? ConstraintLayout.LayoutParams)?.apply {
                    topMargin = statusBarHeight
                }
        }
        binding.apply {
            tvFavorite.setOnClickListener(this@FilmHome)
            tvSearch.setOnClickListener(this@FilmHome)
            tvInvite.setOnClickListener(this@FilmHome)
            tvNew.setOnClickListener(this@FilmHome)
            tvRed.setOnClickListener(this@FilmHome)
            tvYb.setOnClickListener(this@FilmHome)
            rlRecent.setOnClickListener(this@FilmHome)
            tvMore.setOnClickListener(this@FilmHome)
        }
        (activity as? MainActivity)?.let { mainActivity ->
            mainActivity.registerAnimateObserver(this@FilmHome)
        }
        // On refresh, the list is cleared and the header re-added before page resets to 1. This
        // keeps position 0 a header when new items are appended.
        binding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                filmList.clear()
                addTitle()
                adapter.notifyDataSetChanged()
                page = 1
                loadMoreOrRefresh()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                page += 1
                loadMoreOrRefresh()
            }

        })
        // The history section starts hidden and is only revealed here if entries already exist.
        // onItemInsert and onItemRemove toggle it afterwards.
        if (historyList.isNotEmpty()) {
            binding.apply {
                tvHistory.visibility = View.VISIBLE
                rvHistory.visibility = View.VISIBLE
                tvMore.visibility = View.VISIBLE
            }
        }
        historyList.registerObserver(this@FilmHome)
        binding.rvHistory.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        historyAdapter = BaseAdapter(R.layout.item_history)
        historyAdapter.setData(historyList)
        historyAdapter.setListener(::convert)
        binding.rvHistory.adapter = historyAdapter
        gridLayoutManager = GridLayoutManager(context, 3)
        // Headers take all 3 columns and dramas take 1, so three dramas share a row. Example:
        // header at 0 fills row one, and positions 1 to 3 fill row two. Any position beyond
        // filmList also gets the full width.
        gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                return if (position in 0..filmList.size - 1) {
                    if (filmList[position].itemType == TYPE_CATE) 3 else 1
                } else 3
            }
        }
        binding.rvItems.layoutManager = gridLayoutManager
        adapter = FilmAdapter(R.layout.item_film)
        adapter.setData(filmList)
        adapter.setListener(this)
        binding.rvItems.adapter = adapter
        // Adds the first header after the adapter is wired to filmList, then shows the recent card
        // and starts observing the view model.
        addTitle()
        showRecent()
        initObserver()
    }

    /**
     * Pulses each counter whose amount is positive. It scales up to 1.2 over 180 ms and back to 1
     * over another 180 ms, so 360 ms in all.
     */
    override fun onAnimateEnd(red: Int, yb: Int) {
        if (!isShow) return
        binding.apply {
            if (red > 0) {
                tvRed.animate().scaleX(1.2f).scaleY(1.2f)
                    .setDuration(180)
                    .withEndAction {
                        tvRed.animate().scaleX(1f).scaleY(1f)
                            .setDuration(180).start()
                    }.start()

            }
            if (yb > 0) {
                tvYb.animate().scaleX(1.2f).scaleY(1.2f)
                    .setDuration(180)
                    .withEndAction {
                        tvYb.animate().scaleX(1f).scaleY(1f)
                            .setDuration(180).start()
                    }.start()
            }
        }
    }

    private fun initObserver() {

        // Result of navigatePlay's unlock request. It opens FilmPlay with the absolute values of
        // the unlocked episode numbers and the drama itself. When playback reports back, the drama
        // is moved to the front of history and the recent card is shown again.
        viewModel.unlockList.observe(this) { unlock ->
            val argument = Bundle()
            argument.putIntegerArrayList(FilmPlay.KEY_COLLECT, ArrayList(unlock.unlockList.map { abs(it.toInt()) }))
            argument.putParcelable(FilmPlay.KEY_ENTITY, unlock.filmImp as FilmImp)
            navigateFragment(FilmPlay::class.java.name, { FilmPlay { item -> addHistory(item); showRecent() } }, argument)
        }
        viewModel.homeData.observe(this) {
            // The guide overlay appears only when there is a starting bag and neither the market
            // lock nor the isCheck flag is set. Its callback plays the reward animation with the
            // same bag and gold amounts.
            if (it.initBag > 0 && !GlobalInstance.isMarketLock && !GlobalInstance.isCheck) {
                navigateFragment(OverlayGuide::class.java.name, {
                    OverlayGuide(it.initBag, it.initGold) { _ ->
                        (activity as? MainActivity)?.startRewardAnimations("新人奖励", it.initBag, it.initGold)
                    }
                })
            }
        }
    }

    /**
     * Appends a header row whose title depends on the market lock.
     */
    fun addTitle(){
        filmList.add(FilmImp(TYPE_CATE).apply {
            title(if (GlobalInstance.isMarketLock) "为您推荐" else "热播短剧")
        })
    }

    fun refreshHome() {
        viewModel.refreshHomePage()
    }

    /**
     * Binds a history strip cell with the episode reached and the total count. Fast repeated taps
     * are ignored.
     */
    private fun convert(holder: BaseViewHolder<FilmImp>, filmImp: FilmImp) {
        holder.getView<RadiusImageView>(R.id.iv_cover)?.let { image ->
            Glide.with(holder.itemView).load(filmImp.coverImage).into(image)
        }
        holder.setText(R.id.tv_title, filmImp.title)
        holder.setText(R.id.tv_index, "观看到" + filmImp.index + "集")
        holder.setText(R.id.tv_total, "${filmImp.total}集全")
        holder.itemView.setOnClickListener {
            if (ClickUtils.isFastClick()) return@setOnClickListener
            navigatePlay(filmImp)
        }
    }

    /**
     * Routes taps on the toolbar, counters, recent card and grid rows. Anything without a matching
     * id is treated as a grid row and opened through the Int position in its tag, if that position
     * lies inside filmList.
     */
    override fun click(v: View) {
        super.click(v)
        when (v.id) {
            R.id.tv_favorite -> {
                navigateFragment(FragmentFilmFavorite::class.java.name, {
                    FragmentFilmFavorite()
                })
            }

            R.id.tv_search -> {
                navigateFragment(FilmSearch::class.java.name, {
                    FilmSearch()
                })
            }

            R.id.tv_invite -> {
                navigateFragment(InviteMoneyFragment::class.java.name, {
                    InviteMoneyFragment()
                })
            }

            R.id.tv_more -> {
                (activity as? MainActivity)?.playSound(R.raw.btn_click)
                navigateFragment(FilmHistory::class.java.name, {
                    FragmentFilmHistory()
                })
            }

            R.id.tv_new -> {
                navigateFragment(FilmNew::class.java.name, {
                    FilmNew()
                })
            }

            R.id.tv_red -> {
                (activity as? MainActivity)?.let { mainActivity ->
                    mainActivity.playSound(R.raw.btn_click)
                    mainActivity.navigateWithdraw()
                }
            }

            R.id.tv_yb -> {
                (activity as? MainActivity)?.playSound(R.raw.btn_click)
                navigateFragment(FragmentWithdrawYb::class.java.name, {
                    FragmentWithdrawYb()
                })
            }

            R.id.rl_recent -> {
                // The recent card always opens the first history entry, the one addHistory put at
                // the front.
                GlobalInstance.history.firstOrNull()?.let {
                    navigatePlay(it)
                }
            }

            R.id.iv_close -> {
                return
            }

            else -> {
                v.tag?.let { position ->
                    if (position is Int && position in 0..filmList.size - 1) {
                        navigatePlay(filmList[position])
                    }
                }
            }
        }
    }

    /**
     * If the drama is already in history, its saved episode index is copied onto it before asking
     * the view model for its unlocked episodes. The answer arrives through the unlockList
     * observer.
     */
    private fun navigatePlay(drama: FilmImp) {
        val history = GlobalInstance.history
        val index = history.indexOf(drama)
        if (index >= 0) {
            drama.index(history[index].index)
        }
        viewModel.listUnlockDrama(drama)
    }



    @SuppressLint("NotifyDataSetChanged")
    private fun getTotalCount() {
        val instance: IDPWidgetFactory = DPSdk.factory()
        try {
            instance.requestAllDrama(page, size, object : IDPWidgetFactory.DramaCallback {
                override fun onError(code: Int, msg: String?) {
                    Log.d("DpHelper", "onError: code:$code,msg:$msg")
                }

                override fun onSuccess(list: List<DPDrama>, map: Map<String, Any>) {
                    try {
                        totalCount = map["total"].toString().toInt()
                    }catch (e : Exception){
                        e.printStackTrace()
                    }
                }
            })
        }catch (e : NullPointerException){
            e.printStackTrace()
            CrashReport.postCatchedException(e, ThreadUtils.exceptionThread)
        }
    }
    private var totalCount = 0
    @SuppressLint("NotifyDataSetChanged")
    private fun loadMoreOrRefresh() {
        val instance: IDPWidgetFactory = DPSdk.factory()
        try {
            // The callback decides how to notify the adapter from the refresh layout's current
            // state, so the same request serves first load, pull-to-refresh and load-more.
            instance.requestAllDrama(page, size, object : IDPWidgetFactory.DramaCallback {
                override fun onError(code: Int, msg: String?) {
                    Log.d("DpHelper", "onError: code:$code,msg:$msg")
                    // A failed load-more gives its page back, so the next one asks for it again.
                    when (binding.refreshLayout.state) {
                        RefreshState.Refreshing -> binding.refreshLayout.finishRefresh(false)
                        RefreshState.Loading -> {
                            page -= 1
                            binding.refreshLayout.finishLoadMore(false)
                        }
                        else -> {}
                    }
                }

                override fun onSuccess(list: List<DPDrama>, map: Map<String, Any>) {
                    // An empty page marks the end: the layout stops offering load-more and a toast
                    // says no more dramas are available.
                    if (list.size > 0) {
                        // The size before appending is the first inserted position. Example: a
                        // header plus 20 items gives insertAt = 21 for the next page.
                        val insertAt = filmList.size
                        filmList.addAll(list.map {
                            FilmImp(it)
                        })

                        when (binding.refreshLayout.state) {
                            RefreshState.Refreshing -> {
                                adapter.notifyDataSetChanged()
                                binding.refreshLayout.finishRefresh(300)
                            }

                            RefreshState.Loading -> {
                                adapter.notifyItemRangeInserted(insertAt, list.size)
                                binding.refreshLayout.finishLoadMore(300)
                            }

                            else -> {
                                // Covers the first load from onInit, when no refresh gesture is in
                                // progress.
                                adapter.notifyDataSetChanged()
                            }
                        }
                    } else {
                        binding.refreshLayout.setNoMoreData(true)
                        toastShort("没有更多剧集了～我们在努力更新")
                    }
                }
            })
        }catch (e : NullPointerException){
            e.printStackTrace()
            CrashReport.postCatchedException(e, ThreadUtils.exceptionThread)
        }
    }


    // Inserts a category header wherever the item type changes
    private fun initType() {
        var lastType = ""
        for (k in 0..filmList.size - 1) {
            if (filmList[k].type != lastType) {
                filmList.add(k, FilmImp(TYPE_CATE).apply {
                    type(filmList[k].type)
                })
                lastType = filmList[k].type
            }
        }
    }

    /**
     * Stamps the current time first, then puts the drama at the front and calls write(). Example:
     * history [A, B, C] with C played again becomes [C, A, B]. A new drama D gives [D, A, B, C].
     */
    private fun addHistory(drama: FilmImp) {
        drama.time(System.currentTimeMillis())
        val findIndex = historyList.indexOf(drama)
        if (findIndex in 0..historyList.size - 1) {
            historyList.removeAt(findIndex)
            historyList.add(0, drama)
            historyList.write()
        } else if (findIndex < 0) {
            historyList.add(0, drama)
            historyList.write()
        }
    }

    /**
     * Hides the whole history section once the last entry is gone. An IndexOutOfBoundsException
     * from the removal notice is caught and printed rather than thrown.
     */
    @SuppressLint("NotifyDataSetChanged")
    override fun onItemRemove(index: Int) {
        if (historyList.isEmpty()) {
            binding.apply {
                tvHistory.visibility = View.GONE
                rvHistory.visibility = View.GONE
                tvMore.visibility = View.GONE
            }
        }
        try {
            historyAdapter.notifyItemRemoved(index)
        } catch (e: IndexOutOfBoundsException) {
            e.printStackTrace()
        }
    }

    /**
     * Notifies only for an index inside the list, then scrolls to the start so an entry added at
     * position 0 is in view.
     */
    override fun onItemInsert(index: Int) {
        if (historyList.isNotEmpty()) {
            binding.apply {
                tvHistory.visibility = View.VISIBLE
                rvHistory.visibility = View.VISIBLE
                tvMore.visibility = View.VISIBLE
            }
        }
        if (index in 0..historyList.size - 1) {
            historyAdapter.notifyItemInserted(index)
        }
        if (binding.rvHistory.childCount > 0) {
            binding.rvHistory.scrollToPosition(0)
        }
    }

    /**
     * Slides the recent card in after a 200 ms delay. hideRecent moves it back 100 dp to the left
     * after 5500 ms. Nothing happens when history is empty.
     */
    private fun showRecent() {
        val history = GlobalInstance.history
        if (history.isNotEmpty()) {
            context?.let {
                Glide.with(it).load(history.first().coverImage).into(binding.ivCoverRecent)
            }
            binding.rlRecent.animate().translationX(0f)
                .setStartDelay(200)
                .start()
            lifecycleScope.delayLunch(5500) {
                hideRecent()
            }

        }
    }

    private fun hideRecent() {
        binding.rlRecent.animate().translationX(dp2px(-100)).start()
    }

    override fun onResume() {
        super.onResume()
        (activity as? MainActivity)?.let { mainActivity ->
            mainActivity.showBox()
            // Waits 300 ms before measuring, then passes the counters' screen positions plus small
            // dp offsets to the activity as the reward animation targets.
            lifecycleScope.delayLunch(300) {
                val locationRed = IntArray(2)
                val locationYb = IntArray(2)
                binding.tvRed.getLocationOnScreen(locationRed)
                binding.tvYb.getLocationOnScreen(locationYb)
                mainActivity.initAnimationPos(
                    locationRed[0] + dp2px(10),
                    locationRed[1] + dp2px(4),
                    locationYb[0] + dp2px(5),
                    locationYb[1] + dp2px(6)
                )
            }
        }
        isShow = true
        // Home data is fetched again on every resume, which can trigger the guide overlay again.
        viewModel.refreshHomePage()
    }

    /**
     * Undoes each registration made in onInit and initObserver before the base class tears down
     * the view.
     */
    override fun onDestroyView() {
        historyList.unregister(this)
        viewModel.unlockList.removeObservers(this@FilmHome)
        viewModel.homeData.removeObservers(this)
        (activity as? MainActivity)?.unregisterAnimateObserver(this@FilmHome)
        super.onDestroyView()
    }

    override fun onPause() {
        isShow = false
        super.onPause()
    }

    /**
     * Network and server errors show their message. A client 401 goes to handleTokenExpired. Any
     * other exception, including null, is reported as a ClientException with code 446, carrying
     * the class name and message, and a generic toast is shown.
     */
    override fun handleFailure(exception: Exception?) {
        when (exception) {
            is NetworkException -> {
                Toast.show(exception.message)
            }

            is ServerException -> {
                Toast.show(exception.message)
            }

            is ClientException -> {
                if (exception.code == 401) {
                    handleTokenExpired()
                } else {
                    Toast.show(exception.message)
                }
            }

            else -> {
                CrashReport.postCatchedException(
                    ClientException(446, "数据异常:${exception?.javaClass?.name}-${exception?.message}"),
                    ThreadUtils.exceptionThread
                )
                Toast.show("数据异常，请稍后再试~")
            }
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_film_home

    override fun getVmType(): Class<HomeViewModel>? {
        return HomeViewModel::class.java
    }

    companion object {
        /**
         * Item type for a drama row, which spans one grid column.
         */
        const val TYPE_ITEM = 1
        /**
         * Item type for a header row, which spans the full width.
         */
        const val TYPE_CATE = 0
    }
}

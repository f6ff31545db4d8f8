/*
 * Shows a three-column grid of short dramas fetched page by page from the DPSdk drama factory.
 * Paging runs backwards: getTotalCount reads the total, sets page to the last page, and each
 * load-more lowers page until it reaches 0. filmList is shared with the adapter and always starts
 * with a full-width header item. A tap copies saved progress from GlobalInstance.history and asks
 * the view model for unlocked episodes; the unlockList observer then opens FilmPlay, whose
 * callback records history and shows the recent card. On resume it refreshes home data and hands
 * the screen positions of the reward buttons to MainActivity.
 */
package com.velnomex.ddgs.business.home

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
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
import com.mivono.common.AlienScreeUtils
import com.mivono.data_core.exceptions.ClientException
import com.mivono.data_core.exceptions.NetworkException
import com.mivono.data_core.exceptions.ServerException
import com.mivono.extension.toastShort
import com.mivono.extension.view.dp2px
import com.mivono.utils.ThreadUtils
import com.mivono.utils.Toast
import com.mivono.widget.radius.RadiusImageView
import com.velnomex.ddgs.R
import com.velnomex.ddgs.business.favorite.FragmentFilmHistory
import com.velnomex.ddgs.business.guide.OverlayGuide
import com.velnomex.ddgs.business.main.MainActivity
import com.velnomex.ddgs.business.withdraw.FragmentWithdrawYb
import com.velnomex.ddgs.common.extension.delayLunch
import com.velnomex.ddgs.databinding.FragmentFilmNewBinding
import com.velnomex.ddgs.entity.FilmHistory
import com.velnomex.ddgs.entity.FilmImp
import com.velnomex.ddgs.global.GlobalInstance
import com.velnomex.ddgs.helper.DpHelper
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.tencent.bugly.crashreport.CrashReport
import kotlin.math.abs

/**
 * Serves as its own row binder (invoke) and click listener, and registers with MainActivity as an
 * animation observer in onInit.
 */
class FilmNew : VMFragment<FragmentFilmNewBinding, HomeViewModel>(),
    Function2<BaseAdapter.BaseViewHolder<FilmImp>, FilmImp, Unit>,
    MainActivity.AnimateObserver {

    /**
     * Values of FilmImp.itemType: TYPE_CATE marks the header row, which spans the full width, and
     * TYPE_ITEM marks a drama cell.
     */
    companion object {
        const val TYPE_CATE = 0
        const val TYPE_ITEM = 1
    }

    private lateinit var adapter: BaseAdapter<FilmImp>
    private lateinit var gridLayoutManager: GridLayoutManager
    /**
     * True between onResume and onPause; only onAnimateEnd reads it.
     */
    private var isShow = false

    /**
     * Total drama count read from the "total" entry of the SDK result map in getTotalCount.
     */
    private var totalCount = 0

    private var unlockObserver: Observer<FilmImp>? = null


    /**
     * Page size comes from config and falls back to 20 when config or the value is null. Being
     * lazy, config is read once, on first use.
     */
    private val size by lazy {
        GlobalInstance.config?.reveredPageSize ?: 20
    }
    /**
     * Next page to request. It counts down from maxPage, and a value of 0 or less means there are
     * no more pages.
     */
    private var page = 1 // 从第一页开始
    /**
     * Number of pages, rounded up: with 45 dramas and size 20, 45 % 20 = 5 > 0, so maxPage = 45 /
     * 20 + 1 = 3.
     */
    private var maxPage = 1
    /**
     * The same instance is handed to the adapter, so every change to it must be followed by a
     * notify call. The span lookup and the click handler index into it by position.
     */
    private val filmList = ArrayList<FilmImp>()

    override fun getLayoutId() = R.layout.fragment_film_new

    override fun getVmType() = HomeViewModel::class.java

    override fun bindViewModel() {
        binding.vm = viewModel
    }

    /**
     * Ignores the scope it is given and always passes 2 to the base implementation.
     */
    override fun createViewModel(vmScope : Int) = super.createViewModel(2)



    override fun onInit() {
        // 初始化数据
        MidHitService.hitHomePage()
        // requestAllDrama needs the SDK initialized first. If init reports failure, nothing is
        // requested and the grid holds only the header.
        if(DpHelper.isDPInited()) getTotalCount() else DpHelper.init { success ->
            if(success){
                getTotalCount()
            }
        }
        // INVISIBLE rather than GONE keeps the space of both buttons, so the layout around them
        // does not shift.
        if(GlobalInstance.isMarketLock){
            binding.tvRed.visibility = View.INVISIBLE
            binding.tvYb.visibility = View.INVISIBLE
        }
        // Pushes tvRed down by the notch height plus the status bar height.
        activity?.apply {
            val notch = AlienScreeUtils.getAlienNotchHeightWithStatusBar(this)
            val lp = binding.tvRed.layoutParams as? ConstraintLayout.LayoutParams
            lp?.topMargin = notch
            binding.tvRed.layoutParams = lp
        }
        // These clicks, and the clicks on item rows set in invoke, are all routed to click().
        binding.tvRed.setOnClickListener(this)
        binding.tvYb.setOnClickListener(this)
        binding.tvBack.setOnClickListener(this)
        binding.rlRecent.setOnClickListener(this)
        (activity as? MainActivity)?.registerAnimateObserver(this)

        // 初始化刷新加载更多控件
        binding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            // Empties the list back to just the header, then restarts from the last page, so a
            // refresh reloads the same pages again from the top.
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // 下拉刷新逻辑，例如加载最新的数据
                filmList.clear()
                addTitle()
                adapter.notifyDataSetChanged()
                page = maxPage
                loadMoreOrRefresh()
            }

            // Moves to the previous page. If the request fails, onError gives the page back.
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // 上拉加载更多逻辑
                page--
                loadMoreOrRefresh()
            }
        })

        gridLayoutManager = GridLayoutManager(context, 3)
        // The header takes all 3 columns and drama cells take 1. Positions beyond filmList also
        // get the full width.
        gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                if (position in 0..filmList.size - 1) {
                    return if (filmList[position].itemType == TYPE_CATE) {
                        3
                    } else {
                        1
                    }
                }
                return 3
            }
        }
        binding.rvItems.layoutManager = gridLayoutManager

        adapter = FilmAdapter(R.layout.item_film)
        adapter.setData(filmList)
        adapter.setListener(this)
        binding.rvItems.adapter = adapter

        // The header is added before any data, so drama items start at adapter position 1.
        addTitle()

        showRecent()

        initObserver()
    }

    override fun onAnimateEnd(red: Int, yb: Int) {
        if(isShow){
        }
    }



    private fun initObserver(){
        // Each unlock id is turned into its absolute value (-3 becomes 3) and packed into a Bundle
        // with the entity for FilmPlay. When FilmPlay reports back, the item is recorded as the
        // latest history entry and the recent card is shown again.
        viewModel.unlockList.observe(this) { unlock ->

            val unlockList = ArrayList(unlock.unlockList.map { abs(it.toInt()) })
            val tag =  FilmPlay::class.java.name
            val argument = Bundle()
            argument.putIntegerArrayList(FilmPlay.KEY_COLLECT,unlockList)
            argument.putParcelable(FilmPlay.KEY_ENTITY, unlock.filmImp as FilmImp)
            navigateFragment(tag, { FilmPlay(){ item->
                addHistory(item)
                showRecent()
            } },argument)
        }

        // The guide appears only when initBag is positive and neither isMarketLock nor isCheck is
        // set. Its callback starts the "新人奖励" reward animation with the bag and gold amounts.
        viewModel.homeData.observe(this){ data ->
            if(data.initBag>0 && !GlobalInstance.isMarketLock && !GlobalInstance.isCheck){
                navigateFragment(OverlayGuide::class.java.name, {
                    OverlayGuide(data.initBag,data.initGold) { _ ->
                        (activity as? MainActivity)?.also {
                            it.startRewardAnimations("新人奖励", data.initBag, data.initGold)
                        }
                    }
                })
            }
        }
    }

    /**
     * Called in onInit and at the start of onRefresh, so index 0 of filmList always holds this
     * header.
     */
    fun addTitle(){ // 添加标题项
        val imp = FilmImp(TYPE_CATE)
        imp.title("热播新剧")
        filmList.add(imp)
    }



    fun refreshHome(){
        viewModel.refreshHomePage()
    }


    /**
     * Binds one row. A drama cell gets its cover, title and status text: "已完结" when status is 0,
     * otherwise "未完结", followed by the episode count. A header row gets only its title.
     */
    override fun invoke(holder: BaseAdapter.BaseViewHolder<FilmImp>, drama: FilmImp) {
        if (drama.itemType == TYPE_ITEM) {
            holder.getView<RadiusImageView>(R.id.iv_cover)?.let {
                Glide.with(holder.itemView).load(drama.coverImage).into(it)
            }
            holder.setText(R.id.tv_title, drama.title)
            holder.setText(
                R.id.tv_status,
                "${if (drama.status == 0) "已完结" else "未完结"}共${drama.total}集"
            )
            // The position stored in the tag is read back in the else branch of click to find the
            // item in filmList.
            holder.itemView.tag = holder.layoutPosition
            holder.itemView.setOnClickListener(this)
        } else {
            holder.setText(R.id.tv_title, drama.title)
        }
    }

    override fun click(v: View) {
        super.click(v)
        when (v.id) {
            R.id.tv_more ->{
                (activity as? MainActivity)?.playSound(R.raw.btn_click)
                navigateFragment(FilmHistory::class.java.name, {
                    FragmentFilmHistory()
                })
            }
            R.id.tv_red -> {
                (activity as? MainActivity)?.apply {
                    playSound(R.raw.btn_click)
                    navigateWithdraw()
                }
            }
            R.id.tv_yb -> {
                (activity as? MainActivity)?.playSound(R.raw.btn_click)
                navigateFragment(FragmentWithdrawYb::class.java.name, {
                    FragmentWithdrawYb()
                })
            }
            R.id.tv_back -> {
                onBackPressed()
            }
            R.id.rl_recent ->{
                // Plays the first history entry, which is the most recent because addHistory
                // always inserts at index 0.
                GlobalInstance.history.getOrNull(0)?.let {
                        item -> navigatePlay(item)
                }
            }
            else -> {
                (v.tag as? Int)?.also { pos ->
                    if (pos in 0..filmList.size - 1) {
                        // The tag only exists on drama cells, and the bounds check skips positions
                        // that are stale after the list was cleared.
                        navigatePlay(filmList[pos])
                    }
                }
            }
        }
    }
    /**
     * Finds the matching history entry through indexOf (FilmImp equality) and copies its episode
     * index, so playback resumes where it stopped. The unlock result then arrives through the
     * unlockList observer.
     */
    private fun navigatePlay(data:FilmImp){
        /*获取播放进度*/
        val history = GlobalInstance.history
        val index = history.indexOf(data)
        if(index >=0){
            data.index(history[index].index)
        }
        /*进入播放器*/
        viewModel.listUnlockDrama(data)
    }

    /**
     * Requests the current page only to read "total", and the list it returns is ignored. If
     * "total" is missing or not numeric, the catch still loads, with page and maxPage left at 1. A
     * NullPointerException thrown by the factory is caught and reported to Bugly.
     */
    private fun getTotalCount() { // 获取总剧集数目
        val factory = DPSdk.factory()
        try {
            factory.requestAllDrama(
                page, size,
                object : IDPWidgetFactory.DramaCallback {
                    override fun onError(code: Int, msg: String?) {
                        Log.d("DpHelper", "onError: code:" + code + ",msg:" + msg)
                    }

                    override fun onSuccess(list: List<DPDrama>, map: Map<String, Any>) {
                        // 获取总数据量
                        try {
                            totalCount = map["total"].toString().toInt()
                            // Sets page to the last page, so the first load shows the highest page
                            // number.
                            maxPage = if(totalCount % size > 0) totalCount / size + 1 else totalCount / size
                            page = maxPage
                            loadMoreOrRefresh()
                        } catch (e:Exception){
                            e.printStackTrace()
                            loadMoreOrRefresh()
                        }
                    }
                }
            )
        } catch (e: NullPointerException) {
            e.printStackTrace()
            CrashReport.postCatchedException(e, ThreadUtils.exceptionThread)
        }
    }

    /**
     * Loads the page stored in page and handles its result according to the refresh layout state:
     * refresh, load-more, or neither for the first load from getTotalCount.
     */
    private fun loadMoreOrRefresh() {
        // Below page 1 there is nothing left to request, so the footer is switched to "no more
        // data" and no request is made.
        if(page <= 0){
            binding.refreshLayout.setNoMoreData(true)
            toastShort("没有更多剧集了～我们在努力更新")
            return
        }
        val factory = DPSdk.factory()
        // 获取短剧列表
        try {
            factory.requestAllDrama(
                page,
                size,
                object : IDPWidgetFactory.DramaCallback {
                    override fun onError(code: Int, msg: String?) {
                        Log.d("DpHelper", "onError: code:" + code + ",msg:" + msg)
                        // A failed load-more gives its page back, so the next one asks for it again.
                        when (binding.refreshLayout.state) {
                            RefreshState.Refreshing -> binding.refreshLayout.finishRefresh(false)
                            RefreshState.Loading -> {
                                page++
                                binding.refreshLayout.finishLoadMore(false)
                            }
                            else -> {}
                        }
                    }

                    override fun onSuccess(list: List<DPDrama>, map: Map<String, Any>) {
                        // 数据项是短剧实例DPDrama
                        if(list.size > 0 ){
                            // Each page is appended in the reverse of the order it was received,
                            // and pages are taken from the highest number downwards.
                            val newData = ArrayList(list.reversed().map { FilmImp(it) })
                            // The list size before appending is where the new range starts: with
                            // the header plus 20 items the size is 21, so the next page is
                            // inserted at 21.
                            val notificationPos = filmList.size
                            filmList.addAll(newData)
                            when (binding.refreshLayout.state) {
                                RefreshState.Refreshing -> {
                                    // 处理刷新部分数据
                                    adapter.notifyDataSetChanged()
                                    binding.refreshLayout.finishRefresh(300)
                                }
                                RefreshState.Loading -> {
                                    // 处理加载更多部分数据
                                    // 更新适配器的数据
                                    adapter.notifyItemRangeInserted(notificationPos, newData.size)
                                    binding.refreshLayout.finishLoadMore(300)
                                }
                                else -> adapter.notifyDataSetChanged()
                            }
                        } else {
                            // An empty page ends paging the same way a page count of 0 does.
                            binding.refreshLayout.setNoMoreData(true)
                            toastShort("没有更多剧集了～我们在努力更新")
                        }
                    }
                }
            )
        } catch (e: NullPointerException) {
            e.printStackTrace()
            CrashReport.postCatchedException(e, ThreadUtils.exceptionThread)
        }
    }

    private fun initType() {
        var lastType = ""
        for (i in 0..filmList.size - 1) {
            if (filmList[i].type != lastType) {
                val imp = FilmImp(TYPE_CATE)
                imp.type(filmList[i].type)
                filmList.add(i, imp)
                lastType = filmList[i].type
            }
        }
    }

    /**
     * Stamps the current time on the item and moves it to the front of the history, or inserts it
     * at the front if it is new. Entries are matched by equality, so no duplicate is created, and
     * the history is written after each change.
     */
    internal fun addHistory(data: FilmImp){
        data.time(System.currentTimeMillis())
        val history = GlobalInstance.history
        val index = history.indexOf(data)
        if(index >= 0 && index <= history.size - 1){
            history.removeAt(index)
            history.add(0,data)
            history.write()
        } else if(index < 0){
            history.add(0,data)
            history.write()
        }
    }

    /**
     * Does nothing when the history is empty. Otherwise it loads the newest cover, slides the card
     * in after 200 ms and schedules hideRecent 5.5 s later. Each call schedules its own hide.
     */
    internal fun showRecent(){
        val history = GlobalInstance.history
        if(history.isNotEmpty()){
            context?.let {
                Glide.with(it).load(history.first().coverImage).into(binding.ivCoverRecent)
            }
            binding.rlRecent.animate().translationX(0f).setStartDelay(200).start()
            delayLunch(lifecycleScope, 5500) {
                hideRecent()
            }
        }
    }



    private fun hideRecent(){
        // Moves the card 100 dp to the left of its resting position.
        binding.rlRecent.animate().translationX(dp2px(-100)).start()
    }
    override fun onResume() {
        super.onResume()
        (activity as? MainActivity)?.apply {
            showBox()
            // Waits 300 ms so the buttons are laid out before their screen positions are read. The
            // offsets shift each reported point into the button.
            delayLunch(this@FilmNew.lifecycleScope, 300) {
                val locationRed = intArrayOf(0, 0)
                val locationYb = intArrayOf(0, 0)
                this@FilmNew.binding.tvRed.getLocationOnScreen(locationRed)
                this@FilmNew.binding.tvYb.getLocationOnScreen(locationYb)
                initAnimationPos(locationRed[0] + dp2px(10), locationRed[1] + dp2px(4), locationYb[0] + dp2px(5), locationYb[1] + dp2px(6))
            }
        }
        isShow = true
        // Reloading home data can emit homeData again, which reruns the new-user guide check.
        viewModel.refreshHomePage()
    }

    override fun onDestroyView() {
        // Removes both observers added in initObserver and undoes the registration made in onInit,
        // before the view is torn down.
        viewModel.unlockList.removeObservers(this)
        viewModel.homeData.removeObservers(this)
        (activity as? MainActivity)?.unregisterAnimateObserver(this)
        super.onDestroyView()
    }

    override fun onPause() {
        isShow = false
        super.onPause()
    }

    /**
     * Network and server errors show their message, and a client error with code 401 goes to token
     * expiry handling. Any other exception is wrapped in a ClientException with code 446, reported
     * to Bugly, and shown to the user as a generic message.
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
                when (exception.code) {
                    401 -> {
                        handleTokenExpired()
                    }
                    else -> {
                        Toast.show(exception.message)
                    }
                }
            }

            else -> {
                val msg = "数据异常:${exception?.javaClass?.name}-${exception?.message}"
                // 自己生成异常信息
                CrashReport.postCatchedException(ClientException(446, msg) , ThreadUtils.exceptionThread)
                Toast.show("数据异常，请稍后再试~")
            }
        }
    }

}

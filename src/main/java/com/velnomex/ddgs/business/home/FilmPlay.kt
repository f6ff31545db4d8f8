/*
 * Embeds a short-drama player widget in a fragment and blocks any episode not in unlockList,
 * sending the viewer through an unlock popup and a rewarded video instead. onInit reads the drama
 * and the starting unlock list from the arguments, lays out the overlay buttons and registers with
 * MainActivity. It then creates the widget once the SDK is ready and subscribes to PlayViewModel
 * results, which update unlockList, favorites and reward animations. The player listener writes
 * index, backIndex and blockCall, which the popups and the ybReward observer read later. A
 * floating red-pack timer opens a reward popup that may force a video, and lifecycle callbacks are
 * forwarded to the embedded widget fragment.
 */
package com.velnomex.ddgs.business.home

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import com.bytedance.sdk.dp.DPDrama
import com.bytedance.sdk.dp.DPSdk
import com.bytedance.sdk.dp.DPWidgetDramaDetailParams
import com.bytedance.sdk.dp.IDPAdListener
import com.bytedance.sdk.dp.IDPDramaListener
import com.bytedance.sdk.dp.IDPWidget
import com.mivono.base.call.DCall
import com.mivono.base.ui.VMFragment
import com.mivono.common.AlienScreeUtils
import com.mivono.common.ClickUtils
import com.mivono.data_core.share.CoreMMKV
import com.mivono.extension.toastShort
import com.mivono.extension.view.dp2px
import com.mivono.utils.Toast
import com.velnomex.ddgs.R
import com.velnomex.ddgs.business.main.MainActivity
import com.velnomex.ddgs.business.withdraw.FragmentWithdrawYb
import com.velnomex.ddgs.common.extension.delayLunch
import com.velnomex.ddgs.config.ProConfigs
import com.velnomex.ddgs.databinding.FragmentFilmPlayBinding
import com.velnomex.ddgs.entity.FilmImp
import com.velnomex.ddgs.global.GlobalInstance
import com.velnomex.ddgs.helper.DpHelper
import com.velnomex.ddgs.helper.ad.base.AdVideo
import com.velnomex.ddgs.helper.ad.interfaces.IRewardVideo
import com.velnomex.ddgs.widget.FloatRedpack
import kotlinx.coroutines.Job
import kotlin.math.abs

/**
 * call receives the current drama on back navigation; the two MainActivity observer interfaces are
 * registered in onInit and unregistered in onDestroyView.
 */
class FilmPlay(var call: DCall<FilmImp>? = null) :
    VMFragment<FragmentFilmPlayBinding, PlayViewModel>(),
    MainActivity.AnimateObserver, MainActivity.BoxObserver {
    /**
     * Notch plus status-bar height plus 20dp, applied as tvRed's top margin so the button clears
     * the cutout.
     */
    private var topMargin = 0

    /**
     * Stays null until addFilm runs, which can be delayed until the SDK init callback, so every
     * use is null-safe.
     */
    private var filmComponent: IDPWidget? = null
    /**
     * The drama on screen; its index changes as episodes play, and onDramaSwitch replaces the
     * whole object.
     */
    private var drama: FilmImp? = null

    private var circleTimerJob: Job? = null

    /**
     * Last episode number seen by isNeedBlock or chosen in the selector; starts at episode 1.
     */
    private var index = 1

    @SuppressLint("ClickableViewAccessibility")
    override fun onInit() {
        // A detached fragment has no activity, and then the notch margin is simply not applied.
        activity?.let {
            // 获取安全距离
            topMargin =
                AlienScreeUtils.getAlienNotchHeightWithStatusBar(it) + 20.dp2px().toInt()
            // If tvRed's parent is not a ConstraintLayout, the cast yields null and no margin is
            // set.
            val lp = binding.tvRed.layoutParams as? ConstraintLayout.LayoutParams
            lp?.topMargin = topMargin
            binding.tvRed.layoutParams = lp
        }
        binding.tvRed.setOnClickListener(this)
        binding.tvYb.setOnClickListener(this)
        // Under market lock the buttons are hidden and the floating red pack is never created, so
        // every later floatingBar?. call does nothing.
        if (GlobalInstance.isMarketLock) {
            binding.tvRed.visibility = View.INVISIBLE
            binding.tvYb.visibility = View.INVISIBLE
        } else {
            initCircleFloat()
        }
        // Runs after the lock check, so this flag makes the buttons visible again, but the
        // floating bar still stays absent.
        if (GlobalInstance.isCsj()) {
            binding.tvRed.visibility = View.VISIBLE
            binding.tvYb.visibility = View.VISIBLE
        }
        // Registration is what lets MainActivity call onAnimateEnd and onBoxReward on this
        // fragment.
        val context = activity
        if (context is MainActivity) {
            context.registerAnimateObserver(this)
            context.registerBoxObserver(this)
        }
        drama = arguments?.getParcelable(KEY_ENTITY)
        // Seeds the unlocked episode numbers passed in by the caller; contains() checks work even
        // if duplicates creep in.
        arguments?.getIntegerArrayList(KEY_COLLECT)?.let {
            unlockList.addAll(it)
        }
        drama?.let {
            // Status 0 selects the first label; any other value selects the second.
            binding.tvTitle.text =
                "${it.title}\n第${it.index}集 | ${if (it.status == 0) "已完结" else "未完结"}"
            binding.tvDramaSelect.text = "${it.title}·共${it.total}集"
            binding.tvDramaSelect.setOnClickListener(this)
            binding.cbFavorite.isChecked = GlobalInstance.favorites.contains(it)
            binding.cbFavorite.setOnCheckedChangeListener { _, checked ->
                if (checked) {
                    // The listener reads the drama field at toggle time, so after a drama switch
                    // it adds or removes the new drama, not the one first shown.
                    if (!GlobalInstance.favorites.contains(drama)) {
                        GlobalInstance.favorites.add(0, drama!!)
                        GlobalInstance.favorites.write()
                        toastShort("追剧成功~")
                    }
                } else {
                    val realIndex = GlobalInstance.favorites.indexOf(drama)
                    // indexOf returns -1 when the drama is absent, and this range check skips
                    // removal in that case.
                    if (realIndex in 0..GlobalInstance.favorites.size - 1) {
                        GlobalInstance.favorites.removeAt(realIndex)
                        GlobalInstance.favorites.write()
                        toastShort("取消追剧~")
                    }
                }
            }
        }
        // The widget can only be created after SDK init, so creation either runs now or waits for
        // the init callback.
        if (DpHelper.isDPInited()) {
            addFilm()
        } else {
            DpHelper.init {
                addFilm()
            }
        }
        initObserver()
        // 刷新一次红包
        viewModel.refreshHomePage()
    }

    override fun bindViewModel() {
        binding.vm = viewModel
    }

    private fun initObserver() {
        // 视频免广奖励
        viewModel.redReward.observe(this) {
            // Non-video rewards return before the refresh, so only video rewards animate or
            // refresh here.
            if (!it.isVideo) return@observe
            // With both amounts at zero the animation is skipped, but the home page is still
            // refreshed.
            if (it.red != 0 || it.yb != 0) {
                val context = activity
                if (context is MainActivity) {
                    context.startRewardAnimations(
                        if (it.isVideo) "解锁奖励" else "看剧奖励",
                        it.red,
                        it.yb,
                        0.0,
                        1000,
                        true
                    )
                    context.refreshHome()
                }
            }
            viewModel.refreshHomePage()
        }
        // 阅币奖励
        viewModel.ybReward.observe(this) {
            drama?.let { data ->
                val unlockNum = viewModel.homeData.value?.unlockNum ?: 2
                var dramaIndex = it.index.toString()
                var start = it.index + 1
                var end = it.index + unlockNum - 1
                if (end > data.total) end = data.total
                unlockList.add(it.index)
                if (start <= end) {
                    for (j in start..end) {
                        unlockList.add(j)
                        dramaIndex += "-$j"
                    }
                }
                viewModel.lookReport(data.id, dramaIndex, true, it.yb) {}
                // If the reward is for the episode the player blocked, the stored callback lets it
                // continue; otherwise the player jumps to the unlocked episode, as on the selector
                // path.
                if (it.index == data.index) {
                    blockCall?.onDramaRewardArrived()
                } else {
                    data.index(it.index)
                    filmComponent?.setCurrentDramaIndex(it.index)
                }
            }
        }
        // 转圈阅币奖励
        viewModel.circleVideoRewardPlay.observe(this) {
            // Passes the video reward amount on with the video flag set to true.
            viewModel.getCircleRewardPlay(true, it.yb) {}
        }

        // 转圈阅币奖励
        viewModel.circleRewardPlay.observe(this) {
            if (it.isVideo) {
                // A ybD above 1 shows a decimal amount with zero integer coins; otherwise the
                // integer yb is shown. For example, ybD 2.5 displays 2.5, while ybD 0.5 falls back
                // to yb.
                if (it.ybD > 1) {
                    (activity as? MainActivity)?.startRewardAnimations(
                        "转圈奖励",
                        it.red,
                        0,
                        it.ybD,
                        1000,
                        true
                    )
                } else {
                    (activity as? MainActivity)?.startRewardAnimations(
                        "转圈奖励",
                        it.red,
                        it.yb,
                        0.0,
                        1000,
                        true
                    )
                }
                // Restarts the timer after a video reward; config duration is in seconds, hence
                // the ×1000.
                GlobalInstance.config?.circleConf?.let { config ->
                    floatingBar?.startAni(config.duration * 1000L, true, config.turns)
                }
            } else {
                // Step rewards animate on the floating bar itself, using the same ybD-above-1
                // choice.
                floatingBar?.startStepRewardAni(it.red, if (it.ybD > 1) it.ybD else it.yb.toDouble())
            }
            (activity as? MainActivity)?.refreshHome()
        }
        // 监听解锁剧集
        viewModel.unlockList.observe(this) {
            // The server list replaces the local one; abs turns a negative entry such as -3 into
            // episode 3.
            unlockList.clear()
            unlockList.addAll(it.unlockList.map { i ->
                abs(i.toInt())
            })
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_film_play

    override fun getVmType(): Class<PlayViewModel> = PlayViewModel::class.java

    /**
     * Episode numbers that isNeedBlock lets through; it is filled from the arguments, ybReward and
     * the server list, and handed to the selector.
     */
    private val unlockList = arrayListOf<Int>()

    /**
     * Lazy, so the flags are read once on the first isNeedBlock call; later changes to them are
     * not seen.
     */
    private val isCheckOrMarketLock by lazy {
        GlobalInstance.isCheck || GlobalInstance.isMarketLock
    }

    // ===============================以下为短剧代码=====================================
    private var backIndex = 1

    private fun addFilm() {
        filmComponent = DPSdk.factory().createDramaDetail(DPWidgetDramaDetailParams.obtain()
            .drama(drama).hideClose(false) {
                onBackPressed()
            }.listener(object : IDPDramaListener() {
                override fun onDPPageChange(position: Int, extraInfo: Map<String, Any?>) {
                    super.onDPPageChange(position, extraInfo)
                }

                override fun onDPVideoPlay(map: MutableMap<String?, Any?>) {
                    super.onDPVideoPlay(map)
                    // Values go through toString().toInt(), so a missing key becomes "null" and
                    // throws NumberFormatException.
                    val id = map["index"].toString().toInt()
                    val status = map["status"].toString().toInt()
                    val title = map["title"].toString()
                    drama?.index(id)
                    binding.tvTitle.text =
                        "$title\n第${id}集 | ${if (status == 0) "已完结" else "未完结"}"
                }

                override fun isNeedBlock(
                    dpDrama: DPDrama,
                    index: Int,
                    extraInfo: Map<String?, Any?>?
                ): Boolean {
                    // The drama index is set from the field before it is updated below, so it
                    // takes the previously requested episode number.
                    if (unlockList.contains(index)) {
                        drama?.let {
                            it.index(this@FilmPlay.index)
                            viewModel.lookReport(it.id, index.toString()) {}
                        }
                    }
                    // Example: with no lock and unlockList [1,2], episode 3 returns true and is
                    // blocked, while episode 2 returns false and plays.
                    val needBlock = !(isCheckOrMarketLock) && !unlockList.contains(index)
                    this@FilmPlay.index = index
                    // 手动设置为非播放集
                    backIndex = index
                    return needBlock
                }

                override fun showAdIfNeeded(
                    dpDrama: DPDrama,
                    callback: IDPDramaListener.Callback,
                    extraInfo: Map<String?, Any?>?
                ) {
                    super.showAdIfNeeded(dpDrama, callback, extraInfo)
                    // Kept so a matching ybReward can resume the blocked episode later.
                    this@FilmPlay.blockCall = callback
                    extraInfo?.let {
                        val index = it["index"].toString().toInt()
                        val total = it["total"].toString().toInt()
                        val fragmentName = PopupUnlock::class.java.name
                        val fragmentCall = {
                            PopupUnlock {
                                // Accepting plays an unlock video for this episode; declining
                                // moves the player back one episode.
                                if (it) {
                                    // 观看解锁剧集
                                    playVideo(2, index)
                                } else {
                                    backIndex = index - 1
                                    filmComponent?.setCurrentDramaIndex(backIndex)
                                }
                            }
                        }
                        val args = Bundle()
                        // Example: index 7 with unlockNum 3 gives last 9; with total 8 the range
                        // shows "7-8". Without home data last is index+1.
                        var lastIndex =
                            viewModel.homeData.value?.unlockNum?.let { num -> index + num - 1 }
                                ?: (index + 1)
                        val showRange: String = if (lastIndex <= total) {
                            "${index}-$lastIndex"
                        } else {
                            "${index}-$total"
                        }
                        args.putString("range", showRange)
                        navigateFragment(fragmentName, fragmentCall, args, false)
                    }
                }

                override fun onDPVideoCompletion(extraInfo: MutableMap<String?, Any?>?) {
                    super.onDPVideoCompletion(extraInfo)
                }

                // 剧集切换 需保存之前的剧到播放历史
                override fun onDramaSwitch(map: MutableMap<String?, Any?>?) {
                    // The outgoing drama is saved to history before the field is replaced.
                    super.onDramaSwitch(map)
                    drama?.let {
                        addHistory(it)
                    }
                    map?.let {
                        // Cleared first, so if parsing any map value throws, drama stays null.
                        drama = null
                        val dramaId = it["drama_id"].toString().toLong()
                        val title = it["title"].toString()
                        val status = it["status"].toString().toInt()
                        val total = it["total"].toString().toInt()
                        val cover = it["cover_image"].toString()
                        val author = it["script_author"].toString()
                        val scriptName = it["script_name"].toString()
                        val type = it["type"].toString()
                        val description = it["desc"].toString()
                        // The new drama always starts at episode 1, matching the title text set
                        // below.
                        val nextDrama = DPDrama().id(dramaId).title(title).status(status)
                            .total(total).coverImage(cover).scriptAuthor(author)
                            .scriptName(scriptName).type(type).desc(description).index(1)
                        drama = FilmImp(nextDrama)
                        binding.tvTitle.text =
                            "$title\n第1集 | ${if (status == 0) "已完结" else "未完结"}"
                        binding.tvDramaSelect.text = "$title·共${total}集"
                    }
                }
            }).adListener(object : IDPAdListener() {}))?.apply {
            fragment?.let {
                // commitAllowingStateLoss lets the late SDK-init path attach the widget even after
                // the state has been saved.
                childFragmentManager.beginTransaction().replace(R.id.fl_container, it)
                    .commitAllowingStateLoss()
            }
        }
    }
    // ================================= 挂件回调区域 ===================================

    // 挂件回调
    private var blockCall: IDPDramaListener.Callback? = null

    // 观看广告
    // adType: 激励广告参数 转圈红包为9
    internal fun playVideo(adType: Int, blockIndex: Int) {
        // 如果已经在播放 返回
        if (AdVideo.onVideo) {
            // AdVideo.onVideo stops a second rewarded video from loading while one is already
            // showing.
            return
        }
        // Without ad config or a rewardVideo scene, no video loads and no reward is reported.
        GlobalInstance.config?.adConf()?.let {
            it.rewardVideo?.let { scene ->
                AdVideo.with(
                    activity,
                    if (adType == 2) "剧集解锁" else "转圈奖励",
                    0,
                    object : IRewardVideo {
                        override fun videoComplete(ecpm: Int) {
                            // Type 2 reports an episode unlock for blockIndex; any other type
                            // resets the forced-video counter and reports a circle reward.
                            if (adType == 2) {
                                viewModel.reportVideoLock(ecpm, adType, blockIndex) {}
                            } else {
                                CoreMMKV.mmkv.encode("forceVideoCounter", 0)
                                viewModel.reportCircleVideoPlay(ecpm, adType) {}
                            }
                        }
                    },
                    scene,
                    if (adType == 2) "观看完视频解锁新剧集" else "观看完视频获得大量奖励"
                )
                    .errorCall {
                    }
                    .successCall {
                    }
                    .load()
            }
        }
    }

    // ===============================以下为转圈红包代码=====================================
    // 悬浮红包
    private var floatingBar: FloatRedpack? = null

    /**
     * Inflates the floating red pack, pins it 120dp below the top of parentRoot, wires its
     * listeners and starts the timed animation.
     */
    @SuppressLint("SetTextI18n")
    private fun initCircleFloat() {
        // 避免活动关闭导致crash
        context ?: return
        // Returns early without context, because inflating needs one.
        floatingBar = LayoutInflater.from(context)
            .inflate(R.layout.float_bar, binding.parentRoot, false) as FloatRedpack
        val lp = ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.WRAP_CONTENT,
            ConstraintLayout.LayoutParams.WRAP_CONTENT
        ).apply {
            this.topToTop = binding.parentRoot.id
            this.topMargin = 120.dp2px().toInt()
        }
        // A generated id gives ConstraintLayout a unique id to lay the view out by.
        floatingBar?.id = View.generateViewId()
        binding.parentRoot.addView(floatingBar, lp)
        floatingBar?.setOnClickListener {
            if (ClickUtils.isFastClick()) return@setOnClickListener
            // 如果已完成
            if (floatingBar?.isFinish() == true) {
                // A finished timer opens the reward popup; otherwise the player is closed and
                // MainActivity switches to tab 2, or tab 1 under isKsLock.
                circleTimerJob?.cancel()
                openRewardOverlay()
            } else {
                onBackPressed()
                (activity as? MainActivity)?.switchTab(if (!GlobalInstance.isKsLock) 2 else 1)
            }
        }
        // 一轮奖励阅币
        floatingBar?.setFinishListener {
            // A completed round counts once toward circleRecord, and then the popup opens.
            GlobalInstance.circleRecord?.curCount = (GlobalInstance.circleRecord?.curCount ?: 0) + 1
            openRewardOverlay()
        }

        // 阶段结束阅币加1
        floatingBar?.setStepFinishListener {
            try {
                // Each step increments curCount and requests a non-video reward; any exception is
                // only logged, with a toast added in test builds.
                val count = (GlobalInstance.circleRecord?.curCount ?: 0) + 1
                GlobalInstance.circleRecord?.curCount = count
                viewModel.getCircleRewardPlay(false) {}

                GlobalInstance.circleRecord?.curCount = count
            } catch (e: Exception) {
                if (ProConfigs.isTestEnv()) {
                    Toast.show(e.message)
                }
                e.printStackTrace()
            }
        }
        floatingBar?.setMoveListener { nx, ny ->
        }
        // 启动动画
        GlobalInstance.config?.circleConf?.let {
            // Starts the first round right after creation, using config seconds converted to
            // milliseconds.
            floatingBar?.startAni(it.duration * 1000L, true, it.turns)
        }
    }

    // 主动拉起独立弹框广告
    private fun openRewardOverlay() {
        try {
            val fragmentName = PopupReward::class.java.name
            val fragmentCall = {
                PopupReward {
                    // Accepting the popup always plays a type-9 video.
                    if (it) {
                        // 领取奖励按钮
                        playVideo(9, 0)
                    } else {
                        // 隐藏按钮强制视频
                        val forceCounter = CoreMMKV.mmkv.decodeInt("forceVideoCounter")
                        // Example: with force 5, dismissals increment the counter from 0 and
                        // restart the timer until it reaches 5; the next dismissal plays the
                        // video, and completing that video resets the counter to 0. A missing
                        // config defaults to 5, and a missing key decodes as 0.
                        val forceTarget = GlobalInstance.config?.circleConf?.force ?: 5
                        if (forceCounter >= forceTarget) {
                            playVideo(9, 0)
                        } else {
                            CoreMMKV.mmkv.encode("forceVideoCounter", forceCounter + 1)
                            GlobalInstance.config?.circleConf?.let {
                                floatingBar?.startAni(it.duration * 1000L, true, it.turns)
                            }
                        }
                    }
                }
            }
            val args = Bundle()
            // flag 1 is the only popup argument passed from here.
            args.putInt("flag", 1)
            navigateFragment(fragmentName, fragmentCall, args, false)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    // ================================= 播放历史代码 ===================================

    private fun addHistory(drama: FilmImp) {
        // Stamps the time and moves the drama to the front, or inserts it there if it is new.
        // Either way the list is written, so history stays newest first.
        drama.time(System.currentTimeMillis())
        GlobalInstance.history.apply {
            val i = indexOf(drama)
            if (i in 0..size - 1) {
                removeAt(i)
                add(0, drama)
                write()
            } else if (i < 0) {
                add(0, drama)
                write()
            }
        }
    }

    override fun onBackPressed(): Boolean {
        // Gives the caller the current drama, then copies its episode index into the matching
        // favorites entry so that row shows the latest episode.
        drama?.let {
            call?.back(it)
            // 返回的时候刷新一次集数
            val realIndex = GlobalInstance.favorites.indexOf(it)
            if (realIndex in 0..GlobalInstance.favorites.size - 1) {
                GlobalInstance.favorites[realIndex].index(it.index)
                GlobalInstance.favorites.notifyItemChanged(realIndex)
            }
        }
        return super.onBackPressed()
    }

    override fun click(v: View) {
        super.click(v)
        when (v.id) {
            // The selector gets the drama and unlockList; choosing a locked episode plays an
            // unlock video, whose ybReward then jumps the player there.
            R.id.tv_drama_select -> {
                val fragmentName = DramaSelect::class.java.name
                val fragmentCall = {
                    DramaSelect {
                        if (it.video) {
                            playVideo(2, it.index)
                        } else {
                            // 手动切换
                            index = it.index
                            filmComponent?.setCurrentDramaIndex(index)
                        }
                    }
                }
                val args = Bundle()
                args.putSerializable(KEY_ENTITY, drama)
                args.putIntegerArrayList(KEY_COLLECT, unlockList)
                navigateFragment(
                    fragmentName, fragmentCall, args, false,
                    R.anim.dialog_enter, R.anim.dialog_exit
                )
            }

            R.id.tv_red -> {
                // Leaves the player before opening the withdraw screen.
                onBackPressed()
                if (activity is MainActivity) {
                    (activity as MainActivity).apply {
                        playSound(R.raw.btn_click)
                        navigateWithdraw()
                    }
                }
            }

            R.id.tv_yb -> {
                (activity as? MainActivity)?.playSound(R.raw.btn_click)
                val fragmentName = FragmentWithdrawYb::class.java.name
                navigateFragment(fragmentName, {
                    FragmentWithdrawYb()
                }, null, false)
            }
        }
    }

    /**
     * After 300ms the button screen positions are measured, once layout has settled, and passed to
     * MainActivity as reward-animation targets with small dp offsets.
     */
    override fun onResume() {
        super.onResume()
        floatingBar?.resume()
        (activity as? MainActivity)?.let { main ->
            main.isPlayDrama = true
            main.animateFront()
            lifecycleScope.delayLunch(300) {
                val redLoc = IntArray(2)
                val ybLoc = IntArray(2)
                binding.tvRed.getLocationOnScreen(redLoc)
                binding.tvYb.getLocationOnScreen(ybLoc)
                main.initAnimationPos(
                    redLoc[0] + 10.dp2px(),
                    redLoc[1] + 4.dp2px(),
                    ybLoc[0] + 5.dp2px(),
                    ybLoc[1] + 6.dp2px()
                )
            }
        }
        // Lets onAnimateEnd run only while this fragment is resumed.
        isShow = true
        // The embedded widget fragment is resumed by hand, and the same is done for pause and
        // destroy below.
        filmComponent?.fragment?.onResume()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // 移除红包观察者
        viewModel.redReward.removeObservers(this)
        viewModel.ybReward.removeObservers(this)
        viewModel.circleVideoRewardPlay.removeObservers(this)
        viewModel.circleRewardPlay.removeObservers(this)
        (activity as? MainActivity)?.apply {
            isPlayDrama = false
            unregisterAnimateObserver(this@FilmPlay)
            unregisterBoxObserver(this@FilmPlay)
        }
        filmComponent?.fragment?.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        isShow = false
        filmComponent?.fragment?.onPause()
        floatingBar?.pause()
    }

    private var isShow = false

    /**
     * Pulses each button with a positive amount to 1.2× for 180ms, then back to 1× for another
     * 180ms.
     */
    override fun onAnimateEnd(red: Int, yb: Int) {
        // fragment不显示则不执行动画
        if (!isShow) return
        binding.apply {
            if (red > 0) {
                tvRed.animate().scaleX(1.2f).scaleY(1.2f).setDuration(180).withEndAction {
                    tvRed.animate().scaleX(1f).scaleY(1f).setDuration(180).start()
                }.start()
            }
            if (yb > 0) {
                tvYb.animate().scaleX(1.2f).scaleY(1.2f).setDuration(180).withEndAction {
                    tvYb.animate().scaleX(1f).scaleY(1f).setDuration(180).start()
                }.start()
            }
        }
    }

    /**
     * A box reward only triggers a home-page refresh.
     */
    override fun onBoxReward() {
        viewModel.refreshHomePage()
    }

    companion object {
        /**
         * Argument keys read in onInit and written for the selector.
         */
        const val KEY_COLLECT = "collect"
        const val KEY_ENTITY = "entity"
    }
}

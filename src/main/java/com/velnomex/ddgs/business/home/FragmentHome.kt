/*
 * Runs the home page. It hosts either a custom video fragment or an SDK draw-video widget in
 * R.id.container, shows a floating ring button whose finished spins open a reward popup, and
 * drives scrolling barrage views from a queue. The view model's barrageList LiveData fills the
 * queue under a lock. A timer thread then drains the queue onto the main thread, one entry per
 * tick. Ring reward results from the view model trigger MainActivity reward animations or a step
 * animation, and lifecycle callbacks pause or resume the ring, forward to the hosted child and
 * persist the ring count.
 */
package com.velnomex.ddgs.business.home

import android.animation.Animator
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import com.bytedance.sdk.dp.IDPWidget
import com.mivono.common.AlienScreeUtils
import com.mivono.common.ClickUtils
import com.mivono.data_core.share.CoreMMKV
import com.mivono.data_core.share.CoreSpf
import com.mivono.extension.view.dp2px
import com.mivono.utils.SpanUtils
import com.mivono.utils.TimeUtils
import com.mivono.utils.Toast
import com.velnomex.ddgs.R
import com.velnomex.ddgs.business.custom.FragmentCustomVideo
import com.velnomex.ddgs.business.main.MainActivity
import com.velnomex.ddgs.business.withdraw.FragmentWithdrawYb
import com.velnomex.ddgs.common.extension.delayLunch
import com.velnomex.ddgs.common.utils.AnimateUtils
import com.velnomex.ddgs.config.ProConfigs
import com.velnomex.ddgs.entity.BarrageEntity
import com.velnomex.ddgs.entity.CircleConf
import com.velnomex.ddgs.global.GlobalInstance
import com.velnomex.ddgs.helper.DpHelper
import com.velnomex.ddgs.helper.ad.base.AdVideo
import com.velnomex.ddgs.helper.ad.interfaces.IRewardVideo
import com.velnomex.ddgs.helper.hit.HHit
import com.velnomex.ddgs.widget.BarrageView
import com.velnomex.ddgs.widget.FloatRedpack
import com.mivono.base.ui.VMFragment
import com.velnomex.ddgs.databinding.FragmentHomeBinding
import java.util.Stack
import java.util.Timer
import java.util.TimerTask
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Also observes MainActivity reward animations: it registers in onInit and unregisters in
 * onDestroyView, and onAnimateEnd only acts while isShow is true.
 */
class FragmentHome : VMFragment<FragmentHomeBinding, HomeViewModel>(),
    MainActivity.AnimateObserver {

    private val TAG = FragmentHome::class.java.name
    private var floatingBar: FloatRedpack? = null

    /**
     * Loaded from CoreSpf in onInit and toggled by iv_switch; the timer thread also reads it on
     * every tick.
     */
    private var switchBarrage = true
    val barrageViews = arrayListOf<BarrageView>()
    /**
     * Queue of pending barrage entries, and also the lock shared by the timer, the LiveData
     * observer and insertBarrage; the head at index 0 is shown next.
     */
    val barrageList = arrayListOf<BarrageEntity>()
    private val extraStack = Stack<Int>()
    private var barrageTimer: Timer? = null
    private var guideAnimator: Animator? = null
    /**
     * Stays null until setCircleConf receives a non-null value, so its nullness tells whether the
     * ring animation has been started.
     */
    private var circleConf: CircleConf? = null
    private var circleTimerJob: Job? = null
    private var mCustomVideoFragment: FragmentCustomVideo? = null

    /**
     * Only the first non-null conf starts the ring; later calls just replace the stored value.
     * Duration is multiplied into milliseconds, e.g. duration 30 becomes 30000L.
     */
    private fun setCircleConf(conf: CircleConf?) {
        conf?.let {
            if (circleConf == null) {
                floatingBar?.startAni(it.duration * 1000L, true, it.turns)
                binding.label.visibility = View.INVISIBLE
            }
            circleConf = it
        }
    }

    /**
     * Order matters: listeners are bound before the content is built, and the ring float is
     * created before setCircleConf so its start call has a target.
     */
    override fun onInit() {
        HHit.appPageView("主页")
        switchBarrage =
            CoreSpf.get("switchBarrage", true)
        switchBarrageRes()
        // Notch plus status bar height is applied to tvRed's top margin and reused as the draw
        // widget's header offset; without an activity it is 0.
        val topMargin = activity?.let {
            val margin = AlienScreeUtils.getAlienNotchHeightWithStatusBar(it)
            val params = binding.tvRed.layoutParams as? ConstraintLayout.LayoutParams
            params?.topMargin = margin
            binding.tvRed.layoutParams = params
            margin
        } ?: 0

        // 38dp converted to pixels, e.g. 114px at density 3, so a 90px top margin gives the widget
        // a head of 204.
        val drawOffset = dp2px(38).toInt()

        SpanUtils.with(binding.label)
            .append("点击领取").append("大额红包")
            .setBold()
            .setForegroundColor(Color.parseColor("#FFE8222B"))
            .create()

        SpanUtils.with(binding.tvGuide)
            .append("恭喜完成今日登录\n").append("点击立即提现")
            .setForegroundColor(Color.parseColor("#FFFBD233"))
            .create()

        bindListener()

        // The market lock selects the custom video fragment; otherwise the SDK draw widget fills
        // the container.
        if (GlobalInstance.isMarketLock) {
            initCustomVideo()
        } else {
            initDrawDp(topMargin + drawOffset)
        }
        initObserver()

        // In check or market-lock mode the ring and barrage are never built, so floatingBar stays
        // null and its later safe calls do nothing; setCircleConf then only stores the conf.
        if (GlobalInstance.isCheck || GlobalInstance.isMarketLock) {
            binding.tvRed.visibility = View.INVISIBLE
            binding.tvYb.visibility = View.INVISIBLE
            binding.ivSwitch.visibility = View.INVISIBLE
        } else {
            initCircleFloat()
            initBarrage()
            viewModel.listBarrage()
        }
        // After initCircleFloat, so the ring it starts exists. A missing config passes null
        // through, which setCircleConf ignores.
        GlobalInstance.config?.circleConf.apply {
            setCircleConf(this)
        }
        (activity as? MainActivity)?.registerAnimateObserver(this)
    }

    private fun initCustomVideo() {
        mCustomVideoFragment = FragmentCustomVideo()
        // Committing now makes the child attached at once, so the lifecycle forwarding in onResume
        // and onPause reaches it.
        childFragmentManager.beginTransaction().replace(R.id.container, mCustomVideoFragment!!)
            .commitNowAllowingStateLoss()
    }

    var mDrawDp: IDPWidget? = null

    /**
     * The callback handed to createVideoDraw waits 300ms and refreshes the widget only while
     * DpHelper.isRefresh is false; it sets the flag first, so repeated callbacks skip the refresh
     * while the flag stays true.
     */
    private fun initDrawDp(head: Int) {
        mDrawDp = DpHelper.createVideoDraw(head) {
            lifecycleScope.delayLunch(300) {
                if (DpHelper.isRefresh.not()) {
                    DpHelper.isRefresh =true
                    mDrawDp?.refresh()
                }
            }
        }
        // SDK not ready yet: initialize it and retry
        mDrawDp ?: apply {
            DpHelper.init {
                initDrawDp(head)
            }
        }
        // Skipped when the widget is null; the retry from DpHelper.init attaches it later.
        mDrawDp?.fragment?.let {
            childFragmentManager.beginTransaction().replace(R.id.container, it)
                .commitNowAllowingStateLoss()
        }
    }

    /**
     * With barrage off no timer is created, which is why the switch click creates one later. The
     * daemon timer fires first after 3000ms and then every 5000ms on its own thread.
     */
    private fun initBarrage() {
        if (switchBarrage.not()) return
        barrageTimer = Timer("barrageTimer", true).apply {
            scheduleAtFixedRate(object : TimerTask() {
                override fun run() {
                    synchronized(barrageList) {
                        // An empty queue makes the tick request more entries from the view model
                        // instead of showing one.
                        if (switchBarrage && isResumed) {
                            if (barrageList.isNotEmpty()) {
                                // The coroutine runs later on the main thread outside the lock, so
                                // the queue is checked again before removing.
                                lifecycleScope.launch {
                                    withContext(Dispatchers.Main) {
                                        // reuse an idle barrage view (tag == false), otherwise inflate a new one
                                        var view =
                                            barrageViews.find { it.tag as? Boolean ?: true == false }
                                        // A newly inflated view has no parent; it is added to
                                        // parentRoot and kept in barrageViews for reuse.
                                        view ?: context?.let {
                                            view =
                                                LayoutInflater.from(it).inflate(R.layout.barrage, null) as? BarrageView
                                            view?.let {
                                                binding.parentRoot.addView(it)
                                                barrageViews.add(it)
                                            }
                                        }
                                        view?.let {
                                            if (barrageList.isEmpty()) {
                                                viewModel.listBarrage()
                                            } else
                                                barrageList.removeAt(0).run {
                                                    it.initWith(this)
                                                    it.start()
                                                }
                                        }
                                    }
                                }
                            } else
                                viewModel.listBarrage()
                        }
                    }
                }
            }, 3000L, 5000L)
        }
    }

    private fun initObserver() {
        viewModel.barrageList.observe(this) { list ->
            synchronized(barrageList) {
                // Locked because the timer thread reads and removes from the same list.
                barrageList.addAll(list)
            }
        }
        viewModel.circleRewardHome.observe(this) {
            // Video rewards go to MainActivity's animation and restart the ring from circleConf.
            // ybD above 1 is passed by name, otherwise yb is passed; non-video rewards play the
            // step animation with ybD or yb as a Double.
            if (it.isVideo) {
                if (it.ybD > 1) {
                    (activity as? MainActivity)?.startRewardAnimations(
                        "转圈奖励",
                        it.red, ybD = it.ybD
                    )
                } else
                    (activity as? MainActivity)?.startRewardAnimations(
                        "转圈奖励",
                        it.red, it.yb
                    )
                circleConf?.let { c -> floatingBar?.startAni(c.duration * 1000L, true, c.turns) }
            } else {
                floatingBar?.startStepRewardAni(
                    it.red,
                    if (it.ybD > 1) it.ybD else it.yb.toDouble()
                )
            }
        }
        viewModel.circleVideoRewardHome.observe(this) {
            // Feeds the video report result back into a reward request with video set to true and
            // its yb.
            viewModel.getCircleRewardHome(true, it.yb)
        }
    }

    private fun bindListener() {
        // All of these dispatch to click(v) below.
        binding.tvYb.setOnClickListener(this)
        binding.tvRed.setOnClickListener(this)
        binding.ivSwitch.setOnClickListener(this)
        binding.layerGuide.setOnClickListener(this)
        binding.ivProfileHolder.setOnClickListener(this)
    }

    /**
     * 悬浮转圈按钮
     */
    private fun initCircleFloat() {
        // Inflates with parentRoot only for layout params, then anchors the ring 220dp above the
        // parent's bottom. Without a context it returns before any listener is set.
        context?.let {
            val circleButton =
                LayoutInflater.from(it).inflate(R.layout.float_bar,binding.parentRoot,false)
            floatingBar  = circleButton as FloatRedpack
            val containerParams = ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.WRAP_CONTENT, ConstraintLayout.LayoutParams.WRAP_CONTENT
            ).apply {
                bottomToBottom = binding.parentRoot.id
                bottomMargin = dp2px(220).toInt()
            }
            floatingBar?.id = View.generateViewId()
            binding.parentRoot.addView(floatingBar, containerParams)
        } ?: return
        floatingBar?.setOnClickListener { it ->
            if (ClickUtils.isFastClick()) return@setOnClickListener
            // Once the ring is finished, a click cancels circleTimerJob and opens the popup;
            // otherwise it switches to tab 2, or to tab 1 when isKsLock is set.
            if (floatingBar?.isFinish() == true) {
                //停止定时任务
                circleTimerJob?.cancel()
                openRewardOverlay()
            } else {
                (activity as? MainActivity)?.switchTab(if (GlobalInstance.isKsLock.not()) 2 else 1)
            }
        }
        //全部转完
        floatingBar?.setFinishListener {
            // After all turns complete, the record count goes up by one before the popup opens.
            GlobalInstance.circleRecord?.run {
                GlobalInstance.circleRecord?.let { it.curCount += 1 }
            }
            openRewardOverlay()
        }
        //步进反馈
        floatingBar?.setStepFinishListener {
            // Each step raises the shared count by one, e.g. 3 becomes 4, then requests a
            // non-video reward; failures are printed and only shown as a toast in the test
            // environment.
            try {
                val count: Int = GlobalInstance.circleRecord?.run {
                    curCount
                } ?: 0
                val target: Int =
                    count + 1
                GlobalInstance.circleRecord?.curCount = target
                viewModel.getCircleRewardHome(false)
                GlobalInstance.circleRecord?.let { it.curCount = target }
            } catch (e: Exception) {
                if (ProConfigs.isTestEnv) Toast.show(e.message)
                e.printStackTrace()
            }
        }
        floatingBar?.setMoveListener { x, y ->
            binding.label.x = x
            binding.label.y = y - binding.label.height
        }
    }

    override fun bindViewModel() {
        binding.vm = viewModel
    }

    override fun createViewModel(vmScope: Int): HomeViewModel {
        // The scope argument is ignored; 1 is always passed.
        return super.createViewModel(1)
    }

    private fun switchBarrageRes() {
        binding.ivSwitch.setImageResource(
            if (switchBarrage) R.mipmap.switch_on
            else R.mipmap.switch_off)
    }

    /**
     * Opens the reward popup. Its callback either forces a video or counts popups closed without
     * one in MMKV.
     */
    private fun openRewardOverlay() {
        try {
            navigateFragment(
                PopupReward::class.java.name,
                { PopupReward { forceGo2Ad ->
                    if (forceGo2Ad) {
                        playVideo(9)
                    } else {
                        //计数器，达到上限强制看广告
                        val count = CoreMMKV.mmkv.decodeInt("forceVideoCounter")
                        // Threshold from circleConf.force, or 5 without a config. Starting at 0,
                        // counts 0 to 4 each increment and restart the ring, so the sixth close at
                        // count 5 plays the video.
                        val force =
                            GlobalInstance.config?.circleConf?.let { it.force } ?: 5
                        if (count >= force)
                            playVideo(9)
                        else {
                            CoreMMKV.mmkv.encode("forceVideoCounter", count + 1)
                            circleConf?.let {
                                floatingBar?.startAni(
                                    it.duration * 1000L,
                                    true,
                                    it.turns
                                )
                            }
                        }
                    }
                } },
                Bundle().apply { putInt("flag", 1) },
                false
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Does nothing while a video is already playing, or when there is no ad config or reward unit
     * id.
     */
    private fun playVideo(position: Int) {
        if (AdVideo.onVideo) {
            return
        }
        GlobalInstance.config?.adConf()?.let {
            it.rewardVideo?.let { unitId ->
                AdVideo.with(requireActivity(), "转圈奖励", 0, object :
                    IRewardVideo {
                    //广告播完
                    override fun videoComplete(ecpm: Int) {
                        //播完则清零强制看广告计数
                        CoreMMKV.mmkv.encode("forceVideoCounter", 0)
                        viewModel.reportCircleVideoHome(ecpm, position)
                    }
                }, unitId, "观看完视频获得大量奖励")
                    .errorCall { }
                    .successCall { }
                    .load()
            }
        }
    }

    fun insertExtraReward(reward: Int) {
        extraStack.push(reward)
    }

    private fun refreshData() {
        viewModel.refreshHomePage()
    }

    fun insertBarrage(barrageEntity: BarrageEntity) {
        // Inserted at the head, so this entry jumps ahead of queued ones.
        synchronized(barrageList) {
            barrageList.add(0, barrageEntity)
        }
    }

    override fun click(v: View) {
        super.click(v)
        when (v.id) {
            R.id.iv_switch -> {
                (activity as? MainActivity)?.playSound(R.raw.btn_click)
                // The new state is shown and persisted at once, and an already running timer
                // simply skips ticks while it is off.
                switchBarrage = switchBarrage.not()
                switchBarrageRes()
                CoreSpf.save("switchBarrage", switchBarrage)
                // Off when the page opened, it has no timer yet.
                if (barrageTimer == null) initBarrage()
            }
            R.id.layerGuide,
            R.id.tv_red -> {
                (activity as? MainActivity)?.playSound(R.raw.btn_click)
                // Dismissing the guide cancels and clears its animator before navigating to
                // withdraw.
                if (binding.layerGuide.visibility == View.VISIBLE) {
                    binding.layerGuide.visibility = View.GONE
                    binding.ivGuideHand.visibility = View.GONE
                    binding.tvGuide.visibility = View.GONE
                    guideAnimator?.cancel()
                    AnimateUtils.clearAnimator(guideAnimator)
                }
                (activity as? MainActivity)?.navigateWithdraw()
            }
            R.id.tv_yb -> {
                (activity as? MainActivity)?.playSound(R.raw.btn_click)
                navigateFragment(FragmentWithdrawYb::class.java.name,
                    { FragmentWithdrawYb() })
            }
            R.id.iv_profile_holder -> {
                (activity as? MainActivity)?.switchTab(1)
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_home
    }

    /**
     * Returning false leaves back handling to the caller.
     */
    override fun onBackPressed() = false

    private var isShow = false
    override fun onResume() {
        super.onResume()
        (activity as? MainActivity)?.let { mainActivity ->
            mainActivity.showBox()
            // The 300ms delay lets the layout settle before the screen positions of tvRed and tvYb
            // are read; the dp offsets shift the animation targets inside each view.
            lifecycleScope.delayLunch(300) {
                val locationRed = IntArray(2)
                val locationYb = IntArray(2)
                binding.tvRed.getLocationOnScreen(locationRed)
                binding.tvYb.getLocationOnScreen(locationYb)
                mainActivity.initAnimationPos(locationRed[0] + dp2px(10), locationRed[1] + dp2px(4), locationYb[0] + dp2px(5), locationYb[1] + dp2px(6))
            }
        }
        isShow = true
        floatingBar?.resume()
        // If the ring still reports paused after resume(), it is restarted from circleConf, and
        // only when a conf exists.
        if (floatingBar?.isPaused() == true) {
            circleConf?.let { floatingBar?.startAni(it.duration * 1000L, true, it.turns)
                binding.label.visibility = View.INVISIBLE
            }
        }
        mDrawDp?.fragment?.onResume()
        mDrawDp?.fragment?.setUserVisibleHint(true)
        mCustomVideoFragment?.onResume()
        // The home data is refreshed on every resume.
        viewModel.refreshHomePage()
    }

    override fun onDetach() {
        super.onDetach()
    }

    override fun onPause() {
        // Persists the current count, which is null without a record, together with today's date
        // in yyyyMMdd form.
        CoreSpf.save(
            "circleCount",
            GlobalInstance.circleRecord?.run { curCount }
        )
        CoreSpf.save("lastRecordCircleDate", TimeUtils.yyyyMMdd())
        super.onPause()
        isShow = false
        floatingBar?.pause()
        mDrawDp?.fragment?.onPause()
        mDrawDp?.fragment?.setUserVisibleHint(false)
        mCustomVideoFragment?.onPause()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Written only when a record exists, so restoring a bundle without this key sets the count
        // to getInt's default of 0.
        GlobalInstance.circleRecord?.let { outState.putInt("circleCount", it.curCount) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        savedInstanceState?.let {
            val circleCount = it.getInt("circleCount")
            // Applies the saved count only when a record exists at this point.
            GlobalInstance.circleRecord?.let { it.curCount = circleCount }
        }
    }

    private var userVisible: Boolean = false
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        userVisible = isVisibleToUser
        // Only the custom video child receives the visibility hint here; the draw widget gets it
        // in onResume and onPause.
        mCustomVideoFragment?.setUserVisibleHint(isVisibleToUser)
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        mDrawDp?.fragment?.onHiddenChanged(hidden)
        mCustomVideoFragment?.onHiddenChanged(hidden)
    }

    override fun onDestroyView() {
        // Observers, animators, the timer and both hosted widgets are released before super, while
        // binding and the activity are still reachable.
        viewModel.barrageList.removeObservers(this)
        viewModel.circleRewardHome.removeObservers(this)
        viewModel.circleVideoRewardHome.removeObservers(this)

        guideAnimator?.cancel()
        guideAnimator = null

        barrageTimer?.cancel()
        circleTimerJob?.cancel()
        mDrawDp?.destroy()
        mCustomVideoFragment?.destroy()
        (activity as? MainActivity)?.unregisterAnimateObserver(this)

        super.onDestroyView()
    }

    override fun onAnimateEnd(red: Int, yb: Int) {
        // Only positive amounts pulse their label, scaling to 1.2 for 180ms and back for another
        // 180ms.
        if (isShow.not()) return
        if (red > 0) binding.tvRed.animate().scaleX(1.2f).scaleY(1.2f).setDuration(180).withEndAction {
            binding.tvRed.animate().scaleX(1f).scaleY(1f).setDuration(180).start()
        }.start()
        if (yb > 0) binding.tvYb.animate().scaleX(1.2f).scaleY(1.2f).setDuration(180).withEndAction {
            binding.tvYb.animate().scaleX(1f).scaleY(1f).setDuration(180).start()
        }.start()
    }

    override fun getVmType(): Class<HomeViewModel> = HomeViewModel::class.java
}

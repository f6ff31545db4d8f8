/*
 * Runs the app's main screen. It pairs a five-page ViewPager2, which has swiping turned off, with
 * a tab bar, and adds a treasure box, a reward banner with flying views, sound effects and ad
 * calls. Tapping the box opens PopupReward, and a positive answer loads a rewarded video.
 * Completing that video reports to MainViewModel and starts the box countdown. MainViewModel's
 * boxReward then drives startRewardAnimations, a home refresh and every registered BoxObserver.
 * onInit must finish loading sounds and building the fly views before playSound, animateFront or
 * startRewardAnimations can find them.
 */
package com.velnomex.ddgs.business.main

import android.app.ActivityManager
import android.content.Intent
import android.media.MediaPlayer
import android.media.SoundPool
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Process
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import androidx.annotation.RawRes
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.mivono.adapt.AutoSize
import com.mivono.base.ui.BaseApplication
import com.mivono.base.ui.BaseFragment
import com.mivono.base.ui.VMActivity
import com.mivono.channel.receiveTag
import com.mivono.extension.toastShort
import com.mivono.extension.view.getScreenHeight
import com.mivono.extension.view.getScreenWidth
import com.mivono.extension.view.px2dp
import com.flyco.tablayout.listener.CustomTabEntity
import com.flyco.tablayout.listener.OnTabSelectListener
import com.velnomex.ddgs.R
import com.velnomex.ddgs.business.home.PopupReward
import com.velnomex.ddgs.business.profile.FragmentProfile
import com.velnomex.ddgs.business.splash.SplashActivity
import com.velnomex.ddgs.business.story.bookshelf.FragmentBookShelf
import com.velnomex.ddgs.business.story.home.StoryHome
import com.velnomex.ddgs.business.task.FragmentTask
import com.velnomex.ddgs.business.update.OverlayUpdate
import com.velnomex.ddgs.business.update.OverlayUpdateMust
import com.velnomex.ddgs.business.withdraw.FragmentWithdraw
import com.velnomex.ddgs.common.extension.ExtMange
import com.velnomex.ddgs.common.extension.delayLunch
import com.velnomex.ddgs.common.extension.toCashStr
import com.velnomex.ddgs.common.extension.toCashStr3
import com.velnomex.ddgs.common.extension.ybToCashStr2
import com.velnomex.ddgs.common.utils.Log
import com.velnomex.ddgs.databinding.ActivityMainBinding
import com.velnomex.ddgs.entity.BarrageEntity
import com.velnomex.ddgs.global.BusEvent
import com.velnomex.ddgs.global.GlobalInstance
import com.velnomex.ddgs.helper.ad.AdHelper
import com.velnomex.ddgs.helper.ad.base.AdScreen
import com.velnomex.ddgs.helper.ad.base.AdVideo
import com.velnomex.ddgs.helper.ad.interfaces.IRewardVideo
import com.velnomex.ddgs.helper.hit.HHit
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Job

class MainActivity : VMActivity<ActivityMainBinding, MainViewModel>() {
    /**
     * Set by navigateWithdraw just before it switches to the withdraw tab; defaults to true.
     */
    private var isRed = true
    /**
     * Captured when the adapter builds page 0, so it stays null until that page exists;
     * refreshHome uses a safe call for that reason.
     */
    var homeFragment: StoryHome? = null
    var withdrawFragment: FragmentWithdraw? = null
    private var taskFragment: FragmentTask? = null
    /**
     * Time of the previous back press in ms; starting at 0 makes the first press always show the
     * exit tip.
     */
    private var lastBack = 0L
    /**
     * Landing point of the fly animation; these four fields stay 0 until initAnimationPos is
     * called.
     */
    private var initRedToX = 0f
    private var initRedToY = 0f
    private var initYbToX = 0f
    private var initYbToY = 0f
    /**
     * When true, a finishing box countdown leaves the box animation stopped.
     */
    var isPlayDrama = false
    private var popupEffect: MediaPlayer? = null
    private var rewardEffect: MediaPlayer? = null

    private var insert: AdScreen? = null
    private var boxTimer: CountDownTimer? = null
    /**
     * True while the box countdown runs; a box tap then only toasts the remaining time instead of
     * opening the reward popup.
     */
    private var onBoxTimer = false

    private var jobPunch: Job? = null
    override fun getLayoutId(): Int = R.layout.activity_main

    override fun getVmType(): Class<MainViewModel>? = MainViewModel::class.java

    override fun onInit() {
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        // 确保应用正常启动
        if (GlobalInstance.startupState != 1) {
            Log.errorCatch("异常启动")
            // When startupState isn't 1, the activity hands over to SplashActivity and returns
            // before any sound, view or observer setup happens.
            startActivity(Intent(this, SplashActivity::class.java))
            finish()
            return
        }
        // Sounds load before the tab listener exists, so the click sound in onTabSelect has an
        // entry in soundIds.
        loadSounds()
        initRewardAnimations()
        initObserver()
        AutoSize.adaptActivityDensity(this, BaseApplication.instance)
        binding.apply {
            // 市场锁定时隐藏宝箱
            if (GlobalInstance.isMarketLock) {
                ivBox.visibility = View.INVISIBLE
                tvBoxTimer.visibility = View.INVISIBLE
            }
            // Box taps reach click() below; labelPunch is routed there too, but click() here only
            // branches on iv_box and leaves other ids to super.click.
            ivBox.setOnClickListener(this@MainActivity)
            labelPunch.setOnClickListener(this@MainActivity)

            viewPager2.adapter =
                object : FragmentStateAdapter(this@MainActivity) {
                    // Page positions must follow the order of tabs, because switchTab(3) and
                    // EVENT_GO_CASH treat index 3 as the withdraw page.
                    override fun getItemCount(): Int = tabs.size
                    override fun createFragment(position: Int): Fragment {
                        return when (position) {
                            // The fragment references are replaced each time the adapter creates
                            // these pages; any position past 3 falls to else and gets
                            // FragmentProfile.
                            0 -> StoryHome.newInstance().also { homeFragment = it }
                            1 -> FragmentBookShelf.newInstance()
                            2 -> FragmentTask()
                            3 -> FragmentWithdraw().also { withdrawFragment = it }
                            else -> FragmentProfile()
                        }
                    }
                }
            tabLayout.setTabData(tabs)
            tabLayout.setOnTabSelectListener(object : OnTabSelectListener {
                override fun onTabSelect(position: Int) {
                    playSound(R.raw.btn_click)
                    // The page being left is stored as fromPosition before the pager moves, so it
                    // still holds the old index.
                    viewModel.fromPosition = viewPager2.currentItem
                    viewPager2.setCurrentItem(position, true)
                }

                override fun onTabReselect(position: Int) {
                    println(position)
                }
            })
            // With swipes off, pages change only through the tab bar or switchTab; up to two pages
            // on each side of the current one are kept alive.
            viewPager2.isUserInputEnabled = false
            viewPager2.offscreenPageLimit = 2
            viewPager2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                }
            })
        }
        viewModel.apply {
            checkVersion().observe(this@MainActivity) {
                // A force of 0 opens OverlayUpdate and 1 opens OverlayUpdateMust; any other value
                // opens neither.
                when (it.force) {
                    0 -> {
                        OverlayUpdate::class.java.run {
                            navigateFragment(name, { OverlayUpdate(it) })
                        }
                    }
                    1 -> {
                        OverlayUpdateMust::class.java.run {
                            navigateFragment(name, { OverlayUpdateMust(it) })
                        }
                    }
                }
            }
        }
        // MediaPlayer.create returns null when it fails, which is why playOnPopupOpen and
        // playRewardEffect use safe calls.
        popupEffect = MediaPlayer.create(this, R.raw.pupop_effect)
        rewardEffect = MediaPlayer.create(this, R.raw.reward_effect)
        initTag()
    }

    private fun initTag() {
        // A button-click bus event plays the click through the view model, and EVENT_GO_CASH jumps
        // to tab 3, which does nothing if that tab is already showing.
        receiveTag(BusEvent.EVENT_BTN_CLICK) {
            viewModel.playClick()
        }
        receiveTag(BusEvent.EVENT_GO_CASH) {
            switchTab(3)
        }
    }

    private fun initObserver() {
        viewModel.apply {
            // Each box reward shows the banner titled 宝箱奖励 with its red and yb amounts. It then
            // refreshes the home page if that page exists and notifies every registered
            // BoxObserver.
            boxReward.observe(this@MainActivity) {
                startRewardAnimations(
                    "宝箱奖励",
                    it.red,
                    it.yb,
                )
                refreshHome()
                boxObservers.forEach {
                    it.onBoxReward()
                }
            }
        }
    }


    // 隐藏宝箱
    fun hideBox() {
        binding.apply {
            ivBox.visibility = View.INVISIBLE
            tvBoxTimer.visibility = View.INVISIBLE
        }
    }

    fun showBox() {
        // Under market lock the box never reappears, matching the hiding done in onInit.
        if (GlobalInstance.isMarketLock) {
            return
        }
        binding.apply {
            ivBox.visibility = View.VISIBLE
            tvBoxTimer.visibility = View.VISIBLE
            startBoxAnimation()
        }
    }

    fun stopBoxAnimation() {
        // Pausing alone would freeze the current frame; resetting progress to 0 puts the box back
        // on its first frame.
        binding.ivBox.run {
            pauseAnimation()
            progress = 0f
        }
    }

    fun startBoxAnimation() {
        // showBox calls this, so repeated showBox calls don't call playAnimation on an animation
        // that is already running.
        if (!binding.ivBox.isAnimating) {
            binding.ivBox.playAnimation()
        }
    }

    fun refreshHome() {
        homeFragment?.refreshHome()
    }

    private fun countdownBox() {
        // 停止动画
        onBoxTimer = true
        binding.ivBox.pauseAnimation()
        binding.ivBox.progress = 0f
        // 开启倒计时
        GlobalInstance.config?.let {
            // boxCountdown is in seconds; 90 gives a 90000 ms timer that ticks once per second. A
            // null config builds no new timer.
            val remainTime = it.boxCountdown * 1_000L
            boxTimer = object : CountDownTimer(remainTime, 1_000) {
                override fun onTick(millisUntilFinished: Long) {
                    // milliSeconds转换为分钟和秒
                    val minutes = TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)
                    // With 65000 ms left, minutes is 1 and seconds is 65 % 60 = 5, shown as 01:05;
                    // the modulo drops the whole minutes already counted.
                    val seconds =
                        TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) % 60
                    // 设置倒计时文本
                    binding.tvBoxTimer.text =
                        String.format("%02d:%02d后继续领取", minutes, seconds)
                }

                override fun onFinish() {
                    // 倒计时结束
                    onBoxTimer = false
                    // The button text resets either way; a box left still here starts again only
                    // through a later startBoxAnimation or showBox call.
                    if (!isPlayDrama) {
                        // 启动动画
                        binding.ivBox.playAnimation()
                    }
                    // 恢复按钮
                    binding.tvBoxTimer.text = "开宝箱得元宝"
                }
            }
        }
        boxTimer?.start()
    }

    fun switchTab(position: Int) {
        // Indices outside 0..tabs.size-1 and the current page are ignored, so with five tabs both
        // 5 and -1 do nothing. Both widgets are set because the pager isn't driven by the tab bar;
        // this path plays no click sound and leaves fromPosition unchanged.
        if (position < 0 || position > tabs.size - 1 || position == binding.viewPager2.currentItem) {
            return
        }
        binding.tabLayout.currentTab = position
        binding.viewPager2.currentItem = position
    }

    fun navigateWithdraw(isRed: Boolean = true) {
        // The flag is stored even when switchTab ignores the call because tab 3 is already
        // showing.
        this.isRed = isRed
        switchTab(3)
    }

    private var isFirst = true

    fun showFront() {
        binding.apply {
            ivBox.bringToFront()
            tvBoxTimer.bringToFront()
        }
    }

    fun animateFront() {
        try {
            binding.run {
                // Raises the reward banner and fly-view groups 0 and 1 above their sibling views;
                // group 2 isn't raised here.
                panelReward.bringToFront()
                tvTitleReward.bringToFront()
                tvRedReward.bringToFront()
                tvYbReward.bringToFront()
                rewardAnimations[0]!!.forEach { it.bringToFront() }
                rewardAnimations[1]!!.forEach { it.bringToFront() }
            }
        } catch (e: IndexOutOfBoundsException) {
            e.printStackTrace()
        }
    }

    /**
     * Built on first use by the adapter or setTabData; its size bounds switchTab, showDot and
     * showMessageCount.
     */
    val tabs by lazy {
        ArrayList<CustomTabEntity>().apply {
            add(object : CustomTabEntity {
                override fun getTabTitle(): String = "书城"
                override fun getTabSelectedIcon(): Int = R.mipmap.icon_sc_true
                override fun getTabUnselectedIcon(): Int = R.mipmap.icon_sc_false
            })
            add(object : CustomTabEntity {
                override fun getTabTitle(): String = "书架"
                override fun getTabSelectedIcon(): Int = R.mipmap.icon_sj_true
                override fun getTabUnselectedIcon(): Int = R.mipmap.icon_sj_false
            })
            add(object : CustomTabEntity {
                override fun getTabTitle(): String = "赚钱"
                override fun getTabSelectedIcon(): Int = R.mipmap.icon_zq_true
                override fun getTabUnselectedIcon(): Int = R.mipmap.icon_zq_false
            })
            add(object : CustomTabEntity {
                override fun getTabTitle(): String = "提现"
                override fun getTabSelectedIcon(): Int = R.mipmap.icon_tx_true
                override fun getTabUnselectedIcon(): Int = R.mipmap.icon_tx_false
            })
            add(object : CustomTabEntity {
                override fun getTabTitle(): String = "我的"
                override fun getTabSelectedIcon(): Int = R.mipmap.icon_wd_true
                override fun getTabUnselectedIcon(): Int = R.mipmap.icon_wd_false
            })
        }
    }

    fun showDot(position: Int) {
        if (position < 0 || position > tabs.size - 1) {
            return
        }
        binding.tabLayout.showDot(position)
    }

    fun showMessageCount(position: Int, count: Int) {
        if (position < 0 || position > tabs.size - 1) {
            return
        }
        // A count of zero or less removes the badge instead of showing it.
        if (count > 0) {
            binding.tabLayout.showMsg(position, count)
        } else {
            binding.tabLayout.hideMsg(position)
        }
    }

    fun initAnimationPos(redX: Float, redY: Float, ybX: Float, ybY: Float) {
        // These are the targets the fly views move to in startRewardAnimations; without this call
        // they land at 0,0.
        initRedToX = redX
        initRedToY = redY
        initYbToX = ybX
        initYbToY = ybY
    }

    interface AnimateObserver {
        fun onAnimateEnd(red: Int, yb: Int)
    }

    interface BoxObserver {
        fun onBoxReward()
    }

    /**
     * Hash sets keep one entry for an observer registered twice. They hold references until the
     * matching unregister call.
     */
    private val animateObservers = hashSetOf<AnimateObserver>()
    private val boxObservers = hashSetOf<BoxObserver>()
    fun registerAnimateObserver(call: AnimateObserver) {
        animateObservers.add(call)
    }

    fun unregisterAnimateObserver(call: AnimateObserver) {
        animateObservers.remove(call)
    }

    fun registerBoxObserver(observer: BoxObserver) {
        boxObservers.add(observer)
    }

    fun unregisterBoxObserver(observer: BoxObserver) {
        boxObservers.remove(observer)
    }

    fun refreshMainPage() {
        viewModel.refreshHomePage()
    }

    fun playOnPopupOpen() {
        popupEffect?.start()
    }

    fun playRewardEffect() {
        rewardEffect?.start()
    }

    private fun playVideo(position: Int) {
        // Runs only when a config exists and AdVideo.onVideo is false; onResume clears that flag,
        // so the box can request a video again.
        GlobalInstance.config?.let { config ->
            if (AdVideo.onVideo) {
                return
            }
            // If the config has no rewardVideo setting, the elvis return leaves playVideo before
            // anything is loaded.
            AdVideo.with(this, "宝箱奖励", 0, object : IRewardVideo {
                override fun videoComplete(ecpm: Int) {
                    // position is passed straight to the report (a box tap sends 5); the countdown
                    // starts only once a video completes.
                    viewModel.reportVideoBox(ecpm, position)
                    countdownBox()
                }
            }, config.adConf()?.rewardVideo ?: return, "观看完视频获得大量奖励")
                .errorCall {
                }
                .successCall {
                }
                .load()
        }
    }

    override fun bindViewModel() {
    }

    override fun click(view: View) {
        super.click(view)
        view.run {
            when (id) {
                R.id.iv_box -> {
                    playSound(R.raw.btn_click)
                    // During the countdown a tap toasts the timer text, such as 01:05后继续领取.
                    // Otherwise PopupReward opens with flag 0, and a true result starts the video.
                    if (onBoxTimer) {
                        toastShort(binding.tvBoxTimer.text)
                    } else {
                        PopupReward::class.java.run {
                            navigateFragment(name, { PopupReward { if (it) playVideo(5) } },
                                Bundle().apply { putInt("flag", 0) })
                        }
                    }
                }
            }
        }
    }

    var onFronted = false

    override fun onResume() {
        // onFronted limits showInsertAd to the span between onResume and onStop.
        onFronted = true
        AdVideo.onVideo = false
        isFirst = false
        super.onResume()
    }

    override fun onStop() {
        onFronted = false
        super.onStop()
    }

    override fun onDestroy() {
        popupEffect?.release()
        rewardEffect?.release()
        soundPool.release()
        // Cancelling the timer stops onTick from writing to the binding after destroy.
        boxTimer?.cancel()
        super.onDestroy()
    }

    // 处理默认返回事件
    override fun onBackPressed() {
        // 当前Fragment优先处理返回事件
        currentFragment?.run {
            // An attached BaseFragment gets the press first. If its onBackPressed returns false
            // the activity default runs, and the method returns either way, skipping the
            // double-press check.
            if (isAdded && isDetached.not()) {
                if (this is BaseFragment<*>) {
                    if (onBackPressed().not()) super.onBackPressed()
                    return
                }
            }
        }
        // 全局处理返回事件
        val curBackTime = System.currentTimeMillis()
        // Two presses within 800 ms exit. A press at 10000 ms shows the tip, and one at 10500 ms
        // (500 < 800) reaches the default handler. lastBack updates on every press.
        if (curBackTime - lastBack < 800L) {
            super.onBackPressed()
        } else {
            toastShort(R.string.tips_exit)
        }
        lastBack = curBackTime
    }

    override fun handleTokenExpired() {
        super.handleTokenExpired()
        // Retry logs out and reopens the splash screen; exit ends the app. The 401 report is sent
        // right after show(), before the user chooses.
        AlertDialog.Builder(this).setTitle("重要提示").setMessage("登录已过期或无效用户，试试重新登录吧~")
            .setPositiveButton("重试") { _, _ ->
                GlobalInstance.logout()
                startActivity(Intent(this, SplashActivity::class.java))
                finish()
            }
            .setNegativeButton("退出") { _, _ ->
                killSelf()
            }.create().show()
        HHit.errorUser("401")
    }

    private fun killSelf() {
        (getSystemService(ACTIVITY_SERVICE) as ActivityManager).let { am ->
            am.appTasks.forEach { it.finishAndRemoveTask() }
            am.killBackgroundProcesses(packageName)
            Process.killProcess(Process.myPid())
        }
    }

    private val soundIds by lazy { SparseArray<Int>() }
    /** Maps a raw resource id to the stream its last playSound started, which stopSound pauses. */
    private val streamIds by lazy { SparseArray<Int>() }
    private val soundPool by lazy {
        // At most 15 streams play at once; SoundPool stops a lower-priority stream to start
        // another beyond that.
        SoundPool.Builder().setMaxStreams(15).build()
    }

    fun playSound(@RawRes id: Int = -1, loop: Int = 0) {
        // Ids that were never loaded, including the default -1, are skipped. The stream id is kept
        // per resource so stopSound can pause the latest one. A loop of 0 plays once and -1
        // repeats.
        if (soundIds[id] != null) {
            streamIds.put(id, soundPool.play(soundIds[id]!!, 1f, 1f, 1, loop, 1f))
        }
    }

    fun stopSound(@RawRes id: Int = -1) {
        // Pauses rather than stops, and only the last stream started for this resource.
        if (streamIds[id] != null) {
            soundPool.pause(streamIds[id]!!)
        }
    }

    private fun loadSounds() {
        // Maps each raw resource id to its SoundPool sample id; playSound finds sounds only
        // through this table, so an unlisted raw sound never plays.
        soundIds.append(R.raw.lottery, soundPool.load(this, R.raw.lottery, 1))
        soundIds.append(R.raw.go_withdraw, soundPool.load(this, R.raw.go_withdraw, 1))
        soundIds.append(R.raw.withdraw_success, soundPool.load(this, R.raw.withdraw_success, 1))
        soundIds.append(
            R.raw.withdraw_condition_not_fill,
            soundPool.load(this, R.raw.withdraw_condition_not_fill, 1)
        )
        soundIds.append(
            R.raw.withdraw_balance_not_fill,
            soundPool.load(this, R.raw.withdraw_balance_not_fill, 1)
        )
        soundIds.append(R.raw.btn_click, soundPool.load(this, R.raw.btn_click, 1))
        soundIds.append(R.raw.task_reward_, soundPool.load(this, R.raw.task_reward_, 1))
        soundIds.append(R.raw.reward_effect, soundPool.load(this, R.raw.reward_effect, 1))
        soundIds.append(R.raw.recover_life, soundPool.load(this, R.raw.recover_life, 1))
        soundIds.append(R.raw.more_reward, soundPool.load(this, R.raw.more_reward, 1))
        soundIds.append(R.raw.force_video, soundPool.load(this, R.raw.force_video, 1))
        soundIds.append(R.raw.first_tips, soundPool.load(this, R.raw.first_tips, 1))
        soundIds.append(R.raw.answer_error, soundPool.load(this, R.raw.answer_error, 1))
        soundIds.append(R.raw.answer_correct, soundPool.load(this, R.raw.answer_correct, 1))
    }

    private val rewardAnimCount = 8
    private var rewardAnimations = SparseArray<List<View>>()
    /**
     * Builds three groups of eight views, each added to parentRoot. The null checks make repeat
     * calls reuse existing groups. Group 0 uses animate_red at tvRedReward, and groups 1 and 2 use
     * animate_yb at tvYbReward.
     */
    private fun initRewardAnimations() {
        binding.run {
            if (rewardAnimations[0] == null) {
                val views = ArrayList<View>().also {
                    for (i in 1..rewardAnimCount) {
                        LayoutInflater.from(this@MainActivity).inflate(R.layout.animate_red, null)
                            .run {
                                parentRoot.addView(this)
                                // Centers the view over tvRedReward: with x 100, text width 200
                                // and view width 60, x = 100 + (140 shr 1) = 170.
                                x = tvRedReward.x + ((tvRedReward.width - width) shr 1)
                                y = tvRedReward.y
                                it.add(this)
                            }
                    }
                }
                rewardAnimations.append(0, views)
            }
            if (rewardAnimations[1] == null) {
                val views = ArrayList<View>().also {
                    for (i in 1..rewardAnimCount) {
                        LayoutInflater.from(this@MainActivity).inflate(R.layout.animate_yb, null)
                            .run {
                                parentRoot.addView(this)
                                x = tvYbReward.x + ((tvYbReward.width - width) shr 1)
                                y = tvYbReward.y
                                it.add(this)
                            }
                    }
                }
                rewardAnimations.append(1, views)
            }
            if (rewardAnimations[2] == null) {
                val views = ArrayList<View>().also {
                    for (i in 1..rewardAnimCount) {
                        LayoutInflater.from(this@MainActivity).inflate(R.layout.animate_yb, null)
                            .run {
                                parentRoot.addView(this)
                                // Unlike group 1, this group sits at the left edge of tvYbReward
                                // with no centering.
                                x = tvYbReward.x
                                y = tvYbReward.y
                                it.add(this)
                            }
                    }
                }
                rewardAnimations.append(2, views)
            }
        }
    }

    fun startRewardAnimations(title: String = "恭喜获得", red: Int = 0, yb: Int = 0, ybD: Double = 0.0, showDuration: Long = 2_000L, noAnimate: Boolean = false) {
        // Both amounts are formatted up front. The 转圈奖励 title switches to other formatters, and
        // the yb text uses ybD only when ybD is positive.
        val strRed = "+${red.toCashStr()}"
        val strYB = "+${with(ExtMange) { yb.money10000() }}"
        val strRedBySeed = if (title == "转圈奖励") {
            "+${red.toCashStr3()}"
        } else {
            strRed
        }
        val strYbBySeed = if (title == "转圈奖励" && ybD > 0) "+${ybD.ybToCashStr2()}" else strYB
        binding.apply {
            tvRedReward.visibility = View.GONE
            tvYbReward.visibility = View.GONE
            panelReward.visibility = View.INVISIBLE
            tvTitleReward.visibility = View.INVISIBLE

            // Only the title and tvRedReward show, and tvRedReward carries strYbBySeed. The block
            // handed to delayLunch with showDuration (2000 ms by default) hides everything again.
            tvTitleReward.text = title
            tvRedReward.text = strYbBySeed
            tvRedReward.visibility = View.VISIBLE
            tvYbReward.visibility = View.GONE
            panelReward.visibility = View.VISIBLE
            tvTitleReward.visibility = View.VISIBLE
            lifecycleScope.delayLunch(showDuration) {
                panelReward.visibility = View.INVISIBLE
                tvTitleReward.visibility = View.INVISIBLE
                tvRedReward.visibility = View.GONE
                tvYbReward.visibility = View.GONE
            }
        }
        // noAnimate keeps the banner but skips the sound, the fly views and the observer callback.
        if (noAnimate) {
            return
        }
        playRewardEffect()
        // Each group-0 view is moved back over tvRedReward and flies to the red target. Start
        // delays are index × 100 ms after a 200 ms wait, and each flight lasts 1000 ms. The eighth
        // view starts at 900 ms and lands at 1900 ms.
        if (yb > 0 && rewardAnimations[0] != null) {
            lifecycleScope.delayLunch(200) {
                var index = 0L
                val time = 100L
                val duration = 1_000L
                rewardAnimations[0]?.onEach { view ->
                    binding.tvRedReward.let { rect ->
                        view.x = rect.x + ((rect.width - view.width) shr 1)
                        view.y = rect.y
                        view.animate().x(initRedToX).y(initRedToY)
                            .setStartDelay(index * time)
                            .setDuration(duration).withStartAction {
                                view.visibility = View.VISIBLE
                            }.withEndAction {
                                view.visibility = View.GONE
                            }.start()
                    }
                    index += 1
                }
            }
        }
        // 动画完毕通知更新数据
        lifecycleScope.delayLunch(1200) {
            // Observers get the unformatted red and yb amounts 1200 ms after the call, on a timer
            // separate from the flights.
            animateObservers.forEach {
                it.onAnimateEnd(red, yb)
            }
        }
    }

    fun insertExtraReward(reward: Int) {
    }

    fun insertBarrage(entity: BarrageEntity) {

    }

    fun showInsertAd(showNow: Boolean = false) {
        if (onFronted.not()) {
            return
        }
        // Market lock or isCheck suppresses the ad, as does a config without insert settings.
        if (GlobalInstance.isMarketLock || GlobalInstance.isCheck) {
            return
        }
        GlobalInstance.config?.adConf()?.insert?.run {
            // AdHelper decides per call whether to show; a shown ad calls resetInsertAdSkip and a
            // skipped one calls insertAdSkip. On a load error the latest AdScreen in insert is
            // destroyed.
            if (AdHelper.shouldShowInsert()) {
                insert = AdScreen.with(this@MainActivity, "主页", 0, binding.parentRoot, this, getScreenWidth().px2dp(), getScreenHeight().px2dp())
                    .errorCall {
                        insert?.destroy()
                    }
                    .successCall {
                    }
                    .load()
                AdHelper.resetInsertAdSkip()
            } else {
                AdHelper.insertAdSkip()
            }
        }
    }

}

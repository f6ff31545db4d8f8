/*
 * Runs a NovSdk novel reader on behalf of a fragment and connects the SDK's hooks to app logic for
 * chapter locks, reward-video unlocks, banners, interstitials and a reading-progress reward.
 * onInit reads the story from the arguments and builds the floating function view and the locker
 * view. It then fetches the unlocked chapter list; only when that arrives and the DJX SDK has
 * started does initReader open the reader. The unlockList of chapter numbers is shared state: the
 * locker interceptor reads it, and a finished reward video adds a run of chapters to it. A
 * progress timer runs while the shown page is unlocked and pauses after 20 seconds without a new
 * page; reaching the target cycle count opens a reward popup that may lead to another reward
 * video. Most UI work targets the reader activity, which is found by checking the top activity's
 * class name.
 */
package com.velnomex.ddgs.business.story.detail

import android.app.Activity
import android.app.AlertDialog
import android.os.Handler
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.bytedance.sdk.djx.DJXSdk
import com.bytedance.sdk.nov.api.NovRewardAdResult
import com.bytedance.sdk.nov.api.NovSdk
import com.bytedance.sdk.nov.api.iface.INovLockerInterceptor
import com.bytedance.sdk.nov.api.iface.INovMiddlePageAdProvider
import com.bytedance.sdk.nov.api.iface.INovReaderListener
import com.bytedance.sdk.nov.api.iface.INovUnlockListener
import com.bytedance.sdk.nov.api.model.NovPage
import com.bytedance.sdk.nov.api.model.NovStory
import com.bytedance.sdk.nov.api.params.NovReaderConfig
import com.bytedance.sdk.nov.api.params.NovWidgetReaderParams
import com.bytedance.sdk.nov.api.widget.AbsAdPage
import com.coohua.adsdkgroup.utils.Ui
import com.mivono.base.ui.VMFragment
import com.mivono.channel.sendEvent
import com.mivono.channel.sendTag
import com.mivono.data_core.helper.GsonHelper
import com.mivono.data_core.share.CoreMMKV
import com.mivono.extension.view.px2dp
import com.mivono.extension.view.screenHeight
import com.mivono.extension.view.screenWidth
import com.mivono.utils.Toast
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.velnomex.ddgs.R
import com.velnomex.ddgs.application.App
import com.velnomex.ddgs.business.home.PlayViewModel
import com.velnomex.ddgs.business.main.MainViewModel
import com.velnomex.ddgs.business.story.ReaderPop
import com.velnomex.ddgs.business.story.detail.view.CsjDetailFunView
import com.velnomex.ddgs.business.story.detail.view.LockerView
import com.velnomex.ddgs.business.story.detail.view.MiddleAdLayout
import com.velnomex.ddgs.common.extension.StrUtil
import com.velnomex.ddgs.databinding.FragmentReaderBinding
import com.velnomex.ddgs.databinding.ViewReaderLockerBinding
import com.velnomex.ddgs.entity.AdReward
import com.velnomex.ddgs.entity.BannerData
import com.velnomex.ddgs.global.BusEvent
import com.velnomex.ddgs.global.GlobalInstance
import com.velnomex.ddgs.global.LocalSPData
import com.velnomex.ddgs.helper.DJXHolder
import com.velnomex.ddgs.helper.ad.base.AdScreen
import com.velnomex.ddgs.helper.ad.base.AdVideo
import com.velnomex.ddgs.helper.ad.interfaces.IRewardVideo
import kotlin.math.abs

/**
 * Typed on PlayViewModel for story reports and rewards, while the activity-scoped MainViewModel
 * holds the progress cycle, gold balance and the fields read after the reader closes.
 */
class ReaderFragment: VMFragment<FragmentReaderBinding, PlayViewModel>() {
    private lateinit var mainViewModel: MainViewModel
    override fun bindViewModel() {
        // Scoped to the activity, so fromPosition and lastNovStory written here are seen by other
        // users of the same MainViewModel instance.
        mainViewModel =ViewModelProvider(this.requireActivity())[MainViewModel::class.java]
    }
    private var insert: AdScreen? = null
    /**
     * Set by the cash button; onExit reads it to choose between sending the cash event and
     * clearing lastNovStory.
     */
    private var goCash = false
    /**
     * Chapter numbers the user may read. The server list fills it and a finished unlock video
     * extends it; entries are only tested with contains, so a repeated number changes nothing.
     */
    private val unlockList = arrayListOf<Int>()
    private var funView:CsjDetailFunView?=null
    private var lockerView:LockerView?=null
    override fun onInit() {
        goCash =false
        // Without a story the fragment removes itself before any observer, view or reader is set
        // up.
        navStory = arguments?.getSerializable(KEY_ENTITY) as NovStory?
        if(navStory == null){
            Toast.show("数据错误")
            remove()
            return
        }
        initObserver()
        // The progress cycle only starts when the config carries circleConf.
        GlobalInstance.config?.circleConf?.let {
            mainViewModel.initTurnData(it)
            mainViewModel.startProgress()
        }
        lifecycleScope.launchWhenStarted {
            initFlow()
        }
        // Must run before loadUnlock, because initReader hands the reader lockerView through
        // createCustomLockerView, which uses the non-null assertion.
        initFunView()
        loadUnlock()
        viewModel.refreshHomePage()
    }

    private fun initObserver() {
        // Progress ticks only reach the function view while the fragment is visible.
        mainViewModel.mProgressCall = {
            if(isVisible){
                funView?.setProgress(it)
            }
        }
        // For each completed cycle: with targetCycle 5 and count 3 the view shows "3/5" and a
        // small reward is claimed and animated; once the count reaches 5 the reward popup opens
        // instead.
        mainViewModel.turnTableNumCall = {
            if(isVisible){
                funView?.setStrProgress("${it}/${mainViewModel.targetCycle}")
                if(it < mainViewModel.targetCycle){
                    viewModel.getCircleRewardPlay(false){ad ->
                        funView?.animationUp(ad.yb.toLong()){
                            viewModel.refreshHomePage()
                        }
                    }
                }else{
                    openRewardOverlay()
                }
            }
        }
        //基础数据
        viewModel.setTotalCall {
            if(isVisible){
                mainViewModel.goldValueFlow.value =it
                funView?.updateMoney(it)
            }
        }
    }

    private fun loadUnlock() {
        // 解锁列表 拉去
        navStory?.let {
            viewModel.listUnlockDrama(it){
                Log.d(TAG,"解锁数据=="+GsonHelper.toJson(it.unlockList))
                unlockList.clear()
                // Server ids are stored as absolute values, so -3 becomes 3 and matches
                // StrUtil.toNumInt(chapterId) in the interceptor.
                unlockList.addAll(it.unlockList.map { item->abs(item.toInt()) })
                // If the DJX SDK has not started, it is initialised and the fragment removes
                // itself, so the reader is not opened on this attempt.
                if (DJXSdk.isStartSuccess()) {
                    initReader()
                }else{
                    DJXHolder.init(App.instance){}
                    remove()
                }
            }
        }
    }

    /**
     * Every hook must be set on the config before openReader. MODE_CUSTOM makes the SDK call
     * onShowCustomAd so that this fragment plays its own reward video.
     */
    private fun initReader() {
        val readerConfig = NovReaderConfig()
        //自定义激励广告模式
        readerConfig.setRewardAdMode(NovReaderConfig.NovRewardAdMode.MODE_CUSTOM)
        readerConfig.setUnlockListener(createUnlockListener())
        readerConfig.setReaderListener(createReaderListener())
        readerConfig.setCustomLockerInfo(createCustomLockerView())
        readerConfig.setLockerInterceptor(createLockerInterceptor())
        readerConfig.setMiddlePageAdProvider(createMiddlePageAdProvider())
        navStory?.let {
            val param = NovWidgetReaderParams(it,readerConfig)
            // When factory() returns null, nothing opens.
            NovSdk.factory()?.openReader(param)
        }
    }

    /**
     * The reader inserts a MiddleAdLayout every adReaderPageNum pages, or every 100 when the
     * config gives none; each request builds a new layout.
     */
    private fun createMiddlePageAdProvider()= object :INovMiddlePageAdProvider{
        override fun getPageInterval(): Int {
            return GlobalInstance.config?.adReaderPageNum ?:100
        }

        override fun getAdPage():AbsAdPage {
           return MiddleAdLayout(mActivity())
        }

    }

    /**
     * 章节未解锁时返回 true，由阅读器显示解锁页
     */
    private fun createLockerInterceptor()= object : INovLockerInterceptor {
        // Also tracks chapter changes. lookReport runs only when the chapter id differs from
        // curChapterId and that chapter is already unlocked. curChapterId is updated in either
        // case, so a chapter unlocked later by video is not reported again here; the video path
        // reports it itself.
        override fun onInterceptPage(page: NovPage): Boolean {
            Log.d(TAG,"解锁拦截判断==${StrUtil.toNumInt(page.chapterId) }==数据${GsonHelper.toJson(unlockList)}==${!unlockList.contains(StrUtil.toNumInt(page.chapterId))}")
            //切换章节
            selectedNovPage = page
            if(curChapterId != page.chapterId){
                Log.d(TAG,"切换章节")
                if(unlockList.contains(StrUtil.toNumInt(page.chapterId))){
                    navStory?.let {
                        it.index = StrUtil.toNumInt(page.chapterId)
                        //通我 看章节
                        viewModel.lookReport(it.id,StrUtil.toNumInt(page.chapterId).toString()){res->
                            checkBias(res)
                        }
                    }
                }
                curChapterId = page.chapterId
            }
            // Returning true makes the reader show the locker view for this page.
            return !unlockList.contains(StrUtil.toNumInt(page.chapterId))
        }

    }
    /**
     * The no-argument Handler is bound to the looper of the thread that constructs the fragment.
     */
    private val progressHandler = Handler()
    private var isProgressing = false
    /**
     * Pauses progress and cancels any pending idle timeout.
     */
    private fun stopManageProgress(){
        isProgressing = false
        mainViewModel.pauseProgress()
        progressHandler.removeCallbacks(manageProgress)
    }
    /**
     * Idle timeout that pauses progress when no new unlocked page has restarted the timer in the
     * last 20 seconds.
     */
    val manageProgress = Runnable {
        Log.d(TAG,"长时间不动处理进度条")
        isProgressing = false
        mainViewModel.pauseProgress()
    }
    /**
     * Each unlocked page turn restarts the 20-second window. isProgressing decides which hint
     * clickProgress shows.
     */
    internal fun startManageProgress(){
        isProgressing = true
        mainViewModel.startProgress()
        progressHandler.removeCallbacks(manageProgress)
        progressHandler.postDelayed(manageProgress, 20000L)
    }
    private fun createUnlockListener() = object : INovUnlockListener {

        // Keeps the page from onUnlockStart so onShowCustomAd knows which chapter the video
        // unlocks; the fallback is 1 when none was recorded.
        var mNovPage:NovPage? = null
        override fun onUnlockStart(storyInfo: NovStory, pageInfo: NovPage) {
            Log.d(TAG,"onUnlockStart story=$storyInfo, page=$pageInfo")
            mNovPage = pageInfo
        }

        override fun onUnlockEnd(
            isSuccess: Boolean,
            status: INovUnlockListener.UnlockErrorStatus?,
            storyInfo: NovStory?,
            pageInfo: NovPage?
        ) {
            Log.d(TAG,"onUnlockEnd isSuccess=$isSuccess status=$status story=$storyInfo, page=$pageInfo")
            //解锁成功
            if(isSuccess && pageInfo !=null)startManageProgress()
        }

        override fun onShowCustomAd(callback: INovUnlockListener.CustomAdCallback) {
            Log.d(TAG,"onShowCustomAd=${mNovPage?.chapterId?.let { StrUtil.toNumInt(it) } ?: 0}" )
            //播放激励视频解锁
            startAdVideo(callback,mNovPage?.chapterId?.let { StrUtil.toNumInt(it) } ?: 1)
        }
    }

    /**
     * True while still in the first banner phase, which uses firstNum; afterwards intercepNum
     * applies.
     */
    private var fisrBanner = true
    private var bannerAdNum = 0
    private fun createReaderListener() = object : INovReaderListener {
        override fun onEnter(map: Map<String, Any>) {
            Log.d(TAG,"onEnter map=$map" )
            //状态栏
            getReaderActivity()?.let {
                // The status bar is hidden on the reader activity, and the floating view is
                // detached before being added so that a repeated onEnter does not attach it twice.
                ImmersionBar.with(it).hideBar(BarHide.FLAG_HIDE_BAR).init()
                //添加功能键
                removeViewFormParentAll(funView)
                getReaderActivity()?.addContentView(funView,ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT))
            }
        }

        override fun onExit(map: Map<String, Any>) {
            Log.d(TAG,"onExit map=$map" )
            //退出后
            removeViewFormParentAll(funView)
            //销毁
            remove()
            if(goCash){
                mainViewModel.fromPosition = 5
                sendTag(BusEvent.EVENT_GO_CASH)
            }else{
                mainViewModel.lastNovStory = null
            }
        }

        override fun onPageSelected(map: Map<String, Any>) {
            Log.d(TAG,"onPageSelected map=$map" )
            // Assumes the map holds a NovPage under "pageInfo".
            selectedNovPage = map["pageInfo"] as NovPage
            //章节变动
            val pageInfo = map["pageInfo"] as NovPage
            // Builds the locker caption. With page 9, unlockNum 3 and total 10, "9-11" goes past
            // the end and becomes "9-10"; unlockNum defaults to 2 when homeData has none.
            val unlockNum  = viewModel.homeData.value?.unlockNum?: 2
            val page= selectedNovPage?.chapterId?.let { StrUtil.toNumInt(it) } ?: 1
            var unlockStr = "${page}-${(page+unlockNum -1)}"
            if(page+unlockNum -1 >(navStory?.total ?:1)){
                unlockStr = "${page}-${(navStory?.total?:1)}"
            }
            lockerView?.text?.text ="看视频解锁${unlockStr}章并获得奖励"
            //开启进度条
            if(!unlockList.contains(StrUtil.toNumInt(pageInfo.chapterId))){
                stopManageProgress()
            }else{
                startManageProgress()
            }
            // Both ad counters advance on every page selection.
            manageInsertAd()
            manageBanner()

        }

        override fun onChapterSelected(map: Map<String, Any>): Pair<Boolean, String>? {
            Log.d(TAG,"onChapterSelected map=$map" )
            //目录变动
            return null
        }

        override fun onBookEnd(map: Map<String, Any>) {
            Log.d(TAG,"onBookEnd map=$map" )
        }

        override fun onBackPressed(
            context: Activity,
            story: NovStory,
            callback: INovReaderListener.INovBackCallback
        ) {
            // A story already on the shelf closes at once; otherwise a dialog asks, and confirming
            // marks it favourite, sends EVENT_REFRESH_NOV and calls onShelf before onFinished.
            if (story.isFavorite()) {
                callback.onFinished();
            } else {
                val builder = AlertDialog.Builder(context);
                builder.setTitle("要加入书架吗");
                builder.setMessage("加入书架，方便下次查看哦。");
                builder.setPositiveButton("确认") { dialog, which ->
                    story.setFavorite(true);
                    sendEvent(story,"EVENT_REFRESH_NOV")
                    dialog.dismiss();
                    callback.onShelf();
                    callback.onFinished();
                };
                builder.setNegativeButton("取消") { dialog, which ->
                    dialog.dismiss();
                    callback.onFinished();
                };
                builder.show();
            }
        }
    }

        /**
         * Skipped entirely, counter included, in market-lock or check mode. With
         * BannerData(10,10), calls see the counter at 0 to 9 and hide. The 11th call sees 10,
         * shows a banner, resets and leaves the first phase. After that, counter values 1 to 9
         * hide and 10 shows, so one banner appears every 10 pages. A firstNum of 0 or less ends
         * the first phase on the first call, and an intercepNum of 0 or less never shows in the
         * second phase.
         */
        private fun manageBanner(){
            if( GlobalInstance.isMarketLock || GlobalInstance.isCheck){
                return
            }
            val config = GlobalInstance.config?.bannerPageNum?: BannerData(10,10)
            if (fisrBanner){
                // The first-banner count applies until the counter reaches it.
                fisrBanner = config.firstNum > 0 && bannerAdNum != config.firstNum
                if(config.firstNum > 0 && bannerAdNum == config.firstNum){
                    funView?.showBanner()
                    bannerAdNum =0
                }else{
                    funView?.hideBanner()
                }
            }else{
                if(config.intercepNum >0  && bannerAdNum == config.intercepNum){
                    funView?.showBanner()
                    bannerAdNum =0
                }else{
                    funView?.hideBanner()
                }
            }
            bannerAdNum++
        }

    /**
     * Uses a persisted page counter that survives across sessions. With the default of 10, an
     * interstitial loads when the stored count is 10, 20 and so on. The counter is incremented
     * after the check even when no activity or ad id is available.
     */
    private fun manageInsertAd() {
        if (GlobalInstance.isMarketLock || GlobalInstance.isCheck){
            return
        }
        val readerInsertNum = LocalSPData.readerPageAdNum
        val adReaderInsertNum = GlobalInstance.config?.adReaderInsertNum ?: 10
        Log.d(TAG,"插屏广告==${readerInsertNum}==${adReaderInsertNum}")
        if(readerInsertNum > 0 && readerInsertNum % adReaderInsertNum == 0){
            getReaderActivity()?.let {act->
                GlobalInstance.config?.adConf()?.insert?.let{ id ->
                    Log.d(TAG,"插屏广告调用=="+id+"==")
                    // The ad is sized to the full screen in dp and attached to parentRoot; insert
                    // is replaced on each load and destroyed on error.
                    insert = AdScreen.with(act,"阅读页",0, binding?.parentRoot,id,px2dp(screenWidth), px2dp(
                        screenHeight
                    ))
                        .errorCall {
                            insert?.destroy()
                        }.successCall {
                        }.load()
                }
        }
        }
        LocalSPData.readerPageAdNum = LocalSPData.readerPageAdNum + 1
    }

    /**
     * Requires initFunView to have run. The same instance stays with the reader and its caption is
     * rewritten in onPageSelected.
     */
    private fun createCustomLockerView(): LockerView {
        return lockerView!!
    }

    /**
     * Returns at once while another AdVideo is playing.
     */
    internal fun startAdVideo(callback: INovUnlockListener.CustomAdCallback,index:Int) {
        if(AdVideo.onVideo){
            return
        }
        GlobalInstance.config?.adConf()?.rewardVideo?.let {
            AdVideo.with(getReaderActivity(),"短故事解锁-${navStory?.id ?: 0}-${index}" ,0,object:IRewardVideo{
                override fun videoComplete(ecpm:Int) {
                    //走我的上报
                    viewModel.reportVideoLock(ecpm,2,index){
                        Log.d(TAG,"reportVideoLock=${it}")
                        navStory?.let { story ->
                            //自己管理解锁
                            val unlockNum  = viewModel.homeData.value?.unlockNum?: 2
                            Log.d(TAG,"解锁数==${unlockNum}")
                            // Unlocks from the server's index. With index 5 and unlockNum 3,
                            // chapters 5, 6 and 7 are added and str becomes "5-6-7"; if total is
                            // 6, end is clamped and str is "5-6".
                            var str = it.index.toString()
                            var index = it.index+1
                            var end = it.index +unlockNum -1
                            if(end > story.total){
                                end = story.total
                            }
                            unlockList.add(it.index)
                            while (index <= end){
                                unlockList.add(index++)
                                str +="-${index -1}"
                            }
                            viewModel.lookReport(story.id,str,true,it.yb){ reward ->
                                Log.d(TAG,"lookReport=${it}")
                                checkBias(reward)
                                // The reader is told to unlock only after lookReport returns, and
                                // by then unlockList already holds the chapters, so the
                                // interceptor lets them through.
                                val novAdResult = NovRewardAdResult(true)
                                callback.onRewardVerify(novAdResult)
                                getReaderActivity()?.let { activity ->
                                    ReaderPop.rewardPopResult(activity, reward.yb.toLong(),1){
                                        funView?.startAnimeRed(reward.yb.toLong()){
                                            viewModel.refreshHomePage()
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }, it,"观看完视频解锁新剧集").errorCall {
                // A failed ad load reports a failed reward, so the chapter stays locked.
                canncelUnlock(callback)
            }.successCall {
                Log.d(TAG,"展示广告==")
                callback.onShow("")
            }.load()
        }
    }

    /**
     * Shows a popup only on a new high. With saveRate 3 and rate -5, it shows 3 to 5 and stores 5.
     */
    internal fun checkBias(it: AdReward) {
        if (abs(it.rate) > LocalSPData.saveRate){
            getReaderActivity()?.let { act->
                ReaderPop.biasUp(act,LocalSPData.saveRate,abs(it.rate))
            }
            LocalSPData.saveRate = abs(it.rate)
        }
    }

    private fun canncelUnlock(callback: INovUnlockListener.CustomAdCallback) {
        val novAdResult = NovRewardAdResult(false)
        callback.onRewardVerify(novAdResult)
    }

    /**
     * Detaches a view so it can be added again, because a view that still has a parent cannot be
     * added to another container.
     */
    fun removeViewFormParentAll(v: View?) {
        if (v == null) {
            return
        }
        val parent = v.parent
        if (parent != null && parent is ViewGroup) {
            parent.removeView(v)
        }
    }

    private suspend fun initFlow() {
    }

    private fun initFunView() {
        funView = CsjDetailFunView(requireContext()).apply {
            setStrProgress("${mainViewModel.turnTableNum}/${mainViewModel.targetCycle}")
        }
        // The locker view is inflated once and reused. Its height covers the screen plus the
        // status bar, and text and unlockButton point into the inflated layout.
        lockerView = LockerView(mActivity()).apply {
            layoutParams  = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            val vBinding = ViewReaderLockerBinding.inflate(LayoutInflater.from(mActivity()), null, false)
            addView(vBinding.root)
            text = vBinding.tvTips
            unlockButton = vBinding.llBtn
            measureHeight = Ui.getScreenHeight()+ImmersionBar.getStatusBarHeight(mActivity())
        }
        // At or past the target cycle, the button opens the reward popup; otherwise it shows a
        // hint chosen by whether the timer is running.
        funView?.clickProgress = {
            if (isVisible){
                if(mainViewModel.turnTableNum >= mainViewModel.targetCycle) {
                    openRewardOverlay()
                }else{
                    if(isProgressing){
                        Toast.show("每完成一次进度条即可发放奖励！")
                    }else{
                        Toast.show("请继续阅读完成进度条~")
                    }
                }
            }
        }
        // Only records the story and the flag and finishes the reader; onExit then sends the cash
        // event.
        funView?.clickCash = {
            if (isVisible) {
                mainViewModel.lastNovStory = navStory
                goCash =true
                getReaderActivity()?.finish()
            }
        }
    }
    /**
     * Matches the top activity by class-name string and returns null for anything else, so UI
     * calls made while another screen is on top are skipped.
     */
    internal fun getReaderActivity():Activity?{
        return if(App.topActivity?.localClassName == "com.bytedance.sdk.nov.core.reader.NovReaderActivity"){
            App.topActivity
        }else {
            null
        }
    }

    /**
     * Confirming in the popup goes to manageMustVideo, and declining plays the reward video
     * directly; exceptions are printed rather than thrown.
     */
    private fun openRewardOverlay() {
        try{
            getReaderActivity()?.let { activity->
                ReaderPop.showRewardPop(activity,mainViewModel.targetCycle){
                    if(it){
                        manageMustVideo()
                    }else{
                        playVideo(9,0)
                    }
                }
            }
        }catch ( e:Exception){
            e.printStackTrace()
        }
    }

    /**
     * Picks the entry with the largest read-count key not above countRead. For example, with map
     * {0:2, 10:4} and countRead 7, forceNum is 2. Then the first two confirms only reset progress,
     * raising the stored counter to 1 and then to 2, and the third plays the video. A finished
     * circle video sets the counter back to 0.
     */
    private fun manageMustVideo(){
        val countRead = viewModel.countRead
        val forceNum = GlobalInstance.config?.cancelMustVideoNum?.let { map ->
            map.keys.filter { it <= countRead }.maxOrNull()?.let { map[it]}
        } ?: -1
        Log.d(TAG,"强制的次数=="+forceNum)
        if(forceNum > 0){
            val forcesVideoCounter =  CoreMMKV.mmkv.decodeInt("forceVideoCounter")
            if(forcesVideoCounter >= forceNum){
                playVideo(9,0)
            }else{
                mainViewModel.resetProgress()
                CoreMMKV.mmkv.encode("forceVideoCounter",forcesVideoCounter+1)
            }
        }else{
            mainViewModel.resetProgress()
        }
    }

    /**
     * Position 2 is the episode-unlock report and any other value is the circle reward; callers
     * here pass 9. The title and description follow the same choice.
     */
    private fun playVideo(position:Int,index:Int) {
        if(AdVideo.onVideo){
            return
        }

        GlobalInstance.config?.adConf()?.rewardVideo?.let {
            getReaderActivity()?.let { readerActivity ->
            AdVideo.with(readerActivity,if (position == 2)"剧集解锁" else"转圈奖励",0,object:IRewardVideo{
                override fun videoComplete(ecpm:Int) {
                    if (position == 2){
                        viewModel.reportVideoLock(ecpm,position,index){
                        }
                    }else{
                        Log.d(TAG,"看完广告上报")
                        // Resetting here restarts the confirms that manageMustVideo allows before
                        // it forces a video.
                        CoreMMKV.mmkv.encode("forceVideoCounter",0)
                        viewModel.reportCircleVideoPlay(ecpm,position){
                            //领奖
                            viewModel.getCircleRewardPlay(true,it.yb){ item->
                                Log.d(TAG,"当前余额=${it.yb}")
                                getReaderActivity()?.let {act->
                                    ReaderPop.rewardPopResult(act,item.yb.toLong(),0,mainViewModel.targetCycle){
                                        funView?.startAnimeRed(item.yb.toLong()){
                                            // Progress resets only after the reward popup and
                                            // animation complete.
                                            mainViewModel.resetProgress()
                                            viewModel.refreshHomePage()
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }, it,if (position == 2)"观看完视频解锁新剧集" else"观看完视频获得大量奖励").errorCall {
            }.successCall {
            }.load()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        mainViewModel.pauseProgress()
        // Clears every pending idle timeout so manageProgress cannot fire after the view is gone.
        progressHandler.removeCallbacksAndMessages(null)
    }

    /**
     * Its index is overwritten by the interceptor when an unlocked chapter is entered.
     */
    internal var navStory:NovStory? = null
    private var selectedNovPage:NovPage? = null
    /**
     * Starts empty, so the first intercepted page always counts as a chapter change.
     */
    var curChapterId = ""
    override fun getLayoutId(): Int = R.layout.fragment_reader

    override fun getVmType(): Class<PlayViewModel> = PlayViewModel::class.java
    companion object{
        const val TAG = "【ReaderFragment】="
        const val KEY_ENTITY = "entity"
        const val KEY_COLLECT = "collect"

    }

}

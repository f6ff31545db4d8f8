/*
 * Builds the short-drama home screen: a category tab strip over a ViewPager of pages, a balance
 * label, sign-in text, and buttons that open search, sign-in and another main tab. The tab pages
 * are built once, gated by configCompleted. That happens either in onInit, if the drama SDK has
 * already started, or later, when a successful DPInitState event arrives while the fragment is
 * visible. Home data from StroyHomeModel.homeData updates the sign-in text and pushes a task count
 * and gold value into the activity-scoped MainViewModel. The fragment collects that gold value
 * back into tvRed, and it asks for fresh home data on init, on every resume and from refreshHome.
 */
package com.velnomex.ddgs.business.story.home

import android.os.Bundle
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.viewpager.widget.ViewPager
import com.bytedance.sdk.djx.DJXSdk
import com.bytedance.sdk.djx.IDJXWidget
import com.coohua.adsdkgroup.utils.Ui
import com.coohua.mid.MidHitService
import com.mivono.base.ui.VMFragment
import com.mivono.channel.receiveEvent
import com.mivono.extension.view.dp2px
import com.google.android.material.tabs.TabLayout
import com.velnomex.ddgs.R
import com.velnomex.ddgs.business.guide.LottieRes
import com.velnomex.ddgs.business.guide.OverlayGuide
import com.velnomex.ddgs.business.main.MainActivity
import com.velnomex.ddgs.business.main.MainViewModel
import com.velnomex.ddgs.business.story.djsearch.DjSearchFragment
import com.velnomex.ddgs.business.story.home.adapter.MyFragmentPagerAdapter
import com.velnomex.ddgs.business.story.sign.SignFragment
import com.velnomex.ddgs.common.extension.ExtMange.money10000
import com.velnomex.ddgs.common.extension.MView.clickWithTrigger
import com.velnomex.ddgs.common.extension.delayLunch
import com.velnomex.ddgs.databinding.FragmentStroryHomeBinding
import com.velnomex.ddgs.entity.HomeEntity
import com.velnomex.ddgs.global.GlobalInstance
import com.velnomex.ddgs.helper.DJXHolder
import com.velnomex.ddgs.helper.DPInitState
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import kotlinx.coroutines.supervisorScope

class StoryHome: VMFragment<FragmentStroryHomeBinding, StroyHomeModel>()  {
    /**
     * Set by whichever of storyInit or the DPInitState handler runs first, so init builds the
     * adapter and tabs only once.
     */
    private var configCompleted = false

    private var novWidget: IDJXWidget? = null

    companion object {
        /**
         * Attaches an empty Bundle, so the fragment always has non-null arguments.
         */
        fun newInstance(): StoryHome {
            val args = Bundle()
            val fragment = StoryHome()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Activity-scoped, so the gold flow and task count are shared with MainActivity. It is set in
     * bindViewModel and must be ready before initOberver or initFlow touch it.
     */
    lateinit var mainViewModel: MainViewModel

    override fun bindViewModel() {
        binding.vm = viewModel
        mainViewModel = ViewModelProvider(requireActivity()).get(MainViewModel::class.java)
    }

    override fun getLayoutId(): Int = R.layout.fragment_strory_home

    override fun getVmType(): Class<StroyHomeModel> = StroyHomeModel::class.java

    /**
     * initTag registers the SDK event listener before storyInit checks the start state, so an SDK
     * that finishes starting after this point can still trigger init.
     */
    override fun onInit() {
        MidHitService.hitHomePage()
        initTag()
        storyInit()
        // launchWhenStarted suspends the gold collection while the fragment is below STARTED.
        lifecycleScope.launchWhenStarted {
            initFlow()
        }
        viewModel.refreshHomePage()
        initOberver()
        initListener()
    }

    private fun initListener() {
        binding.tvRed.clickWithTrigger(){
            (activity as? MainActivity)?.switchTab(3)
        }
        binding.tvSearch.clickWithTrigger(){
            val name = DjSearchFragment::class.java.name
            navigateFragment(
                cls = name,
                block = { DjSearchFragment() },
                onlyOnce = false
            )
        }
        binding.ivQz.clickWithTrigger(){
            val name = SignFragment::class.java.name
            navigateFragment(
                cls = name,
                block = { SignFragment() },
                onlyOnce = false
            )
        }
    }

    private fun initOberver() {
        // Runs for every emission, including refreshes from onResume, so the bonus check below is
        // evaluated on each new HomeEntity.
        viewModel.homeData.observe(this){
            GlobalInstance.countRead = it.countRead
            mainViewModel.showTaskNum.value = it.showTaskNum
            // The label is built by plain concatenation, e.g. showTaskNum 0.3 gives "签到领0.3元".
            binding.tvSign.text = "签到领"+it.showTaskNum+"元"

            // The new-user overlay is shown only when initGold is positive and both GlobalInstance
            // flags are false. Otherwise the gold is published at once. On the overlay path, gold
            // is published inside the overlay's block, right after the reward animation starts
            // with initGold times 10000 (e.g. 2 becomes 20000).
            if(it.initGold>0 && !GlobalInstance.isMarketLock && !GlobalInstance.isCheck) {
                navigateFragment(
                    cls = OverlayGuide::class.java.name,
                    block = {
                        val arg = OverlayGuide.createArg(
                            resType = LottieRes.MONEX,
                            tx = "恭喜获得新人福利\n${it.initGold}元",
                            block = {
                                MidHitService.dialogShow("DialogNewerExposure")
                                (activity as? MainActivity)?.startRewardAnimations("新人奖励", 0, it.initGold * 10000)
                                mainViewModel.goldValueFlow.value = it.gold.toLong()

                            },
                            closeListener = {
                                if(!viewModel.homeData.hasActiveObservers()) {
                                    // The observer is only re-attached when none is active, so
                                    // repeated closes do not stack observers. It refreshes once and
                                    // removes itself, so the refreshed data does not ask again.
                                    viewModel.homeData.observe(this@StoryHome, object : Observer<HomeEntity> {
                                        override fun onChanged(value: HomeEntity) {
                                            viewModel.homeData.removeObserver(this)
                                            viewModel.refreshHomePage()
                                        }
                                    })

                                    // This refresh produces the emission that the one-shot
                                    // observer above consumes.
                                    viewModel.refreshHomePage()

                                }
                            })
                        OverlayGuide().apply { arguments = arg }
                    })
            }else{
                mainViewModel.goldValueFlow.value = it.gold.toLong()
            }
        }
    }

    private suspend fun initFlow() {
        // The collector runs for as long as the launching lifecycle coroutine does; the failure of
        // a child launched here does not cancel the supervisor scope.
        supervisorScope {
            launch {
                // Keep the balance label in sync with the gold value
                mainViewModel.goldValueFlow.collect {
                    binding.tvRed.text = it.money10000()
                }
            }
        }
    }

    private fun storyInit() {
        // Used when the SDK has already started by onInit; otherwise the DPInitState event in
        // initTag takes over.
        if (DJXSdk.isStartSuccess() && !configCompleted) {
            configCompleted = true
            init()
        }
    }

    private fun initTag() {
        receiveEvent<DPInitState> {
            // An event that arrives while the fragment is not visible is ignored and does not set
            // configCompleted.
            if (it.success && !configCompleted && this@StoryHome.isVisible) {
                configCompleted = true
                init()
            }
        }
    }

    private fun init() {
        //短剧
        DJXHolder.csjLogin { }
        val fragments = ArrayList<Fragment>()
        val titls = ArrayList<String>()
        // categorySort fixes the tab order. A missing config or missing tabRecommend produces no
        // pages and no tabs.
        GlobalInstance.config?.tabRecommend?.categorySort?.forEach {
            val categoryName: String = it
            // A category absent from categoryMap gets id 0.
            val categoryId: Int =
                GlobalInstance.config?.tabRecommend?.categoryMap?.get(categoryName) ?: 0

            fragments.add(HomePageFragment.newInstance(categoryName, categoryId))
            titls.add(categoryName)
        }
        initScrollListener()
        var adapter = MyFragmentPagerAdapter(childFragmentManager, fragments, titls)
        binding.viewPager.adapter = adapter
        // One neighbouring page is kept alive when pages exist, and 0 when the list is empty.
        binding.viewPager.offscreenPageLimit = if (fragments.size > 0) 1 else fragments.size
        // The listeners are attached before the tabs are added, so when the first addTab
        // auto-selects tab 0, onTabSelected already applies the selected style.
        initViewPagerTablayout()

        titls.forEachIndexed { index, text ->
            val tab = binding.tabLayout.newTab()
            tab.setCustomView(R.layout.tab_category)
            val tvColor = tab.customView?.findViewById<TextView>(R.id.tv_tab)
            val tvColor2 = tab.customView?.findViewById<TextView>(R.id.tv_tab_2)
            tvColor?.setText(text)
            tvColor2?.setText(text)
            // Only the first tab starts in the selected style: tv_tab_2 is shown and tv_tab is
            // hidden.
            if (index == 0) {
                Ui.show(tvColor2)
                Ui.invisible(tvColor)
            }
            binding.tabLayout.addTab(tab)
        }
    }


    private fun initViewPagerTablayout() {
        //设置ViewPager的页面改变监听
        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {

            }

            override fun onPageSelected(position: Int) {
                // The position check keeps a page without a matching tab from being looked up. The
                // selectedTabPosition check stops a loop: a tab tap sets the page, which fires
                // this callback, but the positions already match, so no re-select happens.
                if (binding.tabLayout != null && binding.tabLayout.selectedTabPosition != position && position < binding.tabLayout.tabCount) {
                    val tab = binding.tabLayout.getTabAt(position)
                    tab?.select()
                }
            }

            override fun onPageScrollStateChanged(state: Int) {

            }
        })

//给TabLayout添加选择、取消选择以及重新选择事件的监听器
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

            override fun onTabSelected(tab: TabLayout.Tab?) {
                //选中了tab的逻辑
                binding.viewPager.setCurrentItem(tab?.position ?: 0, false)
                val tvColor = tab?.customView?.findViewById<TextView>(R.id.tv_tab)
                val tvColor2 = tab?.customView?.findViewById<TextView>(R.id.tv_tab_2)
                // Each tab switches between two text views instead of restyling one;
                // onTabUnselected reverses this.
                Ui.show(tvColor2)
                Ui.invisible(tvColor)
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                //取消了tab的逻辑
                val tvColor = tab?.customView?.findViewById<TextView>(R.id.tv_tab)
                val tvColor2 = tab?.customView?.findViewById<TextView>(R.id.tv_tab_2)
                Ui.invisible(tvColor2)
                Ui.show(tvColor)
            }

        })
    }

    private fun initScrollListener() {
        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {

            }

            override fun onPageSelected(position: Int) {

            }

            override fun onPageScrollStateChanged(state: Int) {

            }
        })
    }

    override fun onResume() {
        super.onResume()
        (activity as? MainActivity)?.let {
            it.showBox()
            // The 300 ms delay lets layout settle before tvRed's screen position is read.
            delayLunch(lifecycleScope, 300) {
                val pointArr = IntArray(2)
                val pointArr2 = IntArray(2)

                binding.tvRed.getLocationOnScreen(pointArr)
                // The red target is tvRed's top-left corner shifted 10 dp right and 4 dp down.
                it.initAnimationPos(
                    redX = pointArr[0] + dp2px(10),
                    redY = pointArr[1] + dp2px(4),
                    ybX = pointArr2[0] + dp2px(5),
                    ybY = pointArr2[1] + dp2px(6)
                )

            }
        }
        // Home data is re-requested on every resume, which can run the bonus check in initOberver
        // again.
        viewModel.refreshHomePage()
    }

    /**
     * Public entry point that lets other code request fresh home data without reaching into the
     * view model.
     */
    fun refreshHome(){
        viewModel.refreshHomePage()
    }
}

/*
 * Shows a bookshelf screen with two pages, a collection and a history, in a ViewPager that is
 * linked to a TabLayout whose tabs use custom views. It also shows a coin balance and a sign-in
 * prompt, both filled from view model flows. onInit starts collecting those flows once the
 * lifecycle reaches STARTED, then registers the pager and tab listeners before adding any tabs.
 * Selecting a tab moves the pager, and selecting a page selects its tab. Each tab marks its
 * selected state by swapping which of its two text views is visible.
 */
package com.velnomex.ddgs.business.story.bookshelf

import android.os.Bundle
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.viewpager.widget.ViewPager
import com.coohua.adsdkgroup.utils.Ui
import com.mivono.base.ui.VMFragment
import com.mivono.extension.view.dp2px
import com.google.android.material.tabs.TabLayout
import com.velnomex.ddgs.R
import com.velnomex.ddgs.business.main.MainActivity
import com.velnomex.ddgs.business.main.MainViewModel
import com.velnomex.ddgs.business.story.bookshelf.djhistory.DjHistoryFragment
import com.velnomex.ddgs.business.story.bookshelf.shelf.BookShelfFragment
import com.velnomex.ddgs.business.story.home.adapter.MyFragmentPagerAdapter
import com.velnomex.ddgs.business.story.sign.SignFragment
import com.velnomex.ddgs.common.extension.ExtMange.money10000
import com.velnomex.ddgs.common.extension.MView.clickWithTrigger
import com.velnomex.ddgs.common.extension.delayLunch
import com.velnomex.ddgs.databinding.FragmentBookShelfBinding
import kotlinx.coroutines.launch
import kotlinx.coroutines.supervisorScope
import kotlinx.coroutines.flow.collectLatest

class FragmentBookShelf: VMFragment<FragmentBookShelfBinding,MainViewModel>() {

    /**
     * Activity-scoped instance set in bindViewModel; being lateinit, reading it before that call
     * throws.
     */
    lateinit var mainViewModel : MainViewModel
    override fun bindViewModel() {
        mainViewModel = ViewModelProvider(requireActivity()).get(MainViewModel::class.java)
    }

    // The requested scope is ignored; the view model is always created in scope 1
    override fun createViewModel(vmScope: Int): MainViewModel {
        return super.createViewModel(1)
    }

    override fun getLayoutId(): Int = R.layout.fragment_book_shelf
    companion object {
        fun newInstance(): FragmentBookShelf {
            val args = Bundle()
            val fragment = FragmentBookShelf()
            fragment.arguments = args
            return fragment
        }
    }



    override fun onInit() {
        // launchWhenStarted suspends the collectors while the fragment is below STARTED, so text
        // updates pause when stopped and continue on restart.
        lifecycleScope.launchWhenStarted {
            initFlow()
        }
        initView()
        initListener()
    }

    private fun initListener() {
        // The safe cast makes this click do nothing when the host activity is not MainActivity.
        binding.tvRed.clickWithTrigger {
            (activity as? MainActivity)?.switchTab(3)
        }
        binding.ivQz.clickWithTrigger {
            navigateFragment(SignFragment::class.java.name, { SignFragment() },
                null, false)
        }
    }



    override fun getVmType(): Class<MainViewModel> {
        return MainViewModel::class.java
    }


    private fun initView() {
        val fragments: MutableList<Fragment> = ArrayList()
        val fragments_text: MutableList<String> = ArrayList()
        fragments.add(BookShelfFragment.newInstance())
        fragments_text.add("收藏")
        fragments.add(DjHistoryFragment.newInstance())
        fragments_text.add("历史")
        initScrollListener()
        val myFragmentPagerAdapter = MyFragmentPagerAdapter(childFragmentManager, fragments,fragments_text)
        binding.viewPager.adapter = myFragmentPagerAdapter
        // With two fragments this evaluates to 1, keeping the neighbouring page alive; the else
        // branch only applies to an empty list.
        binding.viewPager.offscreenPageLimit = if (fragments.size > 0) 1 else fragments.size
        // Listeners are attached before addTab, so when TabLayout auto-selects the first added
        // tab, onTabSelected already runs and sets the pager to page 0.
        initViewPagerTablayout()

        for ((i, title) in fragments_text.withIndex()) {
            val tab = binding.tabLayout.newTab()
            tab.setCustomView(R.layout.tab_category)
            val tabText = tab.customView?.findViewById<TextView>(R.id.tv_tab)
            val tabText2 = tab.customView?.findViewById<TextView>(R.id.tv_tab_2)
            tabText?.text = title
            tabText2?.text = title

            // The first tab starts in the selected style, showing tv_tab_2 and hiding tv_tab, the
            // same swap onTabSelected applies.
            if (i == 0) {
                Ui.show(tabText2)
                Ui.invisible(tabText)
            }
            binding.tabLayout.addTab(tab)
        }
    }

    private fun initViewPagerTablayout() {
        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                // Skipping the select when the tab already matches avoids a needless round trip,
                // since onTabSelected would call setCurrentItem again.
                if (binding.tabLayout != null && binding.tabLayout.selectedTabPosition != position) {
                    if (position < binding.tabLayout.tabCount) {
                        binding.tabLayout.getTabAt(position)?.select()
                    }
                }
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })

        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // A null tab falls back to page 0; passing false jumps without the smooth-scroll
                // animation.
                binding.viewPager.setCurrentItem(tab?.position ?: 0, false)
                val tabText1 = tab?.customView?.findViewById<TextView>(R.id.tv_tab)
                val tabText2 = tab?.customView?.findViewById<TextView>(R.id.tv_tab_2)
                Ui.show(tabText2)
                Ui.invisible(tabText1)
            }

            // Restores the unselected style: tv_tab visible, tv_tab_2 hidden.
            override fun onTabUnselected(tab: TabLayout.Tab?) {
                val tabText1 = tab?.customView?.findViewById<TextView>(R.id.tv_tab)
                val tabText2 = tab?.customView?.findViewById<TextView>(R.id.tv_tab_2)
                Ui.invisible(tabText2)
                Ui.show(tabText1)
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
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

            override fun onPageSelected(position: Int) {}

            override fun onPageScrollStateChanged(state: Int) {}
        })
    }

    private suspend fun initFlow() {
        // supervisorScope keeps one collector's failure from cancelling the other and suspends
        // until both finish.
        supervisorScope {
            launch {
                // collectLatest cancels an unfinished update when a newer balance arrives, so only
                // the latest value is shown.
                viewModel.goldValueFlow.collectLatest {
                    binding.tvRed.text = it.money10000()
                }
            }
            launch {
                viewModel.showTaskNum.collectLatest {
                    // For an emitted value of 5, the label reads 签到领5元.
                    binding.tvSign.text = "签到领${it}元"
                }
            }
        }

    }




    override fun onResume() {
        super.onResume()
        val mainActivity = activity
        if (mainActivity is MainActivity) {
            mainActivity.showBox()
            // The block runs 300 ms later in lifecycleScope, so tvRed's position is read after
            // that delay.
            delayLunch(lifecycleScope, 300L){
                // locationBo is never filled, so it stays all zeros and the last two arguments are
                // simply 5.dp2px() and 6.dp2px().
                val locationBo = IntArray(2)
                val locationTo = IntArray(2)
                binding.tvRed.getLocationOnScreen(locationTo)
                // The first two arguments are tvRed's on-screen x and y plus fixed offsets of 10
                // dp and 4 dp.
                mainActivity.initAnimationPos(locationTo[0] + 10.dp2px(),locationTo[1] + 4.dp2px(),locationBo[0] + 5.dp2px(),locationBo[1] + 6.dp2px())
            }

        }
    }
}

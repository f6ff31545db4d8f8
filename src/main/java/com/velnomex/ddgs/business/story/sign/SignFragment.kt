/*
 * Shows the sign-in days as a list and plays the coin reward when one is due. Each resume asks
 * TaskViewModel for sign data, and the observer refills the shared signDatas list in place. If a
 * reward is due, a popup is shown; closing it reloads the data, runs a coin animation and
 * refreshes the home screen.
 */
package com.velnomex.ddgs.business.story.sign

import androidx.lifecycle.ViewModelProvider
import com.coohua.adsdkgroup.utils.Ui
import com.mivono.base.ui.VMFragment
import com.mivono.utils.Toast
import com.velnomex.ddgs.R
import com.velnomex.ddgs.business.main.MainActivity
import com.velnomex.ddgs.business.main.MainViewModel
import com.velnomex.ddgs.business.story.ReaderPop
import com.velnomex.ddgs.business.story.sign.adapter.SignHolder
import com.velnomex.ddgs.business.task.TaskViewModel
import com.velnomex.ddgs.common.extension.ExtMange.money10000
import com.velnomex.ddgs.common.extension.MView.clickWithTrigger
import com.velnomex.ddgs.databinding.FragmentSignBinding
import com.velnomex.ddgs.entity.Sign
import com.velnomex.ddgs.entity.TaskEntity
import com.velnomex.ddgs.widget.recycerview.RecyclerView.Adapter

class SignFragment : VMFragment<FragmentSignBinding, TaskViewModel>() {
    private lateinit var mainViewModel: MainViewModel

    override fun bindViewModel() {
        mainViewModel = ViewModelProvider(requireActivity()).get(MainViewModel::class.java)
    }

    private val signDatas = arrayListOf<Sign>()


    override fun onInit() {
        binding.recycler.beLinearV().setAdapter(Adapter(signDatas) { g, _ ->
            SignHolder(g!!, R.layout.holder_sign_item).apply {
                clickCall = {
                    if (it.state != 1) {
                        val day = it.day
                        // Caps the current day at this item's day so the count left never goes
                        // negative; e.g. day 5 with curDay 3 gives 2 days left.
                        val tDay = if (it.curDay <= day) it.curDay else day
                        Toast.show("再连续登录${day - tDay}天即可领取奖励")
                    }
                }
            }
        })
        binding.ivClose.clickWithTrigger { remove() }
        initObserver()
    }

    private val redx = Ui.dip2px(12)
    private val redy = Ui.dip2px(35)

    override fun getLayoutId(): Int
        = R.layout.fragment_sign

    override fun getVmType(): Class<TaskViewModel>
        = TaskViewModel::class.java

    override fun onResume() {
        super.onResume()
        viewModel.signTask()
    }

    private fun initObserver() {
        viewModel.task.observe(this) {
            manageList(it)

            val signData = it.signData.list
            // The number of unclaimed days (size minus claimed) goes to the popup.
            val signedEnd = signData.count { sd -> sd.state == 1 }
            if (it.signData.signReward > 0)
                ReaderPop.rewardPopResult(
                    mActivity(),
                    it.signData.signReward,
                    3,
                    signData.size - signedEnd
                ) {
                    // Reloads first so the list shows the claimed state while the coins fly.
                    viewModel.signTask()
                    startAnimeRed(it.signData.signReward) {
                        (activity as? MainActivity)?.refreshHome()
                    }
                }

        }

    }

    /**
     * 抢金币动画
     */
    private fun startAnimeRed(num: Long, call: () -> Unit) {
        Ui.show(binding.gourpReward)
        binding.tvRedReward.text = "+${num.money10000()}"
        // Animates using the 12 and 35 dp values and tvRedReward; when it ends, the reward group
        // is hidden and call runs.
        binding.rewardAnimatr.startRedbagAnimator(intArrayOf(redx, redy), binding.tvRedReward) {
            Ui.invisible(binding.gourpReward)
            call()
        }
    }

    private fun manageList(task: TaskEntity) {
        signDatas.clear()
        val data = task.signData.list
        // Numbers days from 1 in the original order, before sorting, so each item keeps its own
        // day.
        data.forEachIndexed { index, sign ->
            sign.day = index + 1
        }
        // The stable sort puts lower states first and keeps the original order within a state;
        // first() throws on an empty list.
        val newlist = data.sortedBy { it.state }
        val lastDay = newlist.first().day
        // Every item gets the same curDay: one less than the day of the first sorted item. For
        // example, if unclaimed day 4 comes first, curDay becomes 3.
        newlist.forEach { it.curDay = lastDay - 1 }
        signDatas.addAll(newlist)
        binding.recycler.adapter?.notifyDataSetChanged()
    }

}

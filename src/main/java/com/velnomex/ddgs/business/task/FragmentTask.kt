/*
 * Shows the daily task list, the sign-in entry and the balance header, and turns taps into reward
 * claims, reward videos or navigation. Task data comes from TaskViewModel's LiveData. The list,
 * progress and reward observers fill the adapter's backing list, push the gold value into the
 * activity-scoped MainViewModel, and relay reward results to MainActivity's animation. Header text
 * comes from MainViewModel flows collected while the view is started. Every tap lands in click():
 * the two header views are matched by id, and task buttons by the row position stored in their
 * tag. onResume reloads the list each time the page is shown.
 */
package com.velnomex.ddgs.business.task

import android.animation.Animator
import android.graphics.Color
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager

import com.mivono.base.adapter.BaseAdapter
import com.mivono.base.ui.VMFragment
import com.mivono.common.AlienScreeUtils
import com.mivono.extension.toastShort
import com.mivono.extension.view.dp2px
import com.mivono.utils.Toast
import com.mivono.widget.ItemDecoration
import com.velnomex.ddgs.R
import com.velnomex.ddgs.business.main.MainActivity
import com.velnomex.ddgs.business.main.MainViewModel
import com.velnomex.ddgs.business.story.sign.SignFragment
import com.velnomex.ddgs.business.withdraw.FragmentWithdrawYb
import com.velnomex.ddgs.common.extension.ExtMange.money10000
import com.velnomex.ddgs.common.extension.MView
import com.velnomex.ddgs.common.extension.delayLunch
import com.velnomex.ddgs.common.utils.AnimateUtils
import com.velnomex.ddgs.databinding.FragmentTaskBinding
import com.velnomex.ddgs.entity.AdReward
import com.velnomex.ddgs.entity.Sign
import com.velnomex.ddgs.entity.Task
import com.velnomex.ddgs.global.GlobalInstance
import com.velnomex.ddgs.helper.ad.base.AdVideo
import com.velnomex.ddgs.helper.ad.interfaces.IRewardVideo
import com.velnomex.ddgs.helper.hit.HHit

import kotlinx.coroutines.launch
import kotlinx.coroutines.supervisorScope
import kotlinx.coroutines.flow.collectLatest

class FragmentTask : VMFragment<FragmentTaskBinding, TaskViewModel>() {
    private lateinit var adapter: BaseAdapter<Task>
    private lateinit var signAdapter: BaseAdapter<Sign>
    private var ybBalance: Int? = 0

    private val dataList = arrayListOf<Task>()
    private val signList = arrayListOf<Sign>()
    /**
     * Holds each reward that taskReward reports, so the reward animation and the home refresh hang
     * off one observer.
     */
    private val rewardObserver = MutableLiveData<AdReward>()

    private val colorSignNormal: Int = Color.parseColor("#FF666666")
    private val colorSigned: Int = Color.parseColor("#FFC6C6C6")
    private val colorNext: Int = Color.parseColor("#FFF7422D")
    private val colorYbNormal: Int = Color.parseColor("#FFF7422D")
    private val btnNormal = Color.parseColor("#FEF5C8")
    private val btnFinish = Color.WHITE

    /**
     * Activity-scoped and set in bindViewModel. initFlow and the task observer read it, so they
     * must not run before bindViewModel.
     */
    lateinit var mainViewModel: MainViewModel
    override fun getLayoutId(): Int = R.layout.fragment_task

    override fun getVmType() = TaskViewModel::class.java
    override fun onInit() {
        HHit.appPageView("任务")
        activity?.let { act ->
            binding.tvRed.layoutParams = (binding.tvRed.layoutParams as? ConstraintLayout.LayoutParams)?.also {
                it.topMargin =
                    AlienScreeUtils.getAlienNotchHeightWithStatusBar(act)
            }
        }
        // The fragment itself is the click listener, so this tap is handled in click() under
        // R.id.tv_red.
        binding.tvRed.setOnClickListener(this)
        binding.rvItems.setHasFixedSize(true)
        binding.rvItems.layoutManager = LinearLayoutManager(context)
        binding.rvItems.addItemDecoration(
            ItemDecoration().apply {
                dashEnable = true
                dashWidth = dp2px(2)
                dashGap = dp2px(1)
                color = Color.parseColor("#FFEEEAE9")
                marginStart = dp2px(10)
                marginEnd = dp2px(10)
            }
        )
        adapter = BaseAdapter(R.layout.item_task)
        adapter.setData(dataList)
        adapter.setListener { holder, item -> convert(holder, item) }
        // Ends any shake animator left in a row's tag when the row is recycled, so it does not
        // keep running on an off-screen view.
        adapter.setRecyclerListener { holder -> onItemRecycle(holder) }
        binding.rvItems.adapter = adapter

        initObserver()
        // Collection runs only while the fragment's view is at least started, and ends with it.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            initFlow()
        }
        MView.run {
            binding.ivQz.clickWithTrigger {
                navigateFragment(SignFragment::class.java.name, {
                    SignFragment()
                }, null, false)
            }
        }
    }

    private suspend fun initFlow() {
        // With supervisorScope, a failure in one collector does not cancel the other.
        supervisorScope {
            launch {
                mainViewModel.goldValueFlow.collectLatest {
                    binding.tvRed.text = it.money10000()
                }
            }
            launch {
                mainViewModel.showTaskNum.collectLatest {
                    binding.tvSign.text = "签到领${it}元"
                }
            }
        }
    }

    private fun initObserver() {
        // These observers use the fragment's lifecycle, not the view's. onDestroyView removes them
        // so a recreated view does not pile up duplicate observers.
        rewardObserver.observe(this) {
            (activity as? MainActivity)?.startRewardAnimations("恭喜获得", it.red, it.yb)
            (requireActivity() as? MainActivity)?.refreshHome()
        }
        // Passes each TaskViewModel reward straight into rewardObserver.
        viewModel.taskReward.observe(this, rewardObserver::setValue)
        viewModel.taskList.observe(this) {
            // An empty result still clears the old rows and shows the all-done toast, so finished
            // tasks do not linger on screen.
            dataList.clear()
            if (it.isEmpty()) {
                Toast.show("恭喜完成所有任务，可观看视频领取红包哦")
            } else {
                dataList.addAll(it)
            }
            adapter.notifyDataSetChanged()
        }
        viewModel.task.observe(this) {
            // Feeds the shared gold flow, and the collector in initFlow then writes the formatted
            // value into tvRed.
            mainViewModel.goldValueFlow.value = it.gold.toLong()
        }
        viewModel.ybValue.observe(this) {
            ybBalance = it.toIntOrNull()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        rewardObserver.removeObservers(this)
        viewModel.task.removeObservers(this)
        viewModel.taskList.removeObservers(this)
        viewModel.taskReward.removeObservers(this)
        viewModel.ybValue.removeObservers(this)
    }

    /**
     * Stops the row's shake animator, stored in the item view's tag by convert, when the holder is
     * recycled.
     */
    private fun onItemRecycle(holder: BaseAdapter.BaseViewHolder<Task>) {
        (holder.itemView.tag as? Animator)?.end()
    }

    private fun convert(holder: BaseAdapter.BaseViewHolder<Task>, item: Task) {
        val tvName = holder.getView<TextView>(R.id.tv_name)
        val tvReward = holder.getView<TextView>(R.id.tv_task_reward)
        val tvTaskDesc = holder.getView<TextView>(R.id.tv_desc)
        val ivTaskAction = holder.getView<Button>(R.id.iv_task_action)
        val iv = holder.getView<ImageView>(R.id.iv_icon)

        tvName?.text = item.desc
        tvReward?.text = item.reward.money10000()

        // Type 1 is the video task: it swaps the reward text for a fixed label and counts
        // finishTimes/limitTimes. Types 2 to 5 count count/target, for example "(3/5)".
        when (item.type) {
            1 -> {
                tvReward?.text = "最高100元红包"
                iv?.setImageResource(R.mipmap.icon_task_video)
                tvTaskDesc?.text = "(${item.finishTimes}/${item.limitTimes})看广告直接领取大量红包"
            }

            2 -> {
                iv?.setImageResource(R.mipmap.icon_task_drama)
                tvTaskDesc?.text = "(${item.count}/${item.target})阅读短故事领钱"
            }

            3 -> {
                iv?.setImageResource(R.mipmap.icon_task_unlock)
                tvTaskDesc?.text = "(${item.count}/${item.target})解锁短故事领钱"
            }

            4 -> {
                iv?.setImageResource(R.mipmap.icon_task_box)
                tvTaskDesc?.text = "(${item.count}/${item.target})开宝箱领取大量红包和红包"
            }

            5 -> {
                iv?.setImageResource(R.mipmap.icon_task_circle)
                tvTaskDesc?.text = "(${item.count}/${item.target})阅读领取进度条额外奖励"
            }

        }
        // click() reads this position back to find the task. Because of that, the tap listener is
        // the fragment for every row.
        ivTaskAction?.tag = holder.layoutPosition
        ivTaskAction?.setOnClickListener(this)
        val animator = holder.itemView.tag as? Animator
        // Any earlier animation is stopped before the state is applied, so rows that are not
        // claimable do not keep shaking after a rebind.
        animator?.end()
        when (item.state) {
            0 -> {
                ivTaskAction?.setBackgroundResource(R.mipmap.btn_task_get)
                ivTaskAction?.text = "去完成"
                ivTaskAction?.setTextColor(btnNormal)
            }

            1 -> {
                ivTaskAction?.setBackgroundResource(R.mipmap.btn_task_get)
                ivTaskAction?.text = "可领取"
                ivTaskAction?.setTextColor(btnNormal)
                // Only claimable non-video tasks shake. The first bind creates the shake animation
                // and keeps it in the item tag; later binds restart that same animator.
                if (item.type != 1) {
                    if (animator == null) {
                        val shake = AnimateUtils.shakeAnimation(ivTaskAction, 0.9f, 1.05f, 10f, 1800L)
                        holder.itemView.tag = shake
                    } else {
                        animator.start()
                    }
                }
            }

            2 -> {
                ivTaskAction?.setBackgroundResource(R.mipmap.btn_task_finished)
                ivTaskAction?.text = "已完成"
                ivTaskAction?.setTextColor(btnFinish)
            }
        }
    }

    override fun bindViewModel() {
        binding.vm = viewModel
        // Taken from requireActivity(), so it is the same instance MainActivity uses for the
        // balance flows.
        mainViewModel = ViewModelProvider(requireActivity()).get(MainViewModel::class.java)
    }

    override fun click(v: View) {
        super.click(v)
        when (v.id) {
            R.id.tv_red -> {
                (activity as? MainActivity)?.also {
                    it.navigateWithdraw()
                }
            }
            R.id.tv_yb -> {
                navigateFragment(FragmentWithdrawYb::class.java.name, {
                    FragmentWithdrawYb()
                })

            }

            else -> {
                // Only Int tags, which are task positions, get past here. The range check skips a
                // position that no longer exists after the list was refilled.
                val index = v.tag as? Int ?: return
                if (index < 0 || index > dataList.size - 1) {
                    return
                }
                when (dataList[index].type) {
                    1 -> {
                        // A video task can be replayed while it is unfinished (state 0 or 1).
                        // State 2 does nothing.
                        if (dataList[index].state != 2) {
                            // Position 7 is only passed along to finishVideoTask once the video
                            // completes.
                            playVideo(7, dataList[index].id)
                        }
                    }

                    2, 3, 4, 5 -> {
                        // State 1 claims the reward, state 0 switches MainActivity to tab 0, and
                        // any other state shows the come-back-tomorrow toast.
                        if (dataList[index].state == 1) {
                            viewModel.getTaskReward(dataList[index].id, false)
                        } else if (dataList[index].state == 0) {
                            (activity as? MainActivity)?.switchTab(0)
                        } else {
                            toastShort("任务已完成，明日再来~")
                        }
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        (activity as? MainActivity)?.also { main ->
            main.hideBox()
            // Waits 300 ms so tvRed has been laid out before its screen position is read.
            delayLunch(lifecycleScope, 300L) {
                val loc = IntArray(2)
                val endLoc = IntArray(2)
                binding.tvRed.getLocationOnScreen(loc)
                // The start point is tvRed's screen position plus a small offset. For example, at
                // (300, 80) with 3 px per dp, it becomes (330, 92). endLoc is never filled, so the
                // end point is only its dp offsets from (0, 0).
                main.initAnimationPos(loc[0] + dp2px(10), loc[1] + dp2px(4), endLoc[0] + dp2px(5), endLoc[1] + dp2px(6))
            }
        }
        // The list is reloaded on every resume, so progress made on other tabs shows up when the
        // user returns.
        viewModel.listTask()
    }


    private fun playVideo(position: Int, taskId: Int? = null) {
        // Returns early while AdVideo reports a video in progress, so a second tap cannot start
        // another video.
        if (AdVideo.onVideo) {
            return
        }

        // Without a configured reward-video position id, nothing is loaded and the tap is silently
        // ignored.
        val posId = GlobalInstance.config?.adConf()?.rewardVideo ?: return

        AdVideo.with(requireActivity(), "视频任务", 0, object : IRewardVideo {
            override fun videoComplete(ecpm: Int) {
                // Once the video completes, its ecpm and the position passed to playVideo go to
                // the view model to settle the task.
                viewModel.finishVideoTask(ecpm, position)
            }
        }, posId, "看视频得红包，随时提现")
            .errorCall { }
            .successCall { }
            .load()
    }

    override fun onBackPressed(): Boolean {
        return false
    }
}

/*
 * Shows the withdrawal screen as a three-column grid. Rate tiers come first, then a divider that
 * spans the full width, then reward tiers whose unlock conditions are keyed by chapters read,
 * active days and level. On each resume the fragment asks the WithdrawViewModel for the list, and
 * its data observer rebuilds mList, pushes the gold into the activity-scoped MainViewModel,
 * reselects a tier and refreshes the adapter. Clicking a tier updates lastSelectCash and the
 * description panel, and the cash button then branches on that tier's cashType. The withdrawal
 * result observer reloads the list, refreshes the home screen and opens a result overlay.
 */
package com.velnomex.ddgs.business.withdraw

import android.graphics.Color
import android.graphics.Paint
import android.os.Bundle
import android.view.Gravity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.coohua.adsdkgroup.utils.Ui
import com.mivono.base.ui.VMFragment
import com.mivono.data_core.helper.GsonHelper
import com.mivono.extension.toastShort
import com.mivono.utils.SpanUtils
import com.velnomex.ddgs.R
import com.velnomex.ddgs.business.main.MainActivity
import com.velnomex.ddgs.business.main.MainViewModel
import com.velnomex.ddgs.business.story.ReaderPop
import com.velnomex.ddgs.business.story.detail.ReaderFragment
import com.velnomex.ddgs.business.withdraw.adapter.CashAdapter
import com.velnomex.ddgs.common.extension.ExtMange
import com.velnomex.ddgs.common.extension.MView.clickWithTrigger
import com.velnomex.ddgs.common.extension.toCashStr
import com.velnomex.ddgs.common.utils.Log
import com.velnomex.ddgs.databinding.FragmentWithdrawBinding
import com.velnomex.ddgs.entity.BarrageEntity
import com.velnomex.ddgs.entity.BigDivid
import com.velnomex.ddgs.entity.CashBean
import com.velnomex.ddgs.entity.CashItem
import com.velnomex.ddgs.global.GlobalInstance
import com.velnomex.ddgs.global.LocalSPData

class FragmentWithdraw : VMFragment<FragmentWithdrawBinding, WithdrawViewModel>() {
    override fun getLayoutId(): Int = R.layout.fragment_withdraw

    override fun getVmType(): Class<WithdrawViewModel> = WithdrawViewModel::class.java

    /**
     * Scoped to the activity, so it is shared with the main screen; it supplies the gold value,
     * the tab to return to and the last story being read.
     */
    private lateinit var mainViewModel: MainViewModel

    override fun bindViewModel() {
        mainViewModel = ViewModelProvider(requireActivity())[MainViewModel::class.java]
    }

    /**
     * mList is rebuilt in place by manageDatas, and each item's viewIndex equals its position in
     * it, which selectItem and resetLastState rely on to update and notify the right row.
     */
    val mList = mutableListOf<CashItem>()
    val mAdapter = CashAdapter(mList)


    /**
     * Kept across list reloads so the same position stays selected; it is cleared after a
     * successful withdrawal or reward claim so that the first unsubmitted item is chosen again.
     */
    private var lastSelectCash: CashItem? = null
    override fun onResume() {
        super.onResume()
        (activity as? MainActivity)?.hideBox()
        // Reloads on every resume, so returning from the record page or an overlay shows fresh
        // gold and tier states.
        viewModel.listWithdraw()
    }


    override fun onInit() {
        iniAdater()
        initObsever()
        initListener()
        binding.tvHis.paint.flags = Paint.UNDERLINE_TEXT_FLAG

    }


    private fun initListener() {
        binding.btnCash.clickWithTrigger {
            btnCash()
        }

        binding.tvHis.clickWithTrigger {
            // Passes KEY_READER as the origin value for the record page.
            navigateFragment(FragmentWithdrawRecord::class.java.name, {
                FragmentWithdrawRecord()
            }, Bundle().apply {
                putInt(FragmentWithdrawRecord.KEY_FROM, KEY_READER)
            })
        }

        binding.ivBack.clickWithTrigger {
            val poisition = mainViewModel.fromPosition
            // If a story was being read, back reopens the reader; otherwise it returns to the tab
            // stored in fromPosition.
            if (mainViewModel.lastNovStory != null) {
                mainViewModel.lastNovStory?.let {
                    navigateFragment(ReaderFragment::class.java.name, {
                        ReaderFragment()
                    }, Bundle().apply {
                        this.putSerializable(ReaderFragment.KEY_ENTITY, it)
                    })
                }
                return@clickWithTrigger
            }
            (activity as? MainActivity)?.switchTab(poisition)

        }
    }


    /**
     * 提现流程
     */
    private fun btnCash() {
        // Gold is read from the shared flow, which manageDatas fills from the last loaded
        // CashBean.
        val gold = mainViewModel.goldValueFlow.value

        // Nothing happens until some tier has been selected.
        val cashSelected = lastSelectCash ?: return
        if (cashSelected.cashType == 0) {
            //提现
            val amountCalculated = cashSelected.bias.rate * ExtMange.changeYuan(gold)
            if (amountCalculated < 0.3) {
                navigateFragment(WithdrawMoneyNotEnough::class.java.name, {
                    WithdrawMoneyNotEnough {
                        // A true result from that page runs the back button's logic, returning to
                        // the reader or to the stored tab.
                        if (it) {
                            binding.ivBack.performClick()
                        }
                    }
                }, Bundle().apply {
                    putString("keyDiff", "0.3元")
                })
                return
            }

            // A nonzero upRate routes through the tips overlay, which is given the converted gold
            // times cashRate, plus cashRate and upRate; the remaining daily count is checked only
            // when its callback runs.
            if (cashBean?.upRate != 0f) {
                //弹窗
                cashBean?.let {
                    navigateFragment(OverlayWithdrawYbTips::class.java.name, {
                        OverlayWithdrawYbTips(ExtMange.changeYuan(it.gold) * it.cashRate, it.cashRate, it.upRate) {
                            if (it.bagDailyTimes <= 0) {
                                toastShort("今日提现次数不足，请明日再来！")
                            } else {
                                viewModel.withdrawByYb()
                            }
                        }
                    })
                }
            } else {
                // A missing CashBean counts as zero remaining attempts, so the toast is shown
                // instead of withdrawing.
                if ((cashBean?.bagDailyTimes ?: 0) > 0) {
                    viewModel.withdrawByYb()
                } else {
                    toastShort("今日提现次数不足，请明日再来！")
                }
            }
            return
        }

        // For reward tiers the conditions are checked in the order reading count, active days,
        // level, and the first unmet one shows a toast and stops; a value of -1 means the tier has
        // no such condition.
        cashBean?.let {
            val conMap = cashSelected.bigDivid.conditionArray
            val rCount = conMap.get(KEY_READER, -1)
            val rActive = conMap.get(KEY_ACTIVE_DAY, -1)
            val rLevel = conMap.get(KEY_LEVEL, -1)
            if (rCount != -1 && rCount > it.curCount) {
                toastShort("阅读章节数不足")
                return
            }
            if (rActive != -1 && rActive > it.activeDays) {
                toastShort("活动天数不足")
                return
            }

            if (rLevel != -1 && rLevel > it.grade) {
                toastShort("等级不足")
                return
            }
            // Claims by tier id; after the result popup's callback the selection is dropped and
            // the list reloaded so the claimed state shows.
            viewModel.bigRewardCash(cashSelected.bigDivid.id) {
                ReaderPop.rewardPopResult(requireActivity(), it, KEY_ACTIVE_DAY) {
                    lastSelectCash = null
                    viewModel.listWithdraw()
                }
            }
        }
    }

    private fun initObsever() {
        viewModel.data.observe(this) {
            manageDatas(it)
        }
        viewModel.withdrawResult.observe(this) {
            // Dropping the selection before reloading makes manageDatas pick the first unsubmitted
            // item instead of the one just withdrawn.
            lastSelectCash = null
            //成功后更新列表
            viewModel.listWithdraw()
            // The returned Int amount is formatted by toCashStr for the barrage text and also
            // passed as KEY_CASH to the result overlay.
            val msg = "恭喜${GlobalInstance.user?.nickName}提现${it.toCashStr()}元"
            val bv = BarrageEntity(msg, GlobalInstance.user?.photoUrl ?: "")
            (activity as? MainActivity)?.apply {
                refreshHome()
                insertBarrage(bv)
            }
            navigateFragment(OverlayWithdrawYbResult::class.java.name, {
                OverlayWithdrawYbResult().apply {
                    this.arguments = Bundle().apply {
                        putInt(OverlayWithdrawYbResult.KEY_CASH, it)
                    }
                }
            })
        }
    }

    /**
     * Holds the latest list response and is null until the first load; the description and button
     * paths then use 0 for counts or skip their work.
     */
    private var cashBean: CashBean? = null

    private fun manageDatas(it: CashBean) {
        mainViewModel.goldValueFlow.value = it.gold
        binding.tvRedbag.text = "我的红包：${ExtMange.money10000(it.gold)}"
        cashBean = it

        mList.clear()
        // 没有达到当前比例的档位时按第一档处理
        val cashPostion= it.rateList.firstOrNull { model -> model.rate >= it.cashRate }
            ?.let { model -> it.rateList.indexOf(model) } ?: 0

        // Since cashPostion is tested before index 0, the tier at that index is titled as the
        // current rate even when it is the first one. submit is true for tiers whose rate is
        // strictly below cashRate; with rates 0.1, 0.2 and 0.3 and a cashRate of 0.2, only the 0.1
        // tier is marked.
        it.rateList.forEachIndexed { index, model ->
            mList.add(
                CashItem().apply {
                    bias = model
                    viewIndex = index
                    viewType = CashAdapter.TYPE_CASH_BIAS
                    cashTitle =
                        when (index) {
                            cashPostion -> {
                                "当前比例"
                            }

                            0 -> "无门槛提现"
                            else -> {
                                "读完${model.count}章节"
                            }
                        }
                    cashType = 0
                    submit = it.cashRate > model.rate
                }
            )
        }

        //添加间隔
        mList.add(CashItem(viewType = CashAdapter.TYPE_TITLE))

        // Reward items start after the rate tiers and the divider: with three rate tiers the
        // divider sits at position 3 and the first reward item gets viewIndex 4, matching its list
        // position.
        it.bigDivid.forEachIndexed { index, model ->
            mangeShowGuoDu(index, it, model)

            mList.add(CashItem().apply {
                bigDivid = model
                viewIndex = index + it.rateList.size + 1
                viewType = CashAdapter.TYPE_CASH
                cashTitle = manageTitle(it, model)
                cashType = 1
                // A state of 1 marks the reward as submitted, which also keeps it from being
                // default-selected.
                submit = model.state == 1
            })
        }
        //默认选择
        lastSelectCash?.let {
            // The reloaded list's item at the same place, so its tier data is the new one.
            selectItem(mList.getOrElse(it.viewIndex) { _ -> it })
        } ?: let {
            //提现列表第一个未提现的默认选中
            mList.firstOrNull { item -> !item.submit }?.let {
                selectItem(it)
            }
        }

        Log.d("${TAG}提现列表=${GsonHelper.toJson(mList)}")
        // Full refresh after the rebuild; the per-item notifies from selectItem run before it.
        mAdapter.notifyDataSetChanged()
    }

    /**
     * Shows a one-time hint only for the reward tiers at index 1 and 2. Once the reading condition
     * is met, an unmet active-day condition shows showCashHint1 with the missing days; otherwise
     * an unmet level shows showCashHint2 with the missing levels. Each tier and hint kind has its
     * own LocalSPData flag, set after showing, so each popup appears at most once. For example,
     * rActive 7 with 3 active days passes 4.
     */
    private fun mangeShowGuoDu(index: Int, it: CashBean, model: BigDivid) {
        val conMap = model.conditionArray
        val rCount = conMap.get(KEY_READER, -1)
        val rActive = conMap.get(KEY_ACTIVE_DAY, -1)
        val rLevel = conMap.get(KEY_LEVEL, -1)

        // An unmet reading condition shows no hint at all.
        if (rCount != -1 && rCount > it.curCount) {
            return
        }
        if (rActive != -1 && rActive > it.activeDays) {
            when(index){
                1->{
                    if (!LocalSPData.cashShowGD1){
                        ReaderPop.showCashHint1(mActivity(),model.reward,rActive-it.activeDays){

                        }
                        LocalSPData.cashShowGD1=true
                    }
                }
                2->{
                    if (!LocalSPData.cash2ShowGD1){
                        ReaderPop.showCashHint1(mActivity(),model.reward,rActive-it.activeDays){

                        }
                        LocalSPData.cash2ShowGD1=true
                    }
                }
                else ->{}
            }
            // Returning here means a tier missing both active days and level only gets the
            // active-day hint.
            return
        }

        if (rLevel != -1 && rLevel > it.grade) {
            when(index){
                1->{
                    if (!LocalSPData.cashShowGD2){
                        ReaderPop.showCashHint2(mActivity(),model.reward,rLevel-it.grade){

                        }
                        LocalSPData.cashShowGD2=true
                    }
                }
                2->{
                    if (!LocalSPData.cash2ShowGD2){
                        ReaderPop.showCashHint2(mActivity(),model.reward,rLevel-it.grade){

                        }
                        LocalSPData.cash2ShowGD2=true
                    }
                }
                else ->{}
            }
        }

    }

    /**
     * Builds the title from the first unmet condition in the order reading, active days, level;
     * for example, reading 20 met but active 7 unmet with 5 active days gives the active-day
     * title.
     */
    private fun manageTitle(it: CashBean, model: BigDivid): String {
        val conMap = model.conditionArray
        val rCount = conMap.get(KEY_READER, -1)
        val rActive = conMap.get(KEY_ACTIVE_DAY, -1)
        val rLevel = conMap.get(KEY_LEVEL, -1)
        var result = ""
        if (rCount != -1 && rCount > it.curCount) {
            result = "读完${rCount}章节"
            Log.d("${TAG}提现条件是什么==$conMap")
            return result
        }
        if (rActive != -1 && rActive > it.activeDays) {
            result = "连续活跃${rActive}天"
            Log.d("${TAG}提现条件是什么==$conMap")
            return result
        }

        if (rLevel != -1 && rLevel > it.grade) {
            result = "等级达到${rLevel}级"
            Log.d("${TAG}提现条件是什么==$conMap")
            return result
        }
        // When every condition is met, the title still shows the first requirement the tier has.
        result = when {
            rCount != -1 -> "读完${rCount}章节"
            rActive != -1 -> "连续活跃${rActive}天"
            rLevel != -1 -> "等级达到${rLevel}级"
            else -> ""
        }

        Log.d("${TAG}提现条件是什么==$conMap")
        return result
    }


    private fun iniAdater() {
        mAdapter.click = { item ->
            selectItem(item)

        }
        // Three columns; the divider row takes all three spans, so the tiers wrap three per row
        // around it.
        val layoutManager = GridLayoutManager(context, 3)
        layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                val viewType = mAdapter.getItemViewType(position)
                return if (viewType == CashAdapter.TYPE_TITLE) 3 else 1
            }
        }
        binding.recycler.layoutManager = layoutManager
        binding.recycler.adapter = mAdapter
    }

    /**
     * Clears the previous selection first. The size check skips items whose viewIndex lies past
     * the current list, such as a stale lastSelectCash after the list shrank, which then leaves
     * nothing selected.
     */
    private fun selectItem(item: CashItem) {
        resetLastState()
        if (mList.size > item.viewIndex) {
            mList[item.viewIndex].selected = true
            mAdapter.notifyItemChanged(item.viewIndex)
            lastSelectCash = item
            manageDesc(item)
        }
    }

    /**
     * Resets the button text and background on every call, so switching between rate and reward
     * tiers does not keep the other kind's look.
     */
    private fun manageDesc(item: CashItem) {
        Ui.show(binding.clDesc)
        Ui.hide(binding.tvDesc)
        binding.btnCash.text = ""
        binding.btnCash.setBackgroundResource(R.mipmap.btn_cash)
        if (item.cashType == 0) {
            binding.tvDescTitle.gravity = Gravity.CENTER
            // The expected amount is the converted gold times the tier rate, with trailing zeros
            // removed.
            SpanUtils.with(binding.tvIncome)
                .append("预计到账:")
                .setForegroundColor(Color.parseColor("#50200C"))
                .setFontSize(18,true)
                .append(cashBean?.let { ExtMange.removeZores(ExtMange.changeYuan(it.gold) * item.bias.rate) }.toString())
                .append("元")
                .setFontSize(20,true)
                .create()
            val needCount = item.bias.count
            // The first rate tier has no reading requirement, so progress is drawn full as 1/1;
            // its title shows the rate times 100, so 0.3 shows as 30.
            if (item.viewIndex == 0) {
                binding.tvDescTitle.text = "无门槛提现，新人登录即可按${ExtMange.removeZores(item.bias.rate * 100)}%提现"
                binding.shapeProgress.setMaxProgress(1)
                binding.shapeProgress.setProgress(1)
                binding.tvProgress.text = "1/1"
            } else {
                // Progress and condition text appear only while curCount is below the tier's
                // count; once it is met, the description block is hidden.
                if ((cashBean?.curCount ?: 0) < item.bias.count) {//未满足提现
                    binding.tvDescTitle.gravity = Gravity.START
                    Ui.show(binding.tvDesc)
                    binding.tvDescTitle.text = "${ExtMange.removeZores(item.bias.rate * 100)}%比例提升说明："
                    binding.shapeProgress.setMaxProgress(needCount)
                    binding.shapeProgress.setProgress(cashBean?.curCount ?: 0)
                    binding.tvProgress.text = "${cashBean?.curCount ?: 0}/${needCount}"
                    SpanUtils.with(binding.tvDesc)
                        .append("【提升条件】：读完")
                        .append(needCount.toString())
                        .setForegroundColor(colorRed)
                        .append("章节\n【当前进度】：")
                        .append((cashBean?.curCount ?: 0).toString())
                        .setForegroundColor(colorRed)
                        .append("章节")
                        .create()
                } else {
                    Ui.hide(binding.clDesc)
                }
            }

        } else {
            // For reward tiers the panel describes the first unmet condition with a progress bar,
            // a counter and text, then returns; it hides when every condition is met.
            binding.btnCash.text = "领取奖励"
            binding.btnCash.setBackgroundResource(R.mipmap.btn_unlock)
            Ui.show(binding.tvDesc)
            binding.tvDescTitle.gravity = Gravity.START
            cashBean?.let {
                binding.tvDescTitle.text = "${ExtMange.money10000(item.bigDivid.reward)}奖金领取说明："
                val conMap = item.bigDivid.conditionArray
                val rCount = conMap.get(KEY_READER, -1)
                val rActive = conMap.get(KEY_ACTIVE_DAY, -1)
                val rLevel = conMap.get(KEY_LEVEL, -1)

                if (rCount != -1 && rCount > it.curCount) {
                    binding.shapeProgress.setMaxProgress(rCount)
                    binding.shapeProgress.setProgress(it.curCount)
                    binding.tvProgress.text = "${it.curCount}/${rCount}"
                    SpanUtils.with(binding.tvDesc)
                        .append("【领取条件】：读完")
                        .append(rCount.toString())
                        .setForegroundColor(colorRed)
                        .append("章节\n")
                        .append("【当前进度】：")
                        .append(it.curCount.toString())
                        .setForegroundColor(colorRed)
                        .append("章节")
                        .create()
                    return
                }
                if (rActive != -1 && rActive > it.activeDays) {
                    binding.shapeProgress.setMaxProgress(rActive)
                    binding.shapeProgress.setProgress(it.activeDays)
                    binding.tvProgress.text = "${it.activeDays}/${rActive}"
                    SpanUtils.with(binding.tvDesc)
                        .append("【领取条件】：累计活跃")
                        .append(rActive.toString())
                        .setForegroundColor(colorRed)
                        .append("天，每天阅读")
                        .append(it.activeTarget.toString())
                        .setForegroundColor(colorRed)
                        .append("章故事\n【累计活跃天数】：")
                        .append(it.activeDays.toString())
                        .setForegroundColor(colorRed)
                        .append("天\n【今日阅读】：")
                        .append(it.todayCount.toString())
                        .setForegroundColor(colorRed)
                        .append("章")
                        .create()
                    return
                }

                if (rLevel != -1 && rLevel > it.grade) {
                    binding.shapeProgress.setMaxProgress(rLevel)
                    binding.shapeProgress.setProgress(it.grade)
                    binding.tvProgress.text = "${it.grade}/${rLevel}"
                    SpanUtils.with(binding.tvDesc)
                        .append("【领取条件】：账号等级达到")
                        .append(rLevel.toString())
                        .setForegroundColor(colorRed)
                        .append("级\n【当前等级】：")
                        .append(it.grade.toString())
                        .setForegroundColor(colorRed)
                        .append("级，再阅读")
                        .append(it.nextTarget.toString())
                        .setForegroundColor(colorRed)
                        .append("章升级")
                        .create()
                    return
                }
                Ui.hide(binding.clDesc)
            }

        }
    }


    /**
     * Clears the flag both on the stored item and on the list item at its position, since after a
     * reload these are different objects.
     */
    private fun resetLastState() {
        lastSelectCash?.let {
            it.selected = false
            if (mList.size > it.viewIndex) {
                mList[it.viewIndex].selected = false
                mAdapter.notifyItemChanged(it.viewIndex)
            }
        }
    }

    private val colorRed = Color.parseColor("#FF3C3C")
    companion object {
        const val TAG = "【FragmentWithdraw=】"
        // These are the keys into conditionArray. KEY_READER is also the origin value given to the
        // record page, and KEY_ACTIVE_DAY the value passed to rewardPopResult.
        const val KEY_READER=1
        const val KEY_ACTIVE_DAY=2
        const val KEY_LEVEL=3
    }


}

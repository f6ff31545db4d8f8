/*
 * Shows the gold balance, what it is worth in yuan at the tier rate earned by episodes watched,
 * and a table of rate tiers, and starts a gold withdrawal. Each onResume asks the view model for
 * fresh data. The ybData observer then fills balance, dramaCount, cashRate and amount and rebuilds
 * rateList, which the adapter draws through invoke. click reads amount and the latest ybData to
 * choose between the shortfall overlay, the tips overlay and a direct withdrawal. Each
 * withdrawResult reloads the data, refreshes home and opens the result overlay with the emitted
 * cash value.
 */
package com.velnomex.ddgs.business.withdraw

import android.graphics.Color
import android.graphics.Paint
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.mivono.base.adapter.BaseAdapter
import com.mivono.base.ui.VMFragment
import com.mivono.extension.toastShort
import com.velnomex.ddgs.R
import com.velnomex.ddgs.common.extension.ExtMange
import com.velnomex.ddgs.business.main.MainActivity
import com.velnomex.ddgs.databinding.FragmentWithdrawYbBinding
import com.velnomex.ddgs.entity.Rate
import java.math.RoundingMode
import java.text.DecimalFormat
import kotlin.math.roundToInt

/**
 * The fragment is also the adapter's row binder: the adapter calls invoke with each holder and its
 * Rate.
 */
class FragmentWithdrawYb : VMFragment<FragmentWithdrawYbBinding, WithdrawViewModel>(),
    Function2<BaseAdapter.BaseViewHolder<Rate>, Rate, Unit> {

    companion object {
        const val KEY_ANSWER = "keyAnswer"
    }

    private lateinit var adapter: BaseAdapter<Rate>
    private var balance: Int = 0
    private var dramaCount: Int = 0
    private var cashRate: Double = 0.0
    private var amount: Double = 0.0
    /**
     * Both formats truncate and drop trailing zeros: cashFormat keeps three decimals, so 1.2349
     * shows as 1.234, and format keeps one, so 0.39 shows as 0.3.
     */
    private val cashFormat = DecimalFormat("#.###").apply { roundingMode = RoundingMode.DOWN }
    private val format = DecimalFormat("#.#").apply { roundingMode = RoundingMode.DOWN }
    private val normal = Color.parseColor("#FF3F3F3F")
    private val highlight = Color.parseColor("#FFFE2B40")

    /**
     * The adapter gets this list once in onInit, so it is changed in place and never replaced;
     * index 0 is a placeholder drawn as the table header.
     */
    private val rateList = mutableListOf<Rate>()

    override fun getLayoutId(): Int {
        return R.layout.fragment_withdraw_yb
    }

    override fun getVmType(): Class<WithdrawViewModel> {
        return WithdrawViewModel::class.java
    }

    override fun onInit() {
        binding.tvRecord.paint.flags = Paint.UNDERLINE_TEXT_FLAG
        binding.tvRecord.setOnClickListener(this)
        binding.btnAction.setOnClickListener(this)
        binding.ivClose.setOnClickListener(this)
        binding.rvTaxRate.layoutManager = LinearLayoutManager(context)
        adapter = BaseAdapter(R.layout.item_yb_rate)
        adapter.setData(rateList)
        adapter.setListener(this)
        binding.rvTaxRate.adapter = adapter
        // Observers are registered after the adapter exists because the ybData observer calls
        // notifyDataSetChanged on it.
        initObservers()
    }

    private fun initObservers() {
        viewModel.ybData.observe(this, Observer {
            balance = it.gold
            dramaCount = it.curCount
            cashRate = it.cashRate
            // Highest tier whose required count has been reached; falls back to the base rate
            val rate = try {
                // E.g. with tiers at 10 and 30 episodes and dramaCount 20, the 10-episode rate is
                // chosen; with dramaCount 5 no tier matches, first throws and the base cashRate is
                // used.
                it.rateList.sortedByDescending { e -> e.count }
                    .first { e -> e.count <= dramaCount }.rate
            } catch (ex: NoSuchElementException) {
                it.cashRate
            }
            binding.tvBalance.text = "${it.gold}"
            // amount is kept in a field because click compares it against the 0.3 minimum.
            amount = ExtMange.changeYuan(it.gold.toLong()) * rate
            binding.tvAmount.text = "${cashFormat.format(amount)}元"
            binding.tvTaxRate.text =
                "已观看${dramaCount}集短剧，元宝汇率：100000=${(ExtMange.changeYuan(100000) * rate).roundToInt()}元"
            rateList.clear()
            rateList.addAll(it.rateList)
            // The dummy Rate at index 0 shifts the real tiers down one row so that invoke can draw
            // position 0 as the column header.
            rateList.add(0, Rate(0, 0.0))
            adapter.notifyDataSetChanged()
        })

        viewModel.withdrawResult.observe(this, Observer {
            // Reloading refreshes the balance and the remaining daily times after a withdrawal,
            // and the emitted value becomes the cash shown by the result overlay.
            viewModel.listYbData()
            (activity as? MainActivity)?.refreshHome()
            navigateFragment(OverlayWithdrawYbResult::class.java.name, {
                OverlayWithdrawYbResult().apply {
                    arguments = Bundle().apply {
                        putInt(OverlayWithdrawYbResult.KEY_CASH, it)
                    }
                }
            })
        })
    }

    override fun onResume() {
        super.onResume()
        // Data is fetched again on every resume, so the screen shows changes made while it was
        // hidden.
        viewModel.listYbData()
    }

    override fun bindViewModel() {
        binding.vm = viewModel
    }

    override fun invoke(
        holder: BaseAdapter.BaseViewHolder<Rate>, rate: Rate
    ) {
        val tvNum = holder.getView<TextView>(R.id.tv_num)
        val tvRate = holder.getView<TextView>(R.id.tv_rate)
        // Position 0 holds the placeholder Rate, so it gets header texts in the normal color and
        // never a tier.
        if (holder.layoutPosition == 0) {
            tvNum?.text = "观看短剧集数"
            tvRate?.text = "汇率"
            tvRate?.setTextColor(normal)
        } else {
            tvRate?.setTextColor(highlight)
            tvNum?.text = "已观看${rate.count}集"
            // Equals the yuan of 100000 gold × rate, e.g. rate 0.03 gives 0.3. A rate of 0 gives 0.0 and takes
            // the else branch.
            val ratio = ExtMange.changeYuan(100000) / (1.0 / rate.rate)
            // One yuan or more is rounded to whole yuan; smaller values are truncated to one
            // decimal, so 0.35 shows as 0.3.
            if (ratio >= 1) {
                tvRate?.text = "100000:${ratio.roundToInt()}元"
            } else {
                tvRate?.text = "100000:${format.format(ratio)}元"
            }
        }
    }

    override fun click(v: View) {
        super.click(v)
        when (v.id) {
            R.id.btn_action -> {
                (activity as? MainActivity)?.playSound(R.raw.btn_click)
                // The button does nothing until the first ybData value has arrived.
                val yb = viewModel.ybData.value ?: return
                // The shortfall is computed with BigDecimal, so amount 0.12 gives exactly 0.18;
                // the screen closes when the overlay's callback reports true.
                if (amount < 0.3) {
                    navigateFragment(WithdrawMoneyNotEnough::class.java.name, {
                        WithdrawMoneyNotEnough {
                            if (it) {
                                onBackPressed()
                            }
                        }
                    }, Bundle().apply {
                        putString("keyDiff", cashFormat.format(0.3.toBigDecimal() - amount.toBigDecimal()))
                    })
                    return
                }
                // With a nonzero upRate, the daily-limit check runs only after the tips overlay is
                // confirmed. The overlay is given the base-rate amount, cashRate × the gold in yuan.
                if (yb.upRate != 0f) {
                    navigateFragment(OverlayWithdrawYbTips::class.java.name, {
                        OverlayWithdrawYbTips(ExtMange.changeYuan(yb.gold.toLong()) * yb.cashRate, yb.cashRate, yb.upRate) {
                            if (yb.bagDailyTimes <= 0) {
                                toastShort("今日提现次数不足，请明日再来！")
                                return@OverlayWithdrawYbTips
                            }
                            viewModel.withdrawByYb()
                        }
                    })
                } else {
                    // The count is read again from the view model rather than from the captured
                    // yb, and a missing value counts as zero times left.
                    if ((viewModel.ybData.value?.bagDailyTimes ?: 0) > 0) {
                        viewModel.withdrawByYb()
                    } else {
                        toastShort("今日提现次数不足，请明日再来！")
                    }
                }
            }
            R.id.iv_close -> {
                (activity as? MainActivity)?.playSound(R.raw.btn_click)
                (activity as? MainActivity)?.showInsertAd()
                onBackPressed()
            }
            R.id.tv_record -> {
                (activity as? MainActivity)?.playSound(R.raw.btn_click)
                navigateFragment(FragmentWithdrawRecord::class.java.name, {
                    FragmentWithdrawRecord()
                }, Bundle().apply { putInt(FragmentWithdrawRecord.KEY_FROM, 1) })
            }
        }
    }
}

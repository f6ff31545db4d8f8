/*
 * Shows a balance-too-low prompt. onInit plays a sound when hosted by MainActivity, fills the tip
 * with the "keyDiff" amount and routes both buttons to click. Either button removes the dialog and
 * then reports the choice to call.
 */
package com.velnomex.ddgs.business.withdraw

import android.view.View
import com.mivono.base.ui.BaseFragment
import com.velnomex.ddgs.R
import com.velnomex.ddgs.business.main.MainActivity
import com.velnomex.ddgs.databinding.PopupNotEnoughBinding

/**
 * "Balance too low" prompt. Argument "keyDiff": the missing amount ("0.3元" or "0.18").
 * call(true) = go and earn more, call(false) = closed.
 */
class WithdrawMoneyNotEnough @JvmOverloads constructor(
    private val call: ((Boolean) -> Unit)? = null
) : BaseFragment<PopupNotEnoughBinding>() {

    override fun getLayoutId(): Int = R.layout.popup_not_enough

    override fun onInit() {
        (activity as? MainActivity)?.playSound(R.raw.withdraw_balance_not_fill)
        // 元 is added only when missing, so "0.3元" stays and "0.18" becomes "0.18元"; a missing
        // argument gives "元" alone.
        val diff = arguments?.getString("keyDiff").orEmpty().let { if (it.endsWith("元")) it else it + "元" }
        binding.run {
            tvTitle.text = "余额不足"
            tvTips.text = "还差${diff}就可以提现啦，快去赚元宝吧~"
            ivAction.text = "去赚元宝"
            ivAction.setOnClickListener(this@WithdrawMoneyNotEnough)
            ivClose.setOnClickListener(this@WithdrawMoneyNotEnough)
        }
    }

    override fun click(v: View) {
        super.click(v)
        when (v) {
            binding.ivAction -> choose(true)
            binding.ivClose -> choose(false)
        }
    }

    private fun choose(go: Boolean) {
        // Removing before invoking means the callback runs with this dialog already gone.
        remove()
        call?.invoke(go)
    }
}

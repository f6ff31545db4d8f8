/*
 * Shows a withdrawal success popup. On init it plays a sound, reads the cash amount from the
 * fragment arguments and renders it as styled text. Taps on its close and action buttons are
 * routed through click. The action button plays a click sound, calls showInsertAd, switches to tab
 * 0, and then calls onBackPressed.
 */
package com.velnomex.ddgs.business.withdraw

import android.graphics.Color
import android.view.View
import com.mivono.base.ui.BaseFragment
import com.mivono.utils.SpanUtils
import com.velnomex.ddgs.R
import com.velnomex.ddgs.business.main.MainActivity
import com.velnomex.ddgs.common.extension.toCashStr
import com.velnomex.ddgs.databinding.PopupWithdrawSuccessBinding

class WithdrawSuccessPopup : BaseFragment<PopupWithdrawSuccessBinding>() {
    /**
     * Colour for the amount span; normal is used for the unit suffix after it.
     */
    private val highlight = Color.parseColor("#FFF4282F")
    private val normal = Color.parseColor("#FF241D15")

    companion object {
        const val KEY_CASH = "cash"
        const val KEY_DIFF = "diff"
    }

    override fun getLayoutId(): Int
        = R.layout.popup_withdraw_success

    override fun onInit() {
        (activity as? MainActivity)?.playSound(R.raw.withdraw_success)
        val diff = arguments?.getInt(KEY_DIFF,0) ?: 0
        // Both a missing arguments bundle and a missing key yield 0.
        val cash = arguments?.getInt(KEY_CASH,0) ?: 0
        binding.ivAction.setOnClickListener(this)
        binding.ivClose.setOnClickListener(this)

        SpanUtils.with(binding.tvTips)
            .append("成功提现").setBold()
            .append(cash.toCashStr()).setForegroundColor(highlight).setBold()
            .append("元\n").setForegroundColor(normal).setBold()
            .create()

    }

    override fun click(v: View) {
        super.click(v)
        when(v.id){
            R.id.iv_close -> {onBackPressed()}
            // Every host call uses as?, so under a host other than MainActivity the sound, ad and
            // tab calls are skipped, but onBackPressed still runs.
            R.id.iv_action -> {
                (activity as? MainActivity)?.playSound(R.raw.button_click)
                (activity as? MainActivity)?.showInsertAd()
                (activity as? MainActivity)?.switchTab(0)
                onBackPressed()
            }
        }
    }
}

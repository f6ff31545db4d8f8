/*
 * Popup explaining withdrawal ratio limits. It shows the current and next ratios as percentages
 * together with a formatted amount. The numbers arrive through the constructor and are written to
 * the saved state, so a recreated instance can show them again. The confirm button runs the
 * supplied Call and then dismisses. Every button first plays a click sound and shows an
 * interstitial ad.
 */
package com.velnomex.ddgs.business.withdraw

import android.graphics.Color
import android.os.Bundle
import android.view.View
import com.mivono.base.call.Call
import com.mivono.base.ui.BaseFragment
import com.mivono.utils.SpanUtils
import com.velnomex.ddgs.R
import com.velnomex.ddgs.business.main.MainActivity
import com.velnomex.ddgs.common.extension.ExtMange.autoSizeYuan
import com.velnomex.ddgs.common.extension.ExtMange.removeZores
import com.velnomex.ddgs.common.extension.cashFormat
import com.velnomex.ddgs.databinding.PopupYbWithdrawTipsBinding

class OverlayWithdrawYbTips @JvmOverloads constructor(private var amount: Double? = null, private var curRate: Double? = null, private var nextRate: Float? = null, private var call: Call? = null) : BaseFragment<PopupYbWithdrawTipsBinding>() {

    override fun getLayoutId(): Int
        = R.layout.popup_yb_withdraw_tips

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A popup the system rebuilds through the no-argument constructor gets its numbers back here.
        savedInstanceState?.let {
            amount = it.getDouble("amount")
            curRate = it.getDouble("curRate")
            nextRate = it.getFloat("nextRate")
        }
    }

    /**
     * Only non-null values are saved. On restore, getDouble and getFloat return zero for a missing
     * key, so a null value comes back as 0.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        amount?.let { outState.putDouble("amount", it) }
        curRate?.let { outState.putDouble("curRate", it) }
        nextRate?.let { outState.putFloat("nextRate", it) }
    }

    override fun onInit() {
        (activity as? MainActivity)?.playOnPopupOpen()
        binding.llBtn.setOnClickListener(this)
        binding.ivClose.setOnClickListener(this)
        binding.tvClose.setOnClickListener(this)
        val nextRateJz = nextRate?.times(100) ?: 100
        // curRate goes through BigDecimal, so 0.35 moves two places to give 35 and is then passed
        // to removeZores. nextRate is multiplied by 100 as a Float, so 0.5 gives 50. A null rate
        // is interpolated as the text "null".
        SpanUtils.with(binding.tvTips)
            .append("升至100%比例后“全部提”不再限制，")
            .setForegroundColor(Color.parseColor("#E81713"))
            .append("也可在用${curRate?.toBigDecimal()?.movePointRight(2)?.toDouble()?.removeZores()}%比例提现一次后，可用${nextRate?.let { (it * 100).toDouble() }?.removeZores()}%比例提现")
            .create()
        binding.tvRed.text = "${cashFormat.format(amount)}元".autoSizeYuan(20)
    }
    /**
     * All three branches play the click sound and request an interstitial ad before dismissing.
     * Only ll_btn calls back.
     */
    override fun click(v: View) {
        super.click(v)
        when (v.id) {
            R.id.iv_close -> {
                (activity as? MainActivity)?.playSound(R.raw.btn_click)
                (activity as? MainActivity)?.showInsertAd()
                onBackPressed()
            }

            R.id.ll_btn -> {
                (activity as? MainActivity)?.playSound(R.raw.btn_click)
                (activity as? MainActivity)?.showInsertAd()
                // After recreation call is null, so this button only dismisses the popup.
                call?.back()
                onBackPressed()
            }
            R.id.tv_close -> {
                (activity as? MainActivity)?.playSound(R.raw.btn_click)
                (activity as? MainActivity)?.showInsertAd()
                onBackPressed()
            }
        }
    }
}

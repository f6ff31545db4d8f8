/*
 * Popup showing a finished withdrawal. The amount comes from the fragment arguments as an Int
 * under KEY_CASH and is shown through toCashStr with a 元 suffix. The current user's nickname is
 * shown as the payee, and the payout channel is fixed text. Both buttons simply dismiss the popup.
 */
package com.velnomex.ddgs.business.withdraw

import android.graphics.Color
import android.view.View
import com.mivono.base.ui.BaseFragment
import com.mivono.utils.SpanUtils
import com.velnomex.ddgs.R
import com.velnomex.ddgs.business.main.MainActivity
import com.velnomex.ddgs.common.extension.toCashStr
import com.velnomex.ddgs.databinding.PopupYbWithdrawSuccessBinding
import com.velnomex.ddgs.global.GlobalInstance

class OverlayWithdrawYbResult : BaseFragment<PopupYbWithdrawSuccessBinding>() {

    override fun getLayoutId(): Int
        = R.layout.popup_yb_withdraw_success

    override fun onInit() {
        (activity as? MainActivity)?.playOnPopupOpen()
        binding.ivClose.setOnClickListener(this)
        binding.ivAction.setOnClickListener(this)
        // With no arguments, tvRed keeps its layout text. With arguments but no KEY_CASH entry,
        // getInt returns 0.
        arguments?.run {
            val cash = getInt(KEY_CASH)
            binding.tvRed.text = "${cash.toCashStr()}元"
        }
        SpanUtils.with(binding.tvName)
            .append("收款账户：")
            .append(GlobalInstance.user?.nickName ?: "")
            .setForegroundColor(Color.parseColor("#1D1D21"))
            .create()
        SpanUtils.with(binding.tvQudao)
            .append("打款渠道：")
            .append("现金打款")
            .setForegroundColor(Color.parseColor("#15BA11"))
            .create()
    }

    override fun click(v: View) {
        super.click(v)
        when (v.id) {
            R.id.iv_close,
            R.id.iv_action -> {
                onBackPressed()
            }
        }
    }

    companion object {
        /**
         * Callers must put an Int under this key. The value is read with getInt.
         */
        const val KEY_CASH = "cash"
    }
}

/*
 * Popup confirming a withdrawal. Its contents are filled from the fragment arguments: the amount
 * under KEY_CASH, the user's nickname, a fixed payer name and the user's avatar, loaded with
 * Glide. Both buttons play a click sound, request an interstitial ad and dismiss the popup.
 */
package com.velnomex.ddgs.business.withdraw

import android.graphics.Color
import android.view.View
import com.bumptech.glide.Glide
import com.mivono.base.ui.BaseFragment
import com.mivono.utils.SpanUtils
import com.velnomex.ddgs.R
import com.velnomex.ddgs.business.main.MainActivity
import com.velnomex.ddgs.common.extension.toCashStr
import com.velnomex.ddgs.databinding.PopupWechatWithdrawNoticesBinding
import com.velnomex.ddgs.global.GlobalInstance

class PopupWithdrawNotice : BaseFragment<PopupWechatWithdrawNoticesBinding>() {

    private val normal = Color.parseColor("#FF898989")
    private val highlight = Color.parseColor("#FF3F3F3F")

    override fun getLayoutId(): Int
        = R.layout.popup_wechat_withdraw_notices

    override fun onInit() {
        binding.ivAction.setOnClickListener(this)
        binding.ivClose.setOnClickListener(this)
        // All fields, including the avatar, are filled only when arguments exist. Without them the
        // layout defaults stay in place.
        arguments?.run {
            // A missing key yields 0.
            val cash = getInt(KEY_CASH)
            binding.tvAmount.text = "￥${cash.toCashStr()}"
            SpanUtils.with(binding.tvNickname)
                .append("收款账户：")
                .append(GlobalInstance.user?.nickName ?: "")
                .setForegroundColor(highlight)
                .create()
            SpanUtils.with(binding.tvPay)
                .append("付款账户：")
                .append("金曲天天听")
                .setForegroundColor(highlight)
                .create()
            Glide.with(binding.ivAvatar)
                .load(GlobalInstance.user?.photoUrl)
                .into(binding.ivAvatar)
        }

    }

    override fun click(v: View) {
        super.click(v)
        when (v.id) {
            R.id.iv_close,
            R.id.iv_action -> {
                (activity as? MainActivity)?.playSound(R.raw.btn_click)
                (activity as? MainActivity)?.showInsertAd()
                onBackPressed()
            }
        }
    }

    companion object {
        /**
         * This key differs from the one in OverlayWithdrawYbResult, so callers must use this
         * class's constant.
         */
        const val KEY_CASH = "keyCash"
    }
}

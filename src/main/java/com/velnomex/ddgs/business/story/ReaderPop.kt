/*
 * Builds full-screen reader popups: reward offers, reward results, a bias increase notice and two
 * cash hints. Each method follows the same chain: Popup.on(layout) sets the layout,
 * setFullScreen(true) makes it full screen, setShowCall fills the view through a binding created
 * from contentView, and show(mActivity) displays it. Button handlers use clickWithTrigger, invoke
 * the caller's callback first and then dismiss the popup. The two cash hints also start an overlay
 * animation when shown. That animation is cancelled in setDismissCall through a local variable
 * shared by both lambdas.
 */
package com.velnomex.ddgs.business.story

import android.animation.Animator
import android.app.Activity
import android.graphics.Color
import android.view.View
import com.mivono.utils.SpanUtils
import com.velnomex.ddgs.R
import com.velnomex.ddgs.business.story.utils.AnimateUtil
import com.velnomex.ddgs.common.extension.ExtMange
import com.velnomex.ddgs.common.extension.ExtMange.money10000
import com.velnomex.ddgs.common.extension.ExtMange.removeZores
import com.velnomex.ddgs.common.extension.MView.clickWithTrigger
import com.velnomex.ddgs.databinding.PopUpBiasUpLayoutBinding
import com.velnomex.ddgs.databinding.PopupCashHint1Binding
import com.velnomex.ddgs.databinding.PopupRewardBinding
import com.velnomex.ddgs.databinding.PopupRewardResultBinding
import com.velnomex.ddgs.widget.dialogfragment.Popup

/**
 * The object has no fields, so every call builds an independent popup and keeps nothing between
 * calls.
 */
object ReaderPop {
    /**
     * @param value 进度条走完多少次可得大额红包奖励
     * @param call  true 表示放弃，false 表示领取
     */
    fun showRewardPop(mActivity: Activity, value: Int, call: (Boolean) -> Unit) {
        Popup.on(R.layout.popup_reward)
            .setFullScreen(true)
            .setShowCall { popup, contentView, _ ->
                val mBinding = PopupRewardBinding.bind(contentView)
                mBinding.apply {
                    // While the close icon stays hidden, its handler below cannot fire, so the
                    // popup closes only through llBtn or tvDiscard, and each of these reports a
                    // choice to call.
                    ivClose.visibility = View.GONE
                    tvTitle.text = "阅读奖励"
                    ivTop.setImageResource(R.mipmap.ic_reweard_top_yd)
                    tvTips.visibility = View.VISIBLE
                    // value is inserted as is, so value 5 gives "进度条每走完5次可得大额红包奖励".
                    tvTips.text = "进度条每走完${value}次可得大额红包奖励"
                    zg.visibility = View.VISIBLE
                    tvDiscard.visibility = View.VISIBLE
                    // The amount text is fixed at "+100元" and does not depend on value.
                    tvRed.text = ExtMange.autoSizeYuan("+100元", 20)
                    llBtn.clickWithTrigger {
                        // The callback runs before the dismiss, and false means the user claims
                        // the reward.
                        call(false)
                        Popup.dismiss(popup)
                    }

                    tvDiscard.clickWithTrigger {
                        // Passing true tells the caller the reward was discarded.
                        call(true)
                        Popup.dismiss(popup)
                    }
                    ivClose.clickWithTrigger {
                        Popup.dismiss(popup)
                    }
                }
            }.show(mActivity)
    }

    fun biasUp(mActivity: Activity, oldBias: Double,curBias: Double) {
        Popup.on(R.layout.pop_up_bias_up_layout)
            .setFullScreen(true)
            .setShowCall { popup, contentView, _ ->
                val mBinding = PopUpBiasUpLayoutBinding.bind(contentView)
                mBinding.apply {
                    // Biases are fractions scaled to percent before formatting, so 0.5 becomes
                    // 50.0, goes through removeZores and gets "%" appended.
                    tvOldBias.text = (oldBias*100).removeZores()+"%"
                    tvNewBias.text = (curBias*100).removeZores()+"%"

                    // Both buttons only dismiss, because this popup takes no callback and simply
                    // shows a notice.
                    ivBtn.clickWithTrigger {
                        Popup.dismiss(popup)
                    }
                    ivClose.clickWithTrigger {
                        Popup.dismiss(popup)
                    }
                }
            }.show(mActivity)
    }

    /**
     * @param num   红包金额
     * @param type  0 进度条奖励，1 解锁奖励，3 签到成功
     * @param value type 为 0 时是进度条次数，为 3 时是剩余签到天数
     */
    fun rewardPopResult(mActivity: Activity, num: Long,type: Int,value:Int=0,call:()->Unit) {

        Popup.on(R.layout.popup_reward_result)
            .setFullScreen(true)
            .setShowCall { popup, contentView, _ ->
                val mBinding = PopupRewardResultBinding.bind(contentView)
                mBinding.apply {
                    // Any type other than 0, 1 or 3, including 2, falls to else and leaves the
                    // tips empty.
                    when(type){
                         0->{
                            tvTips.text = "进度条每走完${value}次可得大额红包奖励"
                        }
                        1->{
                            tvTips.text = "恭喜获得解锁奖励"
                        }
                        3->{
                            tvTips.text = "再连续签到${value}天可开宝箱"
                        }
                        else->{
                            tvTips.text = ""
                        }
                    }
                    // Only type 3 gets the sign-in title; every other type shares the generic
                    // title.
                    tvTitle.text = if(type==3){"签到成功"}else{"恭喜获得"}
                     // num goes through money10000 and is prefixed with "+" before sizing, unlike
                     // the cash hints, which show no sign.
                     tvRed.text = ExtMange.autoSizeYuan("+${num.money10000()}", 20)
                    llBtn.clickWithTrigger {
                        // Both buttons run the same callback, so the caller cannot tell a close
                        // from a confirm.
                        call()
                        Popup.dismiss(popup)
                    }
                    ivClose.clickWithTrigger {
                        call()
                        Popup.dismiss(popup)
                    }

                }
            }.show(mActivity)
    }

    fun showCashHint1(mActivity: Activity, num: Long,day:Int,call:()->Unit) {
        // anim is set inside the show callback and read in the dismiss callback. Because it is
        // nullable, a dismiss before the show callback has run cancels nothing.
        var anim: Animator? = null //遮罩动画
        Popup.on(R.layout.popup_cash_hint1)
            .setFullScreen(true)
            .setShowCall { popup, contentView, _ ->
                val mBinding = PopupCashHint1Binding.bind(contentView)
                mBinding.apply {
                    anim = AnimateUtil.goldOverlayLight(ivLoad)
                    // The first span is orange and the second is grey, so day 3 reads "活跃天数不足
                    // 再活跃3天".
                    SpanUtils.with(mBinding.tvHint2)
                        .append("活跃天数不足 ").setForegroundColor(Color.parseColor("#F89C34"))
                        .append("再活跃${day}天").setForegroundColor(Color.parseColor("#888888"))
                        .create()
                    tvMoney.text =ExtMange.autoSizeYuan(num.money10000(),20)
                    ivClose.clickWithTrigger {
                        call()
                        Popup.dismiss(popup)
                    }
                    tvBtn.clickWithTrigger {
                        call()
                        Popup.dismiss(popup)
                    }
                }
            }
            .setDismissCall {
                 // The dismiss callback cancels the animation however the popup closes, so it does
                 // not keep running after the popup is gone.
                 anim?.cancel()
            }
            .show(mActivity)
    }
    /**
     * This follows the same flow as showCashHint1, but it uses the popup_cash_hint2 layout and
     * shows the missing levels from leve instead of days.
     */
    fun showCashHint2(mActivity: Activity, num: Long,leve:Int,call:()->Unit) {
        var anim: Animator? = null //遮罩动画
        Popup.on(R.layout.popup_cash_hint2)
            .setFullScreen(true)
            .setShowCall { popup, contentView, _ ->
                val mBinding = PopupCashHint1Binding.bind(contentView)
                mBinding.apply {
                    anim = AnimateUtil.goldOverlayLight(ivLoad)
                    // With leve 2, the grey span reads "再提升2级".
                    SpanUtils.with(mBinding.tvHint2)
                        .append("用户等级不足 ").setForegroundColor(Color.parseColor("#F89C34"))
                        .append("再提升${leve}级").setForegroundColor(Color.parseColor("#888888"))
                        .create()
                    tvMoney.text =ExtMange.autoSizeYuan(num.money10000(),20)
                    ivClose.clickWithTrigger {
                        call()
                        Popup.dismiss(popup)
                    }
                    tvBtn.clickWithTrigger {
                        call()
                        Popup.dismiss(popup)
                    }

                }
            }
            .setDismissCall {
                // Cancelling here stops the overlay animation started in the show callback once
                // the popup is dismissed.
                anim?.cancel()
            }
            .show(mActivity)
    }
}

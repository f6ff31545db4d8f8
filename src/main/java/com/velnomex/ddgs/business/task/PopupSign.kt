/*
 * Shows a sign-in or treasure-box reward popup as a fragment, filling its texts and icons from the
 * arguments bundle. Both buttons go through click, which reports the choice to the optional
 * callback, plays a sound and shows an interstitial only when hosted by MainActivity, and then
 * calls onBackPressed.
 */
package com.velnomex.ddgs.business.task

import android.annotation.SuppressLint
import android.view.View
import com.mivono.base.call.DCall
import com.mivono.base.ui.BaseFragment
import com.velnomex.ddgs.R
import com.velnomex.ddgs.business.main.MainActivity
import com.velnomex.ddgs.common.extension.ExtMange
import com.velnomex.ddgs.databinding.PopupSignBinding

/**
 * The callback defaults to null; clicks then still play the sound, show the ad and call
 * onBackPressed.
 */
class PopupSign(private val call: DCall<Boolean>? = null) : BaseFragment<PopupSignBinding>() {
    companion object {
        const val KEY_DAY = "day"
        const val KEY_FLAG = "flag"
        const val KEY_YB = "yb"
        const val KEY_RED = "red"
    }

    override fun getLayoutId(): Int {
        return R.layout.popup_sign
    }

    @SuppressLint("SetTextI18n")
    override fun onInit() {
        // Bundle.getInt gives 0 for a missing key, so day and yb are 0 whether the bundle or the
        // key is absent.
        val day = arguments?.getInt(KEY_DAY) ?: 0
        val yb = arguments?.getInt(KEY_YB) ?: 0
        // flag is null only when there is no arguments bundle; a bundle without the flag key gives
        // 0 and so selects the box branch.
        val flag = arguments?.getInt(KEY_FLAG)
        binding.run {
            if (flag != null) {
                tvYb.text = "+" + with(ExtMange) { yb.money10000() }

                if (flag == 0) {
                    tvTips.text = "累计开宝箱次数越多奖励越大"
                    ivIcon.setImageResource(R.mipmap.icon_task_box_holder)
                    ivYb.visibility = View.VISIBLE
                } else {
                    tvTips.text = "再连续签到${day}天可开宝箱"
                    ivIcon.setImageResource(R.mipmap.icon_reward_rb)
                    ivYb.visibility = View.GONE
                }
            }

            ivAction.setOnClickListener(this@PopupSign)
            ivClose.setOnClickListener(this@PopupSign)
        }
    }

    override fun click(v: View) {
        super.click(v)
        when (v.id) {
            // Here the callback gets true before the sound and ad, while the close button reports
            // false after them.
            R.id.iv_action -> {
                call?.back(true)
                (activity as? MainActivity)?.run {
                    playSound(R.raw.btn_click)
                    showInsertAd()
                }
                onBackPressed()
            }
            R.id.iv_close -> {
                (activity as? MainActivity)?.run {
                    playSound(R.raw.btn_click)
                    showInsertAd()
                }
                call?.back(false)
                onBackPressed()
            }
        }
    }

}

/*
 * Reward prompt with two looks, chosen by the flag argument: a treasure-box variant closed by an
 * icon, and a circle variant that offers a discard text instead. Every way out, including back,
 * goes through choose, which plays the click sound, removes the popup and then reports whether the
 * user wants the video.
 */
package com.velnomex.ddgs.business.home

import android.view.View
import com.mivono.base.ui.BaseFragment
import com.velnomex.ddgs.R
import com.velnomex.ddgs.business.main.MainActivity
import com.velnomex.ddgs.databinding.PopupRewardBinding

/**
 * Reward prompt. Argument "flag": 0 = treasure box, 1 = circle (转圈) reward.
 * call(true) = the user wants the reward video, call(false) = the user gave it up.
 */
class PopupReward @JvmOverloads constructor(
    private val call: ((Boolean) -> Unit)? = null
) : BaseFragment<PopupRewardBinding>() {

    override fun getLayoutId(): Int = R.layout.popup_reward

    override fun onInit() {
        (activity as? MainActivity)?.playOnPopupOpen()
        // An absent flag gives 0 and the box; with no arguments bundle at all the comparison is
        // null == 0, which is false, so the circle variant shows.
        val box = arguments?.getInt("flag", 0) == 0
        binding.run {
            if (box) {
                tvTitle.text = "宝箱奖励"
                tvRed.text = "海量元宝"
                tvTips.text = "观看完视频获得大量奖励"
                tvDiscard.visibility = View.GONE
                zg.visibility = View.GONE
                ivClose.visibility = View.VISIBLE
            } else {
                tvTitle.text = "转圈奖励"
                tvRed.text = "大额红包"
                tvTips.text = "观看视频即可领取本轮转圈奖励"
                tvDiscard.visibility = View.VISIBLE
                zg.visibility = View.VISIBLE
                ivClose.visibility = View.GONE
            }
            tvTips.visibility = View.VISIBLE
            llBtn.setOnClickListener(this@PopupReward)
            tvDiscard.setOnClickListener(this@PopupReward)
            ivClose.setOnClickListener(this@PopupReward)
        }
    }

    override fun click(v: View) {
        super.click(v)
        when (v) {
            binding.llBtn -> choose(true)
            binding.tvDiscard, binding.ivClose -> choose(false)
        }
    }

    private fun choose(watch: Boolean) {
        (activity as? MainActivity)?.playSound(R.raw.btn_click)
        remove()
        call?.invoke(watch)
    }

    /**
     * Back is consumed and treated as giving up the reward.
     */
    override fun onBackPressed(): Boolean {
        choose(false)
        return true
    }
}

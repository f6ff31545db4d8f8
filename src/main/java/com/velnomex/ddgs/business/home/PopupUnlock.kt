/*
 * Asks whether to watch a video to unlock the episodes in the range argument, reusing the
 * lock-reward layout with four of its views hidden. The action button, the close icon and back all
 * end in choose, which removes the popup before reporting the answer.
 */
package com.velnomex.ddgs.business.home

import android.view.View
import com.mivono.base.ui.BaseFragment
import com.velnomex.ddgs.R
import com.velnomex.ddgs.business.main.MainActivity
import com.velnomex.ddgs.databinding.PopupLockRewardBinding

/**
 * "Watch a video to unlock episodes <range>". Argument "range" (e.g. "3-4").
 * call(true) = watch the video, call(false) = decline.
 */
class PopupUnlock @JvmOverloads constructor(
    private val call: ((Boolean) -> Unit)? = null
) : BaseFragment<PopupLockRewardBinding>() {

    override fun getLayoutId(): Int = R.layout.popup_lock_reward

    override fun onInit() {
        (activity as? MainActivity)?.playOnPopupOpen()
        // With no range argument, the tip text carries no episode range.
        val range = arguments?.getString("range").orEmpty()
        binding.run {
            tvTitle.text = "解锁剧集"
            tvTips.text = "观看一段视频即可解锁第${range}集"
            tvRed.visibility = View.GONE
            ivRed.visibility = View.GONE
            tvYb.visibility = View.GONE
            ivYb.visibility = View.GONE
            ivAction.text = "看视频解锁"
            ivAction.setOnClickListener(this@PopupUnlock)
            ivClose.setOnClickListener(this@PopupUnlock)
        }
    }

    override fun click(v: View) {
        super.click(v)
        when (v) {
            binding.ivAction -> choose(true)
            binding.ivClose -> choose(false)
        }
    }

    private fun choose(watch: Boolean) {
        remove()
        call?.invoke(watch)
    }

    /**
     * Back counts as declining and is always consumed.
     */
    override fun onBackPressed(): Boolean {
        choose(false)
        return true
    }
}

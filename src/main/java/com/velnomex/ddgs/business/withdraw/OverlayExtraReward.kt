/*
 * Overlay that shows an extra reward as a plus-prefixed number; either of its two buttons closes
 * it and then invokes the optional callback. The reward comes from the constructor and is saved to
 * the instance state, so it is restored after recreation, when the no-argument constructor would
 * leave it null.
 */
package com.velnomex.ddgs.business.withdraw

import android.os.Bundle
import android.view.View
import com.mivono.base.call.Call
import com.mivono.base.ui.BaseFragment
import com.velnomex.ddgs.R
import com.velnomex.ddgs.databinding.OverlayExtraRewardBinding

class OverlayExtraReward @JvmOverloads constructor(
    private var reward: Int? = null,
    private var call: Call? = null
) : BaseFragment<OverlayExtraRewardBinding>() {
    override fun getLayoutId(): Int {
        return R.layout.overlay_extra_reward
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A saved bundle without the key gives 0 rather than null.
        if (savedInstanceState != null) {
            reward = savedInstanceState.getInt("reward", 0)
        }
    }

    override fun onInit() {
        binding.tvYb.text = "+$reward"
        binding.ivClose.setOnClickListener(this)
        binding.ivAction.setOnClickListener(this)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        reward?.let {
            outState.putInt("reward", it)
        }
    }

    override fun click(v: View) {
        super.click(v)
        when (v.id) {
            R.id.iv_close,
            R.id.iv_action -> {
                onBackPressed()
                // call is not saved, so after recreation it is null and the buttons only close the
                // overlay.
                call?.back()
            }
        }
    }
}

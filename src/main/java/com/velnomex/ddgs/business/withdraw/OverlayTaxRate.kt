/*
 * Popup fragment with a close button and an action button. Opening it plays the main activity's
 * popup sound. Either button plays a click sound and then dismisses the popup through
 * onBackPressed.
 */
package com.velnomex.ddgs.business.withdraw

import android.view.View
import com.mivono.base.ui.BaseFragment
import com.velnomex.ddgs.R
import com.velnomex.ddgs.business.main.MainActivity
import com.velnomex.ddgs.databinding.PopupTaxRateBinding

class OverlayTaxRate(private var cash: String? = null) : BaseFragment<PopupTaxRateBinding>() {

    override fun onInit() {
        (activity as? MainActivity)?.playOnPopupOpen()
        // Both listeners point at this fragment, so taps arrive in click below, where the two ids
        // share one branch.
        binding.ivClose.setOnClickListener(this)
        binding.ivAction.setOnClickListener(this)
    }

    override fun getLayoutId(): Int
        = R.layout.popup_tax_rate

    override fun click(v: View) {
        super.click(v)
        when (v.id) {
            R.id.iv_close, R.id.iv_action -> {
                (activity as? MainActivity)?.playSound(R.raw.btn_click)
                onBackPressed()
            }
        }
    }

}

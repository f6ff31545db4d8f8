package com.velnomex.ddgs.business.guide

import android.view.View
import com.mivono.base.call.DCall
import com.mivono.base.ui.BaseFragment
import com.velnomex.ddgs.R
import com.velnomex.ddgs.business.main.MainActivity
import com.velnomex.ddgs.common.extension.ExtMange
import com.velnomex.ddgs.databinding.OverlayGuideBinding
import java.math.RoundingMode
import java.text.DecimalFormat

class OverlayGuide @JvmOverloads constructor(
    private var red: Int? = 0,
    private var yb: Int? = 0,
    private var call: DCall<View>? = null
) : BaseFragment<OverlayGuideBinding>() {
    private val du = DecimalFormat("#.##").apply {
        roundingMode = RoundingMode.HALF_DOWN
    }

    override fun onInit() {
        (requireActivity() as? MainActivity)?.playOnPopupOpen()

        binding.run {
            ivAction.setOnClickListener(this@OverlayGuide)
            if (red != null) {
                // A null, zero or negative red hides tvRed. A positive value is shown through
                // ExtMange.money10000 with a leading plus.
                if (red!! > 0) tvRed.text = "+" + ExtMange.money10000(red!!) else tvRed.visibility = View.GONE
            } else tvRed.visibility = View.GONE

            if (yb != null) {
                // yb follows the same rule as red but is shown as a raw number.
                if (yb!! > 0) tvYb.text = "+" + yb else tvYb.visibility = View.GONE
            } else tvYb.visibility = View.GONE
        }
    }


    override fun click(v: View) {
        super.click(v)
        when (v.id) {
            R.id.iv_action -> {
                (activity as? MainActivity)?.playSound(R.raw.btn_click)
                // The callback receives tvRed before remove() runs.
                call?.back(binding.tvRed)
                remove()
            }
            else -> {}
        }
    }

    override fun getLayoutId(): Int = R.layout.overlay_guide

    override fun onBackPressed(): Boolean = true

}

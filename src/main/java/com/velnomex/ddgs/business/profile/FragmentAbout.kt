/*
 * Shows the About screen. On init it logs a page view, moves the back button below the notch and
 * status bar, and fills in the title, version and tip texts. Tapping back asks a hosting
 * MainActivity to play the click sound, then goes back.
 */
package com.velnomex.ddgs.business.profile

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.mivono.base.ui.BaseFragment
import com.mivono.common.AlienScreeUtils
import com.velnomex.ddgs.R
import com.velnomex.ddgs.business.main.MainActivity
import com.velnomex.ddgs.databinding.FragmentAboutBinding
import com.velnomex.ddgs.helper.hit.HHit

class FragmentAbout : BaseFragment<FragmentAboutBinding>() {
    override fun getLayoutId(): Int = R.layout.fragment_about

    override fun onInit() {
        HHit.appPageView("关于我们")
        binding.run {
            (activity)?.run {
                val lp =
                    toolbar.ivBack.layoutParams as? ConstraintLayout.LayoutParams
                // The activity serves as the context for the notch height, and the margin is set
                // only when the cast to ConstraintLayout params succeeds.
                lp?.topMargin = AlienScreeUtils.getAlienNotchHeightWithStatusBar(this)
                toolbar.ivBack.layoutParams = lp
            }
            toolbar.ivBack.setOnClickListener(this@FragmentAbout)

            toolbar.tvTitle.setText(R.string.str_about)
            tvAppVersion.text = "当前版本:1.0.1"
            tvTips.text =
                "欢迎使用多多故事App，为了更好的给用户提供服务，在用户使用多多故事服务前，请仔细阅读用户服务协议。"
        }
    }

    override fun click(v: View) {
        super.click(v)
        when (v.id) {
            R.id.ivBack -> {
                (activity as? MainActivity)?.playSound(R.raw.btn_click)
                onBackPressed()
            }
        }
    }

}

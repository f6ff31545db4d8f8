/*
 * First-run consent overlay. It builds the agreement text with two red clickable links, each
 * opening WebFragment with a remote and a local page, and ends through choose with the user's
 * answer. Back is swallowed, so only the two buttons can close it.
 */
package com.velnomex.ddgs.business.splash

import android.graphics.Color
import android.os.Bundle
import android.view.View
import com.mivono.base.ui.BaseFragment
import com.mivono.common.ClickUtils
import com.mivono.utils.SpanUtils
import com.velnomex.ddgs.R
import com.velnomex.ddgs.common.component.WebFragment
import com.velnomex.ddgs.databinding.OverlayPrivacyAgreementBinding
import com.velnomex.ddgs.helper.RetrofitHelper
import com.velnomex.ddgs.helper.UrlHelper

/**
 * First-run privacy consent. call(true) = agreed, call(false) = refused.
 */
class OverlayPrivacyAgreement @JvmOverloads constructor(
    private val call: ((Boolean) -> Unit)? = null
) : BaseFragment<OverlayPrivacyAgreementBinding>() {

    override fun getLayoutId(): Int = R.layout.__overlay_privacy_agreement

    override fun onInit() {
        val red = Color.parseColor("#FFF7422D")
        binding.tvTitle.text = "用户协议与隐私政策"
        SpanUtils.with(binding.tvContent)
            .append("欢迎使用多多故事！我们非常重视您的个人信息和隐私保护。在您使用前，请仔细阅读")
            .append("《用户协议》").setForegroundColor(red)
            .setClickSpan(red, false) { openPage("Agreement.html", "agreement.html", "用户协议") }
            .append("和")
            .append("《隐私政策》").setForegroundColor(red)
            .setClickSpan(red, false) { openPage("Privacy.html", "privacy.html", "隐私政策") }
            .append("。为向您提供阅读与奖励服务，我们会在您同意后初始化广告与内容服务，并使用设备标识信息。点击“同意”即表示您已阅读并同意上述协议。")
            .create()
        binding.tvAgree.setOnClickListener(this)
        binding.tvDisagree.setOnClickListener(this)
    }

    private fun openPage(remote: String, local: String, title: String) {
        // Fast repeated taps on a link are ignored, so one page opens instead of several.
        if (ClickUtils.isFastClick()) return
        navigateFragment(WebFragment::class.java.name, { WebFragment() }, Bundle().apply {
            // Only the remote address gets the default parameters; the local one is just the base
            // path plus the file name.
            putString("remoteUrl", UrlHelper.applyDefaultParams(RetrofitHelper.REMOTE_WEB_URL + remote))
            putString("localUrl", RetrofitHelper.LOCAL_WEB_URL + local)
            putString("title", title)
        })
    }

    override fun click(v: View) {
        super.click(v)
        when (v) {
            binding.tvAgree -> choose(true)
            binding.tvDisagree -> choose(false)
        }
    }

    private fun choose(agree: Boolean) {
        // The overlay is removed before the answer is reported, so the splash's follow-up, prepare
        // or finish, runs with the overlay already gone.
        remove()
        call?.invoke(agree)
    }

    /**
     * Back is consumed without choosing, so the user must agree or refuse.
     */
    override fun onBackPressed(): Boolean = true
}

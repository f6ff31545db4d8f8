/*
 * Shows a login overlay on the splash screen that offers either WeChat sign-in or a visitor skip.
 * Either path is allowed only once the agreement checkbox is ticked. onInit registers the fragment
 * with WXEntryActivity so that WeChat's auth result comes back through onResp, and onDestroyView
 * unregisters it. A successful SendAuth response passes its code to viewModel.bindWechat. When
 * boundAccessKey later emits, the caller's DCall receives 0 and the overlay removes itself.
 * Skipping instead sends 1 and removes the overlay.
 */
package com.velnomex.ddgs.business.splash

import android.graphics.Color
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import com.mivono.base.call.DCall
import com.mivono.base.ui.VMFragment
import com.mivono.common.ClickUtils
import com.mivono.utils.SpanUtils
import com.mivono.utils.Toast
import com.velnomex.ddgs.R
import com.velnomex.ddgs.application.App
import com.velnomex.ddgs.common.component.WebFragment
import com.velnomex.ddgs.common.utils.ApkUtils
import com.velnomex.ddgs.common.utils.Log
import com.velnomex.ddgs.databinding.OverlayWechatBinding
import com.velnomex.ddgs.global.GlobalInstance
import com.velnomex.ddgs.helper.Helper
import com.velnomex.ddgs.helper.PermissionsHelper
import com.velnomex.ddgs.helper.RetrofitHelper
import com.velnomex.ddgs.helper.UrlHelper
import com.velnomex.ddgs.wxapi.WXEntryActivity
import com.velnomex.ddgs.wxapi.WXPlatform
import com.velnomex.device.DeviceInfo
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler

/**
 * call is optional and receives 0 when an access key is bound or 1 on skip; with a null call the
 * overlay still removes itself.
 */
class OverlayLogin @JvmOverloads constructor(
    private val call: DCall<Int>? = null
) : VMFragment<OverlayWechatBinding, SplashViewModel>(), IWXAPIEventHandler {

    /**
     * Guards against launching WeChat again while an earlier auth request is still pending.
     */
    private var isPullWechat = false
    private var isReLogin: Boolean = false

    override fun onInit() {
        Log.errorCatch("SplashActivity.enterHome.OverlayLogin")
        WXEntryActivity.add(this)

        // Missing arguments or a missing key both give false, so register runs only when a caller
        // explicitly sets RE_LOGIN.
        isReLogin = arguments?.getBoolean(RE_LOGIN, false) ?: false
        if (isReLogin) {
            viewModel.register()
        }

        // 微信登陆
        if (GlobalInstance.isCheck || GlobalInstance.isMarketLock) {
            // In check or market-lock mode the login button is styled as a visitor entry and the
            // box starts unchecked; click uses the same flags to route tv_login to skip instead of
            // login.
            binding.tvLogin.setBackgroundResource(R.mipmap.btn_visitor)
            binding.checkbox.isChecked = false
        } else {
            WXPlatform.instance()
            binding.checkbox.isChecked = true
            binding.tvLogin.setBackgroundResource(R.mipmap.btn_wechat)
        }

        // This runs after the branch above, so a matching agreement overrides the pre-ticked
        // state. A match is an entry for this device's channel or "all" whose compareVersion
        // result against "1.0.1" is not -1. The box is then shown unchecked and the user must tick
        // it.
        if (GlobalInstance.config?.agreements?.firstOrNull {
                (it.channel == DeviceInfo.channel || it.channel == "all")
                        && Helper.compareVersion("1.0.1", it.version) != -1
            } != null
        ) {
            binding.checkbox.isChecked = false
            binding.checkbox.visibility = View.VISIBLE
        }

        // A locked app also forces an unchecked, visible checkbox, regardless of the earlier
        // checks.
        if (App.isLocked) {
            binding.checkbox.isChecked = false
            binding.checkbox.visibility = View.VISIBLE
        }

        binding.tvLogin.setOnClickListener(this)
        binding.tvSkip.setOnClickListener(this)
        binding.checkboxHotspot.setOnClickListener(this)

        // The skip text starts hidden, so skip() can be reached through tv_skip only if something
        // makes it visible.
        binding.tvSkip.visibility = View.INVISIBLE

        val red = Color.parseColor("#FFF7422D")
        val darkred = Color.parseColor("#FF50200C")

        // Builds the consent sentence with two clickable links. Each link opens a WebFragment
        // given a remote and a local page URL, both passed through applyDefaultParams. Rapid
        // repeat taps are dropped by isFastClick.
        SpanUtils.with(binding.tvAgreementPrivacy)
            .append("登录代表同意")
            .append("《用户协议》")
            .setForegroundColor(red)
            .setBold()
            .setClickSpan(red, false)
            { v ->
                if (ClickUtils.isFastClick()) return@setClickSpan
                navigateFragment(WebFragment::class.java.name, {
                    WebFragment().apply {
                        val bundle = Bundle().apply {
                            putString(
                                "remoteUrl",
                                UrlHelper.applyDefaultParams(RetrofitHelper.REMOTE_WEB_URL + "Agreement.html")
                            )
                            putString(
                                "localUrl",
                                UrlHelper.applyDefaultParams(RetrofitHelper.LOCAL_WEB_URL + "agreement.html")
                            )
                            putString("title", "用户协议")
                        }
                        arguments = bundle
                    }
                })
            }
            .append("和")
            .setForegroundColor(darkred)
            .append("《隐私政策》")
            .setForegroundColor(red)
            .setBold()
            .setClickSpan(red, false)
            { v ->
                if (ClickUtils.isFastClick()) return@setClickSpan
                navigateFragment(WebFragment::class.java.name, {
                    WebFragment().apply {
                        val bundle = Bundle().apply {
                            putString(
                                "remoteUrl",
                                UrlHelper.applyDefaultParams(RetrofitHelper.REMOTE_WEB_URL + "Privacy.html")
                            )
                            putString(
                                "localUrl",
                                UrlHelper.applyDefaultParams(RetrofitHelper.LOCAL_WEB_URL + "privacy.html")
                            )
                            putString("title", "隐私政策")
                        }
                        arguments = bundle
                    }
                })
            }
            .create()

        // 拿到 AccessKey 后关闭登录页
        viewModel.boundAccessKey.observe(this) {
            // Fires for each emission after bindWechat succeeds in the view model; the result code
            // goes out before the overlay is removed.
            call?.back(0)
            remove()
        }
    }

    override fun bindViewModel() {
    }

    override fun createViewModel(vmScope: Int): SplashViewModel {
        // The vmScope passed in is ignored and 2 is always used.
        return super.createViewModel(2)
    }

    override fun getLayoutId(): Int {
        return R.layout.overlay_wechat
    }

    override fun getVmType(): Class<SplashViewModel> {
        return SplashViewModel::class.java
    }

    override fun click(v: View) {
        super.click(v)
        when (v.id) {
            R.id.tv_login -> {
                // An unticked box blocks both login and visitor entry with a toast.
                if (!binding.checkbox.isChecked) {
                    Toast.show("请先勾选用户协议与隐私政策")
                    return
                }
                if (GlobalInstance.isCheck || GlobalInstance.isMarketLock) {
                    skip()
                } else {
                    login()
                }
            }
            R.id.checkbox_hotspot -> {
                // The hotspot view toggles the checkbox state directly.
                binding.checkbox.isChecked = !binding.checkbox.isChecked
            }

            R.id.tv_skip,
            R.id.iv_close -> {
                if (!binding.checkbox.isChecked) {
                    Toast.show("请先勾选用户协议与隐私政策")
                    return
                }
                skip()
            }
        }
    }

    private fun skip() {
        call?.back(1)
        remove()
    }

    private fun login() {
        // A tap while a request is pending is ignored. The flag is cleared by onResp, or by the
        // timer 8 seconds later if no response arrives. For example, after a tap at 0 s, a second
        // tap at 5 s is ignored, while one at 9 s launches WeChat again.
        if (isPullWechat) return
        // 8 秒后允许再次拉起微信
        object : CountDownTimer(1000 * 8, 1000) {
            override fun onTick(millisUntilFinished: Long) {}
            override fun onFinish() {
                isPullWechat = false
            }
        }.start()
        isPullWechat = true
        if (ApkUtils.isInstalledWx()) {
            WXPlatform.instance().wxLogin()
        } else {
            Toast.show("未安装微信")
            // Cleared at once because WeChat was never launched; the timer started above will
            // still clear the flag again when it finishes.
            isPullWechat = false
        }
    }

    override fun onDestroyView() {
        // Pairs with WXEntryActivity.add in onInit so that auth results stop reaching a destroyed
        // view.
        WXEntryActivity.remove(this)
        super.onDestroyView()
    }

    private fun afterAgree() {
        context?.let { PermissionsHelper.initWithAgreePrivacy(it) }
    }


    override fun onResp(resp: BaseResp?) {
        // Any response, including a cancel or an error, re-enables the login button.
        isPullWechat = false
        when (resp) {
            is SendAuth.Resp -> {
                when (resp.errCode) {
                    BaseResp.ErrCode.ERR_USER_CANCEL -> {
                        Toast.show("取消登录")
                    }
                    BaseResp.ErrCode.ERR_OK -> {
                        // An ERR_OK response whose state differs from LOGIN_STATE is silently
                        // ignored, and no toast is shown.
                        if (resp.state == WXPlatform.LOGIN_STATE)
                            viewModel.bindWechat(resp.code)
                    }
                    else -> Toast.show("登录失败")
                }
            }

        }
    }

    override fun onReq(req: BaseReq?) {
    }

    override fun onBackPressed(): Boolean {
        return true
    }

    companion object {
        /**
         * Bundle key read in onInit to decide whether to call viewModel.register.
         */
        const val RE_LOGIN = "isReLogin"
    }
}

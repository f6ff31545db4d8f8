/*
 * Runs the profile and settings screen on top of ProfileViewModel. onInit hides some entries in
 * check mode, sends the nine entries' clicks to click and starts observing user data. Each resume
 * fetches the user info again, hides the host activity's box and reloads the image ad, so both are
 * refreshed whenever the screen comes back. A click logs an event, then opens a web, unregister,
 * about, invite or fill-code fragment, starts a chat, copies the user ID, or clears local state
 * and restarts at the splash screen.
 */
package com.velnomex.ddgs.business.profile

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import com.coohua.adsdkgroup.callback.DislikeListener
import com.coohua.adsdkgroup.callback.TemplateEventListener
import com.coohua.adsdkgroup.utils.Ui
import com.mivono.base.ui.VMFragment
import com.mivono.utils.Toast
import com.velnomex.ddgs.R
import com.velnomex.ddgs.business.invite.FillCodeFragment
import com.velnomex.ddgs.business.invite.InviteMoneyFragment
import com.velnomex.ddgs.business.main.MainActivity
import com.velnomex.ddgs.business.splash.SplashActivity
import com.velnomex.ddgs.common.component.WebFragment
import com.velnomex.ddgs.databinding.FragmentProfileBinding
import com.velnomex.ddgs.entity.CommonConfig
import com.velnomex.ddgs.global.GlobalInstance
import com.velnomex.ddgs.global.LocalSPData
import com.velnomex.ddgs.helper.DJXHolder
import com.velnomex.ddgs.helper.Helper
import com.velnomex.ddgs.helper.ad.AdManager
import com.velnomex.ddgs.helper.ad.base.AdImage
import com.velnomex.ddgs.helper.clip.HClipboard
import com.velnomex.ddgs.helper.hit.HHit
import com.velnomex.ddgs.helper.RetrofitHelper
import com.velnomex.ddgs.helper.UrlHelper

class FragmentProfile : VMFragment<FragmentProfileBinding, ProfileViewModel>() {
    override fun getLayoutId(): Int = R.layout.fragment_profile
    override fun getVmType(): Class<ProfileViewModel> = ProfileViewModel::class.java
    /**
     * Passed to FragmentUnregistered when the unregister entry is tapped; this class never
     * reassigns it.
     */
    private var qqGroup = ""

    override fun onInit() {
        HHit.appPageView("主页")
        binding.run {
            // In check mode the about, unregister and logout entries are hidden, although their
            // click listeners are still set below.
            if (GlobalInstance.isCheck) {
                tvAbout.visibility = View.GONE
                tvUnregistered.visibility = View.GONE
                tvLogout.visibility = View.GONE
            }
            tvPrivacy.setOnClickListener(this@FragmentProfile)
            tvAgreement.setOnClickListener(this@FragmentProfile)
            tvUnregistered.setOnClickListener(this@FragmentProfile)
            tvAbout.setOnClickListener(this@FragmentProfile)
            tvHelper.setOnClickListener(this@FragmentProfile)
            tvFillcode.setOnClickListener(this@FragmentProfile)
            tvLogout.setOnClickListener(this@FragmentProfile)
            tvCopy.setOnClickListener(this@FragmentProfile)
            tvTxCode.setOnClickListener(this@FragmentProfile)
        }
        initObserver()
    }

    override fun bindViewModel() {
        // Exposes the view model to the layout's data binding variable.
        binding.vm = viewModel
    }

    /**
     * Refreshing on every resume keeps the name, ID and level current after the user returns from
     * pushed fragments; the results arrive through the observer set up in initObserver.
     */
    override fun onResume() {
        super.onResume()
        //获取用户信息
        viewModel.userMessage()
        (activity as? MainActivity)?.hideBox()
        loadAd()
    }

    /**
     * 加载广告
     */
    private fun loadAd() {
        // Ad size is 351 wide and 351 × 0.6875 = 241.3125 high, which toInt truncates to 241.
        val width = 351
        val height = width * 0.6875f
        val config: CommonConfig? = GlobalInstance.config
        // Nothing loads when the config, its ad config or its static image entry is null, so the
        // ad block keeps its current visibility.
        config?.adConf()?.run {
            this.staticImage?.run {
                // Callbacks are chained on the builder, and load(false) starts the request.
                AdImage.with(
                    context as Activity,
                    "我的页面",
                    0,
                    binding.includeImgAd.gdtAdContainer,
                    this,
                    width,
                    height.toInt()
                )
                    .errorCall {
                    }
                    .successCall {
                        if (it == null) {
                            //没有广告填充，就隐藏广告布局
                            hideAdImage()
                            return@successCall
                        }
                        // The render delegate is chosen by renderType. If none is found for that
                        // type, nothing is rendered, but the block is still shown on the next
                        // line.
                        AdManager.getDelegate(it.renderType)?.renderAd(
                            it,
                            context as Activity,
                            binding.includeImgAd.gdtAdContainer
                        )
                        Ui.show(binding.rlImgAd)
                        // Only renderType 3 gets listeners. Both dislike outcomes and the template
                        // close event hide the ad block, and the other template events do nothing.
                        when (it.renderType) {
                            3 -> {
                                it.dislikeListener = object : DislikeListener {
                                    override fun onSelected(index: Int, s: String) {
                                        hideAdImage()
                                    }

                                    override fun onCancel() {
                                        hideAdImage()
                                    }
                                }
                                it.templateEventListener = object : TemplateEventListener {
                                    override fun onAdLoad() {
                                    }

                                    override fun onAdFail(reason: String?) {
                                    }

                                    override fun onAdShow() {
                                    }

                                    override fun onAdClick() {
                                    }

                                    override fun onADClosed() {
                                        hideAdImage()
                                    }

                                    override fun onRenderFail() {
                                    }
                                }
                            }
                            else -> {
                            }
                        }
                    }
                    .errorCall {
                        // On a load error the block is hidden, so an empty ad area does not stay
                        // on screen.
                        hideAdImage()
                    }
                    .load(false)
            }
        }
    }

    /**
     * 隐藏广告图片
     */
    fun hideAdImage() {
        // Called from the load callbacks and the dislike and close listeners; it hides the whole
        // ad wrapper, not just the render container.
        Ui.hide(binding.rlImgAd)
    }

    /**
     * 初始化监听
     */
    private fun initObserver() {
        // The fragment itself is the lifecycle owner, so updates stop once it is destroyed;
        // initObserver runs once, from onInit.
        viewModel.userData.observe(this, Observer {
            binding.tvId.text = "ID:${it.userId}"
            // Falls back to the user ID when the nickname is null or empty; for example, nickname
            // "" with userId 1024 shows "1024".
            binding.tvName.text = it.nickName.takeIf { nickName -> !nickName.isNullOrEmpty() }
                ?: it.userId.toString()
            binding.tvLevel.text = "${it.grade}级"
        })
    }

    override fun click(v: View) {
        super.click(v)
        when (v.id) {
            R.id.tv_privacy -> {
                HHit.appClick("设置", "隐私政策")
                // Both policy entries pass WebFragment a remote URL, a local URL and a title in
                // its arguments bundle, with each URL run through applyDefaultParams. The remote
                // file names are capitalised, while the local ones are lower case.
                navigateFragment(WebFragment::class.java.name) {
                    WebFragment().also { webFragment: WebFragment ->
                        val bundle = Bundle()
                        bundle.putString(
                            "remoteUrl",
                            UrlHelper.applyDefaultParams(RetrofitHelper.REMOTE_WEB_URL + "Privacy.html")
                        )
                        bundle.putString(
                            "localUrl",
                            UrlHelper.applyDefaultParams(RetrofitHelper.LOCAL_WEB_URL + "privacy.html")
                        )
                        bundle.putString("title", "隐私政策")
                        webFragment.arguments = bundle
                    }
                }
            }
            R.id.tv_agreement -> {
                HHit.appClick("设置", "用户协议")
                navigateFragment(WebFragment::class.java.name) {
                    WebFragment().also { webFragment: WebFragment ->
                        val bundle = Bundle()
                        bundle.putString(
                            "remoteUrl",
                            UrlHelper.applyDefaultParams(RetrofitHelper.REMOTE_WEB_URL + "Agreement.html")
                        )
                        bundle.putString(
                            "localUrl",
                            UrlHelper.applyDefaultParams(RetrofitHelper.LOCAL_WEB_URL + "agreement.html")
                        )
                        bundle.putString("title", "用户协议")
                        webFragment.arguments = bundle
                    }
                }
            }
            R.id.tv_unregistered -> {
                HHit.appClick("设置", "注销账号")
                navigateFragment(FragmentUnregistered::class.java.name) {
                    FragmentUnregistered(qqGroup)
                }
            }
            R.id.tv_about -> {
                HHit.appClick("设置", "关于")
                navigateFragment(FragmentAbout::class.java.name) {
                    FragmentAbout()
                }
            }
            // The chat starts only when the host is MainActivity; otherwise the tap only logs the
            // click.
            R.id.tv_helper -> {
                HHit.appClick("设置", "联系我们")
                (activity as? MainActivity)?.let { Helper.startChat(it) }
            }
            // Unlike the other settings entries, this entry, the copy entry and the tx-code entry
            // log no click event.
            R.id.tv_fillcode -> {
                navigateFragment(InviteMoneyFragment::class.java.name) {
                    InviteMoneyFragment()
                }
            }
            R.id.tv_logout -> {
                HHit.appClick("设置", "退出登录")
                //清空本地数据
                LocalSPData.resetConfig()
                GlobalInstance.logout()
                DJXHolder.logout()
                startActivity(
                    Intent(
                        requireActivity(),
                        SplashActivity::class.java
                    )
                )
                requireActivity().finish()
            }
            R.id.tv_copy -> {
                // Copies the user ID, which the toast calls the invite code.
                HClipboard.copy(GlobalInstance.userId)
                Toast.show("已复制我的邀请码")
            }
            R.id.tv_tx_code -> {
                navigateFragment(FillCodeFragment::class.java.name) {
                    FillCodeFragment()
                }
            }
        }
    }

}

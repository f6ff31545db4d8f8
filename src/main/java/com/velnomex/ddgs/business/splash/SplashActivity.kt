package com.velnomex.ddgs.business.splash

import android.content.Intent
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.lifecycleScope
import com.mivono.base.ui.VMActivity
import com.mivono.data_core.exceptions.ClientException
import com.velnomex.ddgs.R
import com.velnomex.ddgs.business.main.MainActivity
import com.velnomex.ddgs.common.case_.ConfigCase
import com.velnomex.ddgs.common.repository.CommonRepository
import com.velnomex.ddgs.common.utils.Log
import com.velnomex.ddgs.databinding.ActivitySplashBinding
import com.velnomex.ddgs.global.GlobalInstance
import com.velnomex.ddgs.helper.PermissionsHelper
import com.velnomex.ddgs.helper.ad.AdManager
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Launcher: privacy consent (first run) -> access key -> config -> ad and content SDKs ->
 * WeChat/visitor login for an anonymous user -> MainActivity.
 */
class SplashActivity : VMActivity<ActivitySplashBinding, SplashViewModel>() {
    private val configCase by lazy { ConfigCase(CommonRepository.Share.repository) }
    private var sdkTimeout: Job? = null
    private var sdkDone = false

    override fun getLayoutId(): Int = R.layout.activity_splash

    override fun getVmType(): Class<SplashViewModel> = SplashViewModel::class.java

    override fun onInit() {
        binding.tvAppName.text = getString(R.string.app_name)
        viewModel.accessKey.observe(this) { loadConfig() }
        if (PermissionsHelper.isAgreePrivacy()) {
            prepare()
        } else {
            navigateFragment(OverlayPrivacyAgreement::class.java.name, {
                OverlayPrivacyAgreement { agree -> if (agree) prepare() else finish() }
            })
        }
    }

    /** A visitor key first when there is none yet, then the config. */
    private fun prepare() {
        if (GlobalInstance.accessKey.isNullOrEmpty()) viewModel.register() else loadConfig()
    }

    private fun loadConfig() {
        configCase(Unit, lifecycleScope) {
            it.fold({ e ->
                // A config kept from an earlier start is good enough to go on with, unless the key is stale.
                if (GlobalInstance.config != null && (e as? ClientException)?.code != 401) startSdk() else handleFailure(e)
            }, { startSdk() })
        }
    }

    /** Ad SDK, then content SDK; the splash never waits longer than splashAdTimeOut for them. */
    private fun startSdk() {
        sdkTimeout = lifecycleScope.launch {
            delay(GlobalInstance.config?.splashAdTimeOut ?: 5200L)
            afterSdk()
        }
        PermissionsHelper.initWithAgreePrivacy(this) { afterSdk() }
    }

    private fun afterSdk() {
        if (sdkDone) return
        sdkDone = true
        sdkTimeout?.cancel()
        if (GlobalInstance.isAnonymous) {
            navigateFragment(OverlayLogin::class.java.name, {
                OverlayLogin { state ->
                    // 0: bound to WeChat, the account changed; 1: stays a visitor.
                    if (state == 0) AdManager.updateUserId("login")
                    enterHome()
                }
            })
        } else {
            enterHome()
        }
    }

    private fun enterHome() {
        if (isFinishing) return
        Log.d("SplashActivity.enterHome")
        GlobalInstance.startupState = 1
        startActivity(Intent(this, MainActivity::class.java))
        finish()
    }

    /** Without a key or a config the app cannot go on: retry or leave. */
    override fun handleFailure(exception: Exception?) {
        if (isFinishing) return
        if (exception is ClientException && exception.code == 401) {
            // The stored key is unknown to the server: start again as a new visitor.
            GlobalInstance.logout()
            prepare()
            return
        }
        AlertDialog.Builder(this).setTitle("网络异常")
            .setMessage(exception?.message ?: "数据异常，请稍后再试~")
            .setCancelable(false)
            .setPositiveButton("重试") { _, _ -> prepare() }
            .setNegativeButton("退出") { _, _ -> finish() }
            .create().show()
    }

    override fun onBackPressed() {
        // Only the open overlay (privacy consent, login) may handle back; the splash itself waits.
        val top = currentFragment
        if (top != null) super.onBackPressed()
    }
}

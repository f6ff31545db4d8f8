/*
 * Account deletion page that warns what will be lost and adds a contact group line when qqGroup is
 * set. It asks for confirmation in a dialog before calling the profile repository, and the request
 * runs on the IO dispatcher. On success it clears local settings, the global session and the
 * content SDK login, then restarts the app from SplashActivity.
 */
package com.velnomex.ddgs.business.profile

import android.content.Intent
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import com.mivono.base.ui.BaseFragment
import com.mivono.common.AlienScreeUtils
import com.mivono.data_core.exceptions.ClientException
import com.mivono.data_core.functional.Either
import com.mivono.utils.Toast
import com.velnomex.ddgs.R
import com.velnomex.ddgs.business.main.MainActivity
import com.velnomex.ddgs.business.splash.SplashActivity
import com.velnomex.ddgs.databinding.FragmentUnregisteredBinding
import com.velnomex.ddgs.global.GlobalInstance
import com.velnomex.ddgs.global.LocalSPData
import com.velnomex.ddgs.helper.DJXHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Account unregistration: what is lost, the contact group, and the confirmed deletion on the server.
 */
class FragmentUnregistered @JvmOverloads constructor(
    private val qqGroup: String = ""
) : BaseFragment<FragmentUnregisteredBinding>() {

    override fun getLayoutId(): Int = R.layout.fragment_unregistered

    override fun onInit() {
        binding.run {
            (toolbar.ivBack.layoutParams as? ConstraintLayout.LayoutParams)?.let {
                it.topMargin = AlienScreeUtils.getAlienNotchHeightWithStatusBar(requireActivity())
                toolbar.ivBack.layoutParams = it
            }
            toolbar.tvTitle.text = "注销账号"
            // With an empty qqGroup only the warning sentence shows; otherwise a second line adds
            // the group number.
            tvTips.text = "注销后，您的账号信息、元宝、红包余额与提现记录将被清空且无法恢复。" +
                    if (qqGroup.isEmpty()) "" else "\n如有疑问，请加入QQ群 $qqGroup 联系客服。"
            ivUnregistered.text = "确认注销"
            toolbar.ivBack.setOnClickListener(this@FragmentUnregistered)
            ivGoon.setOnClickListener(this@FragmentUnregistered)
            ivUnregistered.setOnClickListener(this@FragmentUnregistered)
        }
    }

    override fun click(v: View) {
        super.click(v)
        (activity as? MainActivity)?.playSound(R.raw.btn_click)
        when (v) {
            // Both back and the continue button leave the page without deleting anything.
            binding.toolbar.ivBack, binding.ivGoon -> onBackPressed()
            // Deletion needs a second confirmation; cancel only closes the dialog.
            binding.ivUnregistered -> AlertDialog.Builder(requireContext()).setTitle("注销账号")
                .setMessage("注销后账号数据无法恢复，确定注销吗？")
                .setPositiveButton("注销") { _, _ -> unregister() }
                .setNegativeButton("取消", null)
                .create().show()
        }
    }

    private fun unregister() {
        lifecycleScope.launch {
            // The blocking call runs off the main thread, and its result is handled back on the
            // main thread.
            when (val result = withContext(Dispatchers.IO) { ProfileRepository.Share.repository.unregister() }) {
                is Either.Left -> {
                    val e = result.failure
                    // A 401 goes to handleTokenExpired; any other failure shows its message and
                    // leaves the account as it was.
                    if (e is ClientException && e.code == 401) handleTokenExpired() else Toast.show(e.message)
                }
                is Either.Right -> {
                    Toast.show("账号已注销")
                    // Local state is cleared only after the server has confirmed the deletion.
                    LocalSPData.resetConfig()
                    GlobalInstance.logout()
                    DJXHolder.logout()
                    // The splash is started before this activity finishes, so the app restarts
                    // through its launch flow.
                    startActivity(Intent(requireActivity(), SplashActivity::class.java))
                    requireActivity().finish()
                }
            }
        }
    }
}

/*
 * Lets the user enter an inviter's code and submits it to the invite repository. Input is trimmed
 * and checked locally first: empty input and the user's own id are rejected with a toast and no
 * request. The request runs on the IO dispatcher inside lifecycleScope. On success the page
 * closes; a 401 goes to handleTokenExpired, and other failures show their message.
 */
package com.velnomex.ddgs.business.invite

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import com.mivono.base.ui.BaseFragment
import com.mivono.common.AlienScreeUtils
import com.mivono.data_core.exceptions.ClientException
import com.mivono.data_core.functional.Either
import com.mivono.utils.Toast
import com.velnomex.ddgs.R
import com.velnomex.ddgs.business.main.MainActivity
import com.velnomex.ddgs.databinding.FragmentFillcodeBinding
import com.velnomex.ddgs.global.GlobalInstance
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Enter the inviter's code (the inviter's user id) and bind it on the server.
 */
class FillCodeFragment : BaseFragment<FragmentFillcodeBinding>() {

    override fun getLayoutId(): Int = R.layout.fragment_fillcode

    override fun onInit() {
        binding.run {
            (toolbar.ivBack.layoutParams as? ConstraintLayout.LayoutParams)?.let {
                it.topMargin = AlienScreeUtils.getAlienNotchHeightWithStatusBar(requireActivity())
                toolbar.ivBack.layoutParams = it
            }
            toolbar.tvTitle.text = "填写邀请码"
            tvTips.text = "填写好友的邀请码，和好友一起看书赚钱"
            toolbar.ivBack.setOnClickListener(this@FillCodeFragment)
            tvSubmit.setOnClickListener(this@FillCodeFragment)
        }
    }

    override fun click(v: View) {
        super.click(v)
        (activity as? MainActivity)?.playSound(R.raw.btn_click)
        when (v) {
            binding.toolbar.ivBack -> onBackPressed()
            binding.tvSubmit -> submit(binding.edtCode.text.toString().trim())
        }
    }

    private fun submit(code: String) {
        when {
            code.isEmpty() -> Toast.show("请输入邀请码")
            // The code is the inviter's user id, so entering one's own id is caught here before
            // any request.
            code == GlobalInstance.userId -> Toast.show("不能填写自己的邀请码")
            else -> lifecycleScope.launch {
                // The repository call blocks, so it runs off the main thread; the coroutine
                // resumes on the main thread for the toasts and navigation.
                when (val result = withContext(Dispatchers.IO) { InviteRepository.Share.repository.bindInviter(code) }) {
                    is Either.Left -> {
                        val e = result.failure
                        if (e is ClientException && e.code == 401) handleTokenExpired() else Toast.show(e.message)
                    }
                    is Either.Right -> {
                        Toast.show("填写成功")
                        onBackPressed()
                    }
                }
            }
        }
    }
}

/*
 * Screen for editing two locally stored values: the home red-bag amount and the step value in
 * HomeLocalRepository. It pre-fills both fields from the repository, checks and parses them when
 * the action button is pressed, writes both back and flushes them, then closes itself after a
 * one-second delay. Invalid or empty input shows a toast and changes nothing.
 */
package com.velnomex.ddgs.business.videogroup

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.mivono.base.ui.BaseFragment
import com.mivono.extension.toastShort
import com.velnomex.ddgs.R
import com.velnomex.ddgs.business.home.HomeLocalRepository
import com.velnomex.ddgs.common.extension.delayLunch
import com.velnomex.ddgs.common.extension.toCashStr
import com.velnomex.ddgs.databinding.LocalConfigBinding

class LocalConfigFragment : BaseFragment<LocalConfigBinding>() {

    override fun onInit() {
        // Both fields are pre-filled only when homeData exists; otherwise they stay empty and the
        // user must type both.
        HomeLocalRepository.homeData?.let {
            binding.edtRed.setText(it.redBag.toCashStr())
            binding.edtStep.setText(HomeLocalRepository.stepRed.toString())
        }

        binding.ivClose.setOnClickListener(this)
        binding.btnAction.setOnClickListener(this)
    }

    override fun click(v: View) {
        super.click(v)
        when (v.id) {
            R.id.iv_close -> onBackPressed()
            R.id.btn_action -> {
                // Both fields must be non-empty before anything is parsed.
                if (binding.edtRed.text.isNullOrEmpty()) {
                    toastShort("请输入有效配置")
                    return
                }
                if (binding.edtStep.text.isNullOrEmpty()) {
                    toastShort("请输入有效配置")
                    return
                }
                try {
                    val red = binding.edtRed.text.toString().toDouble()
                    // The red value is parsed first, so a bad red value throws before the step
                    // value is assigned or flushed.
                    HomeLocalRepository.stepRed = binding.edtStep.text.toString().toDouble()
                    HomeLocalRepository.flushStepRed()

                    HomeLocalRepository.homeData?.let {
                        // redBag is kept in units of 1/10000. Entering 1.5 stores 15000, and toInt
                        // truncates, so 0.00015 stores 1.
                        it.redBag = (red * 10000).toInt()
                    }
                    // Flushes even when homeData is null, in which case only stepRed has changed.
                    HomeLocalRepository.flushHomeData()

                    toastShort("修改成功！")
                    // Closes after one second, passing the fragment's lifecycleScope.
                    delayLunch(lifecycleScope, 1000) { onBackPressed() }
                } catch (e: NumberFormatException) {
                    e.printStackTrace()
                    toastShort("请输入有效配置")
                }
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.local_config
    }
}

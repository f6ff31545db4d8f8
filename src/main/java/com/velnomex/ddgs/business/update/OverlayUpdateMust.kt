/*
 * Shows a forced update dialog that cannot be dismissed: onBackPressed returning true consumes
 * back presses, there is no close button, and the update button only opens the link through
 * OverlayUpdate.openDownload without removing the dialog.
 */
package com.velnomex.ddgs.business.update

import android.view.View
import com.mivono.base.ui.BaseFragment
import com.velnomex.ddgs.R
import com.velnomex.ddgs.databinding.UpgradeMustBinding
import com.velnomex.ddgs.entity.VersionCheckEntity

/**
 * Forced update: cannot be closed; "立即更新" hands the APK link to the system.
 */
class OverlayUpdateMust @JvmOverloads constructor(
    private val entity: VersionCheckEntity? = null
) : BaseFragment<UpgradeMustBinding>() {

    override fun getLayoutId(): Int = R.layout.__upgrade_must

    override fun onInit() {
        binding.run {
            tvTitle.text = "发现新版本"
            // Unlike the optional dialog, a null entity is shown as just "V" with an empty body.
            tvVersion.text = "V${entity?.versionName.orEmpty()}"
            tvContent.text = entity?.content
            tvAction.setOnClickListener(this@OverlayUpdateMust)
        }
    }

    override fun click(v: View) {
        super.click(v)
        if (v === binding.tvAction) OverlayUpdate.openDownload(requireContext(), entity?.url)
    }

    override fun onBackPressed(): Boolean = true
}

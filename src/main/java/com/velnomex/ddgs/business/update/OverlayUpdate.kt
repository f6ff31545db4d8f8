/*
 * Shows an optional update dialog for a VersionCheckEntity. onInit fills title, version and notes
 * and routes both buttons to click, or removes the dialog at once when there is no entity. The
 * update button opens the download link through openDownload and then closes; the close icon only
 * closes. openDownload is also used by the forced update dialog.
 */
package com.velnomex.ddgs.business.update

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import com.mivono.base.ui.BaseFragment
import com.mivono.utils.Toast
import com.velnomex.ddgs.R
import com.velnomex.ddgs.databinding.UpgradeBinding
import com.velnomex.ddgs.entity.VersionCheckEntity

/**
 * Optional update: "立即更新" hands the APK link to the system (browser download), × closes.
 */
class OverlayUpdate @JvmOverloads constructor(
    private val entity: VersionCheckEntity? = null
) : BaseFragment<UpgradeBinding>() {

    override fun getLayoutId(): Int = R.layout.__upgrade

    override fun onInit() {
        // A null entity comes from the no-argument constructor; the dialog then removes itself
        // rather than show empty fields.
        if (entity == null) {
            remove()
            return
        }
        binding.run {
            tvTitle.text = "发现新版本"
            tvVersion.text = "V${entity.versionName}"
            tvContent.text = entity.content
            tvAction.setOnClickListener(this@OverlayUpdate)
            ivClose.setOnClickListener(this@OverlayUpdate)
        }
    }

    override fun click(v: View) {
        super.click(v)
        when (v) {
            binding.tvAction -> {
                openDownload(requireContext(), entity?.url)
                // The dialog closes even when the link could not be opened; the toast from
                // openDownload is then the only feedback.
                remove()
            }
            binding.ivClose -> remove()
        }
    }

    companion object {
        /** Opens the APK link outside the app; false when there is no link or nothing can open it. */
        fun openDownload(context: Context, url: String?): Boolean {
            if (url.isNullOrEmpty()) {
                Toast.show("下载地址无效")
                return false
            }
            return try {
                // NEW_TASK lets this start from a context that is not an activity.
                context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
                true
            } catch (e: Exception) {
                Toast.show("无法打开下载地址")
                false
            }
        }
    }
}

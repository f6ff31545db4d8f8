/*
 * Shows a slide-in banner over a FrameLayout for a withdrawal amount, and keeps a running
 * comma-separated list of every amount passed in, in MMKV. Each call appends its amount to the
 * stored list and adds one banner view. Tapping the banner opens FakeWithdrawFragment with that
 * list and removes the banner.
 */
package com.velnomex.ddgs.business.videogroup

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.mivono.base.ui.BaseActivity
import com.mivono.common.ClickUtils
import com.mivono.data_core.share.CoreMMKV
import com.mivono.extension.view.dp2px
import com.velnomex.ddgs.R

object FakeWithdrawHelper {

    /**
     * MMKV key whose value is the comma-joined amount list, such as "5,10". Nothing here ever
     * clears it.
     */
    const val KEY_FAKE_WECHAT = "fakeWechat"

    fun sendFakeWechatWithdraw(context: BaseActivity<*>, rootView: FrameLayout, amount: Int) {
        var amountStr = CoreMMKV.mmkv.decodeString(KEY_FAKE_WECHAT) ?: ""
        // An empty or missing value starts the list; otherwise the amount is appended. For
        // example, stored "5" with amount 10 gives "5,10".
        amountStr = if (amountStr.isEmpty()) amount.toString() else amountStr + "," + amount
        val fakeWechatLayout =
            LayoutInflater.from(context).inflate(R.layout.__fake_wechat, rootView, false)
        val layoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.WRAP_CONTENT
        )
        layoutParams.gravity = Gravity.TOP
        // Starts 100dp above the top edge, so the animation below slides it down to 30dp below the
        // top.
        fakeWechatLayout.y = (-100).dp2px()
        fakeWechatLayout.layoutParams = layoutParams
        fakeWechatLayout.setOnClickListener {
            if (ClickUtils.isFastClick()) return@setOnClickListener
            val bundle = Bundle()
            // The listener captures the joined list as it stood when this call ran, not whatever
            // later calls store.
            bundle.putString("keyAmount", amountStr)
            context
                .navigateFragment(FakeWithdrawFragment::class.java.name, { FakeWithdrawFragment() }, bundle)
            // Removing the view on tap means each banner is used once; untapped banners stay in
            // rootView.
            rootView.removeView(fakeWechatLayout)
        }
        rootView.addView(fakeWechatLayout)
        fakeWechatLayout.animate()
            .translationY(30.dp2px())
            .start()
        // Saved only after the view is set up, so the next call sees this amount in the list.
        CoreMMKV.mmkv.encode(KEY_FAKE_WECHAT, amountStr)
    }
}

/*
 * Popup that counts down to the next local midnight. onInit works out how many milliseconds are
 * left and starts a one-second CountDownTimer. Each tick rewrites tvTips as a clock icon, an
 * HH:MM:SS value and a suffix. When the count reaches zero, or when either button is tapped, the
 * popup dismisses itself. The timer is kept in a field so that onDestroyView can cancel it.
 */
package com.velnomex.ddgs.business.withdraw

import android.os.CountDownTimer
import android.text.style.DynamicDrawableSpan
import android.view.View
import com.mivono.base.ui.BaseFragment
import com.mivono.utils.SpanUtils
import com.velnomex.ddgs.R
import com.velnomex.ddgs.business.main.MainActivity
import com.velnomex.ddgs.databinding.OverlayWithdrawTimerBinding
import java.util.Calendar
import java.util.concurrent.TimeUnit

class OverlayWithdrawTimer : BaseFragment<OverlayWithdrawTimerBinding>() {
    override fun onInit() {
        (activity as? MainActivity)?.playOnPopupOpen()
        binding.run {
            ivClose.setOnClickListener(this@OverlayWithdrawTimer)
            ivAction.setOnClickListener(this@OverlayWithdrawTimer)
            // Example: at 21:30:15 the fields are reset to 00:00:00 of the same day and one day is
            // added. That gives the next midnight, so timeLast is about 2h29m45s.
            Calendar.getInstance().run {
                val current = timeInMillis
                // Count down to the next midnight
                set(Calendar.HOUR_OF_DAY, 0)
                set(Calendar.MINUTE, 0)
                set(Calendar.SECOND, 0)
                add(Calendar.DAY_OF_MONTH, 1)
                val timeLast = this.timeInMillis - current
                // The timer is stored in the field before it starts, so onDestroyView can always
                // find it.
                timer = object : CountDownTimer(timeLast, 1_000) {
                    override fun onTick(millisUntilFinished: Long) {
                        // Hours are not taken modulo 24. The span starts under one day, so this is
                        // safe. Example: 8,985,000 ms gives 2 h, 149 % 60 = 29 min and 8985 % 60 =
                        // 45 s, so the text reads "02:29:45".
                        val hours = TimeUnit.MILLISECONDS.toHours(millisUntilFinished)
                        val minute = TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) % 60
                        val second = TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) % 60
                        val time = String.format("%02d:%02d:%02d", hours, minute, second)
                        SpanUtils.with(tvTips)
                            .appendImage(R.mipmap.icon_clock, DynamicDrawableSpan.ALIGN_CENTER)
                            .append(time)
                            .setFontSize(30, true)
                            .append("后")
                            .setFontSize(16, true)
                            .create()
                    }

                    // Closes the popup once midnight is reached.
                    override fun onFinish() {
                        onBackPressed()
                    }
                }.apply {
                    start()
                }
            }
        }
    }

    private var timer: CountDownTimer? = null

    override fun getLayoutId(): Int
        = R.layout.overlay_withdraw_timer

    override fun click(v: View) {
        super.click(v)
        when (v.id) {
            R.id.iv_close, R.id.iv_action -> onBackPressed()
        }
    }

    /**
     * Cancelling here stops later onTick calls from writing into a view binding that has been torn
     * down.
     */
    override fun onDestroyView() {
        timer?.cancel()
        timer = null
        super.onDestroyView()
    }

}

/*
 * Shows a popup fragment with an amount in tvRed and a count in tvYb, and closes it when iv_action
 * is clicked. Arguments from createArg add a looping Lottie animation behind the content and
 * replace the tvRed text. createArg stores the confirm and close callbacks in a shared companion
 * map under a fresh id carried in the Bundle. showArg takes them out by that id, the click handler
 * runs the first, and onDestroyView runs the second.
 */
package com.velnomex.ddgs.business.guide

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import com.mivono.base.call.DCall
import com.mivono.base.ui.BaseFragment
import com.velnomex.ddgs.R
import com.velnomex.ddgs.business.main.MainActivity
import com.velnomex.ddgs.common.extension.ExtMange
import com.velnomex.ddgs.databinding.OverlayGuideBinding
import java.math.RoundingMode
import java.text.DecimalFormat

class OverlayGuide @JvmOverloads constructor(
    private var red: Int? = 0,
    private var yb: Int? = 0,
    private var call: DCall<View>? = null
) : BaseFragment<OverlayGuideBinding>() {
    private val du = DecimalFormat("#.##").apply {
        roundingMode = RoundingMode.HALF_DOWN
    }

    override fun onInit() {
        (requireActivity() as? MainActivity)?.playOnPopupOpen()

        binding.run {
            ivAction.setOnClickListener(this@OverlayGuide)
            // Null or non-positive red hides tvRed, and only a positive amount is formatted and
            // given a plus sign, for example 500 becomes "+" plus money10000(500).
            if (red != null) {
                if (red!! > 0) tvRed.text = "+" + ExtMange.money10000(red!!) else tvRed.visibility = View.GONE
            } else tvRed.visibility = View.GONE

            if (yb != null) {
                if (yb!! > 0) tvYb.text = "+" + yb else tvYb.visibility = View.GONE
            } else tvYb.visibility = View.GONE
        }
        // This runs after the constructor values are applied, so argument text overwrites whatever
        // tvRed showed.
        arguments?.let { showArg(it) }
    }

    private var argCalls: Pair<() -> Unit, () -> Unit>? = null

    /** The createArg form: play the Lottie of resType and show tx; block on confirm, closeListener on close. */
    private fun showArg(arg: Bundle) {
        // A Bundle with no resource name leaves the popup as onInit set it, and a name with no
        // matching LottieRes makes valueOf throw.
        val res = LottieRes.valueOf(arg.getString(KEY_RES) ?: return)
        // Removing the entry rather than reading it means each id hands out its callbacks once,
        // and a second lookup gets null.
        argCalls = calls.remove(arg.getInt(KEY_CALL))
        binding.tvRed.visibility = View.VISIBLE
        binding.tvRed.text = arg.getString(KEY_TX)
        (binding.root as? ViewGroup)?.addView(LottieAnimationView(requireContext()).apply {
            setAnimation(res.fileName)
            repeatCount = LottieDrawable.INFINITE
            playAnimation()
        }, 0, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
    }

    override fun onDestroyView() {
        // The close callback runs on any view teardown, including one that follows a confirm
        // click.
        argCalls?.second?.invoke()
        argCalls = null
        super.onDestroyView()
    }


    override fun click(v: View) {
        super.click(v)
        when (v.id) {
            R.id.iv_action -> {
                (activity as? MainActivity)?.playSound(R.raw.btn_click)
                call?.back(binding.tvRed)
                argCalls?.first?.invoke()
                remove()
            }
            else -> {}
        }
    }

    override fun getLayoutId(): Int = R.layout.overlay_guide

    override fun onBackPressed(): Boolean = true

    companion object {
        private const val KEY_RES = "resType"
        private const val KEY_TX = "tx"
        private const val KEY_CALL = "callId"
        private val calls = HashMap<Int, Pair<() -> Unit, () -> Unit>>()
        private var nextCall = 0

        /** Arguments for an OverlayGuide that plays resType and shows tx; the callbacks stay in memory. */
        fun createArg(resType: LottieRes, tx: String, block: () -> Unit, closeListener: () -> Unit): Bundle {
            // Pre-increment makes the first id 1 and the next 2, so each Bundle gets its own key.
            calls[++nextCall] = block to closeListener
            return Bundle().apply {
                putString(KEY_RES, resType.name)
                putString(KEY_TX, tx)
                putInt(KEY_CALL, nextCall)
            }
        }
    }

}

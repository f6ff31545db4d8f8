/*
 * Base class for bottom-sheet dialog fragments that open fully expanded. onCreate applies the
 * dialog style before the dialog is built. onStart then finds the Material sheet container and
 * sets both its layout height and its peek height to `height`, the screen height unless a subclass
 * overrides it. The resulting behavior is exposed to subclasses only after onStart has run.
 */
package com.velnomex.ddgs.widget.video

import android.content.Context
import android.os.Bundle
import android.widget.FrameLayout

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.DialogFragment

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.velnomex.ddgs.R

/**
 * @describe: this is 底部弹窗的基类
 */
open class BaseBottomSheetDialog : BottomSheetDialogFragment() {
    private var bottomSheet: FrameLayout? = null
    var behavior: BottomSheetBehavior<FrameLayout>? = null

    override fun onStart() {
        super.onStart()

        //全屏显示
        val mDialog = dialog as BottomSheetDialog
        // Returns null if the dialog has no standard sheet container, in which case sizing is
        // skipped and behavior stays null.
        bottomSheet = mDialog.delegate.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)
        if (bottomSheet != null) {
            val layoutParams: CoordinatorLayout.LayoutParams =
                bottomSheet!!.layoutParams as CoordinatorLayout.LayoutParams
            layoutParams.height = height
            bottomSheet!!.setLayoutParams(layoutParams)
            behavior = BottomSheetBehavior.from(bottomSheet!!)
            // Setting the peek height equal to the full height keeps the sheet from settling at a
            // shorter collapsed size.
            behavior!!.setPeekHeight(height)
            //初始为展开状态
            behavior!!.setState(BottomSheetBehavior.STATE_EXPANDED)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // This must run in onCreate, before the dialog is created, or the style has no effect.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.MyDialog)
        setCancelable(true)
    }

    protected open val height: Int
        /**
         * 设置默认弹出高度
         *
         * @return 默认弹出高度
         */
        get() = resources.displayMetrics.heightPixels

    /**
     * Rounds to the nearest pixel: 2dp at density 1.75 gives 3.5 + 0.5 = 4.0, which becomes 4.
     */
    protected fun dp2px(context: Context, dpValue: Float): Int {
        val scale: Float = context.resources.displayMetrics.density
        return (dpValue * scale + 0.5f).toInt()
    }
}

/*
 * A builder-style dialog fragment. on() stores the layout id, the setters store the full-screen
 * flag and the show and dismiss lambdas, and show() adds the popup through the activity's fragment
 * manager. Once the view is inflated, the show lambda receives it. onStart closes the popup when
 * there is no show lambda, which per the class note is the case for a restored popup.
 */
package com.velnomex.ddgs.widget.dialogfragment

import android.app.Activity
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes

/**
 * Popup.on(layout).setShowCall { popup, contentView, savedState -> }.show(activity).
 * It is a platform DialogFragment, so it can be shown on any Activity (also the SDK reader).
 * The callbacks cannot survive a re-creation, so a restored popup closes itself.
 */
class Popup : BasePopup() {
    /**
     * The layout inflated as the content; it stays 0 until on() sets it.
     */
    @PopSavedField
    private var layoutId = 0

    @PopSavedField
    private var fullScreen = false

    private var showCall: ((Popup, View, Bundle?) -> Unit)? = null
    private var dismissCall: (() -> Unit)? = null

    fun setFullScreen(fullScreen: Boolean): Popup = apply { this.fullScreen = fullScreen }

    fun setShowCall(call: (popup: Popup, contentView: View, savedInstanceState: Bundle?) -> Unit): Popup =
        apply { showCall = call }

    fun setDismissCall(call: () -> Unit): Popup = apply { dismissCall = call }

    fun show(activity: Activity) {
        // A finishing activity gets no popup.
        if (activity.isFinishing) return
        show(activity.fragmentManager, TAG)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Full screen uses the translucent no-title theme; otherwise theme 0 keeps the dialog's
        // default theme.
        setStyle(STYLE_NO_TITLE, if (fullScreen) android.R.style.Theme_Translucent_NoTitleBar else 0)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(layoutId, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A transparent window background, so only the inflated layout's own drawing shows.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Runs before onStart, so the lambda can bind views before the dialog is shown.
        showCall?.invoke(this, view, savedInstanceState)
    }

    override fun onStart() {
        super.onStart()
        if (showCall == null) {
            // Dismisses without the state check and skips the layout step below.
            dismissAllowingStateLoss()
            return
        }
        // Stretches the dialog window to match its parent once the dialog has started.
        if (fullScreen) dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        dismissCall?.invoke()
        // Cleared, so the dismiss lambda runs at most once per popup.
        dismissCall = null
    }

    companion object {
        @JvmStatic
        fun on(@LayoutRes layout: Int): Popup = Popup().apply { layoutId = layout }

        @JvmStatic
        fun dismiss(popup: Popup) {
            // A popup that is not added to a manager is left alone.
            if (popup.isAdded) popup.dismissAllowingStateLoss()
        }
    }
}

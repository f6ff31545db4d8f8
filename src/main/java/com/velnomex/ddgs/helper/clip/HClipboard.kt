/*
 * Puts text on the system clipboard as a plain-text clip labelled ddgs, replacing the current
 * clip, through the application context.
 */
package com.velnomex.ddgs.helper.clip

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import com.velnomex.ddgs.application.App

object HClipboard {
    fun copy(text: String) {
        val cm = App.instance.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        cm.setPrimaryClip(ClipData.newPlainText("ddgs", text))
    }
}

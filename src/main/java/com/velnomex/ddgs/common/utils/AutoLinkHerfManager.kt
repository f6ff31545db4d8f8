package com.velnomex.ddgs.common.utils

import android.text.method.LinkMovementMethod
import android.text.util.Linkify
import android.widget.TextView

/**
 * Shows content with its web links, e-mail addresses and numbers made clickable.
 */
object AutoLinkHerfManager {
    fun setContent(content: String?, textView: TextView?) {
        textView ?: return
        textView.text = content ?: ""
        Linkify.addLinks(textView, Linkify.WEB_URLS or Linkify.EMAIL_ADDRESSES or Linkify.PHONE_NUMBERS)
        textView.movementMethod = LinkMovementMethod.getInstance()
    }
}

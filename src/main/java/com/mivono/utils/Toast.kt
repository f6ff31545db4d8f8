package com.mivono.utils

import com.mivono.base.ui.BaseApplication

object Toast {
    /** Shows [msg] briefly, from any thread; nothing for null or empty text. */
    fun show(msg: CharSequence?) {
        if (msg.isNullOrEmpty()) return
        ThreadUtils.runOnUiThread {
            android.widget.Toast.makeText(BaseApplication.instance, msg, android.widget.Toast.LENGTH_SHORT).show()
        }
    }
}

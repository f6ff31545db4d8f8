package com.velnomex.ddgs.helper

import android.app.Activity
import android.os.Bundle
import com.mivono.base.ui.NoBindActivity
import com.velnomex.ddgs.common.component.WebFragment

object Helper {

    /**
     * Compares dotted versions part by part: -1 when [a] is older than [b], 0 when equal, 1 when newer.
     * A missing part counts as 0; a null [b] as "0".
     */
    fun compareVersion(a: String, b: String?): Int {
        val x = a.split(".")
        val y = (b ?: "0").split(".")
        for (i in 0 until maxOf(x.size, y.size)) {
            val p = x.getOrNull(i)?.trim()?.toIntOrNull() ?: 0
            val q = y.getOrNull(i)?.trim()?.toIntOrNull() ?: 0
            if (p != q) return if (p < q) -1 else 1
        }
        return 0
    }

    /** "联系我们": opens the customer-service page of the backend. */
    fun startChat(activity: Activity) {
        val bundle = Bundle().apply {
            putString("remoteUrl", UrlHelper.applyDefaultParams(RetrofitHelper.REMOTE_WEB_URL + "Service.html"))
            putString("localUrl", RetrofitHelper.LOCAL_WEB_URL + "service.html")
            putString("title", "联系我们")
        }
        (activity as? NoBindActivity)?.navigateFragment(WebFragment::class.java.name, { WebFragment() }, bundle)
    }
}

package com.velnomex.ddgs.helper.ad.type

import android.app.Activity
import android.view.ViewGroup
import com.coohua.adsdkgroup.model.CAdData

interface IAdDelegate {
    /** Puts the loaded ad into [container]; without a container nothing is shown. */
    fun renderAd(ad: CAdData, activity: Activity, container: ViewGroup?) {
        container?.let { ad.render(it) }
    }
}

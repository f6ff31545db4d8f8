// Stand-in for the coohua ad aggregator's callback interfaces (not served by any registry).
package com.coohua.adsdkgroup.callback

import com.coohua.adsdkgroup.model.CAdData

interface TTInitCallback {
    fun onFailed(message: String?)
    fun onTTInitCallback(success: Boolean)
}

interface DislikeListener {
    fun onSelected(position: Int, value: String)
    fun onCancel()
}

interface TemplateEventListener {
    fun onAdLoad()
    fun onAdFail(reason: String?)
    fun onAdShow()
    fun onAdClick()
    fun onADClosed()
    fun onRenderFail()
}

interface AdCallBack {
    fun onAdLoad(ad: CAdData)
    fun onAdFail(msg: String?)
}

interface RewardVideoListener {
    fun onAdFail(msg: String?)
    fun onAdShow()
    fun onReward(ecpm: Int)
    fun onAdClose()
}

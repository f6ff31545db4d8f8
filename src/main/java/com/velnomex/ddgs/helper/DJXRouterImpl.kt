package com.velnomex.ddgs.helper

import android.util.Log
import com.bytedance.sdk.djx.IDJXRouter
import com.bytedance.sdk.djx.IDJXService

class  DJXRouterImpl : IDJXRouter {

    /**
     * 需要登录
     * @param callback 登录结果回调
     */
    override fun onLogin(callback: IDJXService.IDJXCallback<Boolean>?) {
        Log.d("DJXRouterImpl", "onLogin")
        // The SDK's callback gets the login result csjLogin reports, true when logged in.
        DJXHolder.csjLogin {
            callback?.onSuccess(it, null)
        }
    }
}

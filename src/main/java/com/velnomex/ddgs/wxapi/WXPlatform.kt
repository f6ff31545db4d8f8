package com.velnomex.ddgs.wxapi

import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.velnomex.ddgs.application.App

/** The app's WeChat connection: registers the app and starts a WeChat sign-in. */
object WXPlatform {
    /** WeChat open-platform app id (the registered id is not part of this tree). */
    const val APP_ID = "wx_ddgs_1094"

    /** State sent with the sign-in request; OverlayLogin only accepts answers carrying it. */
    const val LOGIN_STATE = "com.velnomex.ddgs.wx.fragment_login"

    val api: IWXAPI by lazy {
        WXAPIFactory.createWXAPI(App.instance, APP_ID, false).apply { registerApp(APP_ID) }
    }

    fun instance(): WXPlatform {
        api
        return this
    }

    /** Asks WeChat for an auth code; the answer arrives in WXEntryActivity. */
    fun wxLogin() {
        api.sendReq(SendAuth.Req().apply {
            scope = "snsapi_userinfo"
            state = LOGIN_STATE
        })
    }
}

package com.velnomex.ddgs.common.utils

import com.velnomex.ddgs.wxapi.WXPlatform

object ApkUtils {
    /** True when the WeChat app is installed on the device. */
    fun isInstalledWx(): Boolean = WXPlatform.instance().api.isWXAppInstalled
}

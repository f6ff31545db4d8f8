/*
 * Initializes the ad SDK and creates ad delegates by numeric type. Callers go through
 * ensureAdSdkIsValid, which runs initAdSdk only when adSdkIsValid reports that the SDK has no
 * application or user property. Otherwise it reports true at once. initAdSdk reports its result
 * later through initResult on the UI thread, either from the ttAppId init callback or via
 * DJXHolder.init on success. If no ttAppId is configured, it reports false straight away.
 * updateUserId pushes the current userId and accessKey into an existing user property, or starts
 * initialization when none exists. getDelegate maps adType to one of the delegate classes and
 * shows a toast when nothing matches.
 */
package com.velnomex.ddgs.helper.ad

import com.coohua.adsdkgroup.AdSDK
import com.coohua.adsdkgroup.callback.TTInitCallback
import com.coohua.adsdkgroup.helper.Log
import com.coohua.adsdkgroup.hit.UserProperty
import com.coohua.adsdkgroup.model.AdAuthCustomerController
import com.mivono.base.ui.BaseApplication
import com.mivono.data_core.interceptor.Common
import com.mivono.data_core.share.CoreMMKV
import com.mivono.data_core.exceptions.ClientException
import com.mivono.utils.ThreadUtils
import com.mivono.utils.Toast
import com.velnomex.ddgs.application.App
import com.velnomex.ddgs.common.utils.Log.errorCatch
import com.velnomex.ddgs.config.ProConfigs.isAdLog
import com.velnomex.ddgs.config.ProConfigs.isTestEnv
import com.velnomex.ddgs.entity.PermissionConf
import com.velnomex.ddgs.global.GlobalInstance.accessKey
import com.velnomex.ddgs.global.GlobalInstance.config
import com.velnomex.ddgs.global.GlobalInstance.isAnonymous
import com.velnomex.ddgs.global.GlobalInstance.isCheck
import com.velnomex.ddgs.global.GlobalInstance.userId
import com.velnomex.ddgs.helper.DJXHolder
import com.velnomex.ddgs.helper.Helper.compareVersion
import com.velnomex.ddgs.helper.ad.type.IAdDelegate
import com.velnomex.ddgs.security.BytedanceSecurity
import com.velnomex.device.DeviceInfo
import com.bytedance.sdk.openadsdk.LocationProvider
import com.bytedance.sdk.openadsdk.TTLocation
import com.velnomex.ddgs.helper.location.LocationHelper
import com.tencent.bugly.crashreport.CrashReport

object AdManager {

    fun updateUserId(from: String) {
        // Nothing is updated while isCheck is set.
        if (isCheck) return
        try {
            val userProperty = AdSDK.instance().userProperty
            if (userProperty == null) {
                // A missing user property means the SDK was never initialized; the empty callback
                // discards the init result.
                initAdSdk(from = from) {}
            } else {
                // A userId that is not numeric is sent as 0.
                userProperty.setUserid(userId.toLongOrNull() ?: 0)
                AdSDK.instance().upDateUserProperty(userProperty)
                AdSDK.instance().setAccessKey(accessKey)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * isCold is passed on to the user property's cold-boot flag.
     */
    fun ensureAdSdkIsValid(isCold: Boolean = true, from: String, initResult: (Boolean) -> Unit) {
        com.velnomex.ddgs.common.utils.Log.d("ensureAdSdkIsValid from:$from")
        // An already valid SDK is not re-initialized, and the callback gets true synchronously.
        if (!adSdkIsValid()) {
            initAdSdk(isCold, from, initResult)
        } else initResult(true)
    }

    private fun initAdSdk(isCold: Boolean = true, from: String, initResult: (Boolean) -> Unit) {
        Log.d("init from:$from")
        // This is true only when the config lists the current channel; a null config or null
        // channel list gives false.
        val isCanUserInfo = config?.channels?.contains(DeviceInfo.channel) == true
        // It picks the first permission entry for the current channel for which
        // compareVersion("1.0.1", version) is not -1; a missing config yields null.
        val permissionConf: PermissionConf? = config?.permissions?.find {
            it.channel == DeviceInfo.channel && compareVersion("1.0.1", it.version) != -1
        }
        val oaid =
            CoreMMKV.mmkv.decodeString("oaid", Common.headers["oaid"]?.toString().orEmpty())
        try {
            // Without a matching permission config only the oaid is handed to the SDK;
            // with one, device data is supplied but all permission switches stay off.
            if (permissionConf == null) {
                AdSDK.instance().init(
                    App.instance.applicationContext, App.instance, accessKey, 1094, "多多故事",
                    isCanUserInfo, true, object : AdAuthCustomerController() {
                        override fun getDevOaid(): String {
                            return oaid
                        }
                    }
                )
            } else {
                AdSDK.instance().init(
                    App.instance.applicationContext, App.instance, accessKey, 1094, "多多故事",
                    isCanUserInfo, true, object : AdAuthCustomerController() {
                        override fun getTTLocation(): LocationProvider {
                            // A new provider is built on each call, so it reflects
                            // LocationHelper's coordinates at that moment.
                            return TTLocation(LocationHelper.lat, LocationHelper.lon)
                        }

                        override fun getDevOaid(): String {
                            return oaid
                        }

                        override fun getDevImei(): String {
                            return DeviceInfo.deviceId
                        }

                        override fun getMacAddress(): String {
                            return DeviceInfo.macAddress
                        }

                        override fun isCanUseLocation(): Boolean {
                            return false
                        }

                        override fun isCanUsePhoneState(): Boolean {
                            return false
                        }

                        override fun isCanUseWriteExternal(): Boolean {
                            return false
                        }

                        override fun isCanUseWifiState(): Boolean {
                            return false
                        }

                        override fun alist(): Boolean {
                            return false
                        }
                    }
                )
            }
            // SDK debug follows the test environment, while SDK logging is also enabled in ad log
            // mode.
            AdSDK.instance().setEnableDebug(isTestEnv)
            Log.enableDebug = (isAdLog || isTestEnv)
            Log.d("userId:$userId")
            // The user property is built after init; its location is fixed at 0,0 and region
            // filtering is off.
            val userProperty = UserProperty.Builder().setAppid(1094).setOaid(oaid)
                .setMac_Address(DeviceInfo.macAddress).setUserid(userId.toLongOrNull() ?: 0)
                .setActiveChannel(DeviceInfo.channel).setAnonymous(isAnonymous).setFilterRegion(false)
                .setIsColdBoot(isCold).setVestPackge("com.velnomex.ddgs").setProduct("ddgs")
                .setLocation(arrayOf(0.0, 0.0)).build()
            AdSDK.instance().upDateUserProperty(userProperty)
        } catch (e: Exception) {
            e.printStackTrace()
            CrashReport.postCatchedException(java.lang.RuntimeException("广告sdk初始化错误$e"))
        }
        try {
            // The gdt and ks ids are set only when configured; their absence does not affect
            // initResult.
            config?.adConf()?.gdtAppId?.let {
                errorCatch("初始化广点通")
                AdSDK.instance().setGdtAppId(it)
            }

            config?.adConf()?.ksAppId?.let {
                errorCatch("初始化快手")
                AdSDK.instance().setKsAppId(it)
            }

            // Only this block decides initResult: the callback reports later, and a null ttAppId
            // reports false through the elvis branch.
            config?.adConf()?.ttAppId?.let {
                errorCatch("初始化穿山甲")
                AdSDK.instance().setTtAppId(it, object : TTInitCallback {
                    override fun onFailed(message: String?) {
                        // Both callback paths switch to the UI thread, so initResult always runs
                        // on the main thread from here.
                        ThreadUtils.runOnUiThread {
                            initResult(false)

                        }
                    }

                    override fun onTTInitCallback(success: Boolean) {
                        ThreadUtils.runOnUiThread {
                            if (success) {
                                // On success the final result comes from DJXHolder.init, which
                                // receives the same callback.
                                DJXHolder.init(App.instance, initResult)
                            } else {
                                initResult(false)
                                CrashReport.postCatchedException(ClientException(444, "穿山甲初始化失败"), ThreadUtils.exceptionThread)
                            }
                        }
                    }
                })
                // Security setup runs right after the id is registered, without waiting for the
                // init callback.
                BytedanceSecurity.onTTSdkInit()
                BytedanceSecurity.initAppLog()
                BytedanceSecurity.initMetaSec(BaseApplication.instance)
            } ?: initResult(false)
        } catch (e: Exception) {
            e.printStackTrace()
            CrashReport.postCatchedException(java.lang.RuntimeException("广告sdk初始化错误$e"))
        }
    }

    /**
     * Both values are set by initAdSdk's first try block, so a failure there leaves the SDK
     * invalid, and the next ensureAdSdkIsValid call will initialize again.
     */
    fun adSdkIsValid(): Boolean {
        val adSdkIsInit = AdSDK.instance().application != null
        val adSdkHasProperty: UserProperty? = AdSDK.instance().userProperty
        return adSdkIsInit && adSdkHasProperty != null
    }

    @JvmOverloads
    fun getDelegate(adType: Int, isNativeAd2: Boolean = false): IAdDelegate? {
        val delegate = dispatch(adType, isNativeAd2)
        if (delegate == null) {
            Toast.show("配置错误!")
            Log.d("广告配置错误，adType 匹配不上！！！")
        }
        return delegate
    }

    private fun dispatch(adType: Int, isNativeAd2: Boolean = false): IAdDelegate? {
        // Type 1 returns a native image ad, with isNativeAd2 choosing the variant; type 2 returns
        // the draw ad and type 3 the template ad; every other value yields null.
        return when (adType) {
            1 -> {
                if (isNativeAd2) com.velnomex.ddgs.helper.ad.type.GeneralImgNativeAd2() else com.velnomex.ddgs.helper.ad.type.GeneralImgNativeAd()
            }

            2 -> {
                com.velnomex.ddgs.helper.ad.type.GeneralImgDrawAd()
            }

            3 -> {
                com.velnomex.ddgs.helper.ad.type.GeneralImgTempAd()
            }

            else -> {
                null
            }
        }
    }

}

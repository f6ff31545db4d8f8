/*
 * Starts the ad SDK and then the DJX SDK, and logs the app user into the DJX service. Call init
 * first. Its ad-SDK success callback runs doInitTask, which configures and starts DJXSdk and goes
 * back through init when a start fails. The final result goes to the caller's callback and is also
 * sent as a DPInitState event. csjLogin signs GlobalInstance.userId and logs in only when the
 * service is not already logged in, and DJXRouterImpl calls it when the SDK asks for a login.
 */
package com.velnomex.ddgs.helper

import android.app.Application
import android.util.Log
import com.bytedance.sdk.djx.DJXSdk
import com.bytedance.sdk.djx.DJXSdkConfig
import com.bytedance.sdk.djx.EMBaseSdk
import com.bytedance.sdk.djx.IDJXPrivacyController
import com.bytedance.sdk.djx.IDJXService
import com.bytedance.sdk.djx.model.DJXOthers
import com.bytedance.sdk.djx.model.DJXUser
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.mivono.channel.sendEvent
import com.velnomex.ddgs.global.GlobalInstance

object DJXHolder {

    private const val TAG = "DJXHolder"

    const val PAY_SECRETKEY = ""

    /**
     * Passed to CsjAdHolder.init and used in the settings asset name, which gives
     * SDK_Setting_5455094.json.
     */
    const val siteId = "5455094"

    /**
     * Counts the failed starts that doInitTask has retried, and is checked against 3 before each
     * retry.
     */
    private var retryCount = 0

    const val LOCK_SET = 2//第几集锁

    const val FREE_SET = 5//免费集数

    fun init(application: Application, callback: ((Boolean) -> Unit)?) {
        CsjAdHolder.init(siteId, application, object : TTAdSdk.InitCallback {
            override fun success() {
                Log.e(TAG, "CsjAdHolder init success")
                doInitTask(application, callback)
            }

            // When the ad SDK fails, the DJX SDK is not started and the callback is never invoked,
            // so only a false DPInitState event reports the failure.
            override fun fail(code: Int, msg: String?) {
                Log.e(TAG, "CsjAdHolder init fail: $code, $msg")
                DPInitState(false).sendEvent()
            }
        })
    }

    internal fun doInitTask(application: Application, callback:((Boolean)->Unit)?){
        //初始化 SDK
        val config = DJXSdkConfig.Builder()
            .newUser(true)
            .build()

        // The SDK is always told that teenager mode is off.
        config.setPrivacyController(object : IDJXPrivacyController(){
            override fun isTeenagerMode(): Boolean {
                return false
            }
        })
        config.setRouter(DJXRouterImpl())

        DJXSdk.init(application, "SDK_Setting_${siteId}.json", config)
        DJXSdk.start { success, msg ->
            Log.d(TAG, "doInitTask: $success, $msg")
            // retry the whole initialisation up to three times
            if (!success && retryCount < 3) {
                // retryCount is never reset, so there are at most three retries per process. A retry
                // skips the callback and event below, and hands the callback on to the next pass.
                init(application, callback)
                retryCount++
                return@start
            }

            // Reached on success, or on a failure once three retries have been used, and both the
            // caller and the event listeners get the same result.
            callback?.invoke(success)
            DPInitState(success).sendEvent()
            if (!success) {
                "初始化失败：${msg}"
            }
        }
    }

    fun csjLogin(callback: (Boolean) -> Unit) {
        var check = EMBaseSdk.service().isLogin()
        if (!check) {
            val nonce = SignUtil.nonce()
            // Seconds, not milliseconds: 12_345 ms gives 12.
            val timestamp = System.currentTimeMillis() / 1000
            val kvs = HashMap<String, Any?>()
            // The signature covers only the ouid key, which is set to the current app user id.
            kvs["ouid"] = GlobalInstance.userId
            try {
                val sign = EMBaseSdk.service()
                    .getSignString("YOUR_SIGN_SECRET", nonce, timestamp, kvs)
                EMBaseSdk.service()
                    .login(sign, object : IDJXService.IDJXCallback<DJXUser?> {
                        override fun onSuccess(value: DJXUser?, others: DJXOthers?) {
                            Log.d(TAG, "短故事登录成功=")
                            callback(true)
                        }

                        override fun onError(code: Int, msg: String?) {
                            Log.d(TAG, "短故事登录失败=$code=$msg")
                            callback(false)
                        }
                    })
            } catch (e: Exception) {
                // A failure while building the signature or starting the login reports false
                // instead of throwing.
                e.printStackTrace()
                callback(false)
            }
        } else callback(true)
    }

    /**
     * Both callbacks ignore the result of the logout.
     */
    fun logout() {
        EMBaseSdk.service()
            .logout(object : IDJXService.IDJXCallback<DJXUser?> {
                override fun onSuccess(data: DJXUser?, others: DJXOthers?) {

                }

                override fun onError(code: Int, msg: String?) {
                }


            });
    }
}

/*
 * Works out pixel heights for the status bar and for the screen's top cutout. From API 28 the
 * cutout comes from the decor view's root window insets; below that, the device board name picks a
 * vendor probe that reads a system property, calls a hidden class by reflection or checks a system
 * feature. Three of the four probes report the status bar height as the cutout height once a notch
 * is detected. Each probe returns null when it finds no notch or fails, and
 * getAlienNotchHeightWithStatusBar then falls back to the status bar height.
 */
package com.mivono.common

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.os.Build
import android.util.Log
import com.mivono.extension.view.dp2px
import java.util.Locale

object AlienScreeUtils {

    private const val TAG = "AlienScreeUtils"

    /**
     * 获取状态栏高度
     * @param context 上下文
     */
    fun getStatusHeight(context: Context): Int {
        @SuppressLint("InternalInsetResource", "DiscouragedApi")
        val resourceId = context.resources.getIdentifier("status_bar_height", "dimen", "android")
        // getIdentifier returns 0 when the framework dimen is missing, so this 24 dp default is
        // kept in that case.
        var height = dp2px(24).toInt()
        if (resourceId > 0) {
            height = context.resources.getDimensionPixelSize(resourceId)
        }
        return height
    }

    fun alienScreenNotchHeight(activity: Activity): Int? {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // On API 28 and up the result is returned here and the board probes are never reached;
            // rootWindowInsets is null until the view is attached, which also yields null.
            return activity.window.decorView.rootWindowInsets?.displayCutout?.run {
                // An empty boundingRects means no cutout, so null is returned rather than a 0
                // inset.
                if (boundingRects.isNotEmpty()) {
                    this.safeInsetTop
                } else {
                    null
                }
            }
        }
        // Locale.ROOT keeps the uppercase match independent of the device locale.
        return when (Build.BOARD.uppercase(Locale.ROOT)) {
            "XIAOMI", "REDMI" -> miuiAlientNotchHeight(activity)
            "HUAWEI", "HONOR" -> huaweiNotchHeight(activity)
            "OPPO" -> oppoNotchHeight(activity)
            "VIVO" -> vivoNotchHeight(activity)
            else -> null
        }
    }

    fun miuiAlientNotchHeight(activity: Activity): Int? {
        try {
            val ftFeature = activity.classLoader.loadClass("android.os.SystemProperties")
            val get = ftFeature.getMethod("get", String::class.java)
            // The static method is invoked by reflection, so the receiver argument is ignored; any
            // property value containing "1" counts as a notch.
            val invoke = get.invoke(ftFeature, "ro.miui.notch")
            if (invoke != null && invoke.toString().contains("1")) {
                return getStatusHeight(activity)
            }
        } catch (ignore: ClassNotFoundException) {
            Log.d(TAG, "error hasNotchInScreen_Xiaomi ClassNotFoundException")
        } catch (e: NoSuchMethodException) {
            Log.d(TAG, "error hasNotchInScreen_Xiaomi NoSuchMethodException")
        } catch (e: Exception) {
            Log.d(TAG, "error hasNotchInScreen_Xiaomi Exception" + ":" + e.message)
        }
        return null
    }

    fun huaweiNotchHeight(activity: Activity): Int? {
        try {
            val ftFeature = activity.classLoader.loadClass("com.huawei.android.util.HwNotchSizeUtil")
            val get = ftFeature.getMethod("hasNotchInScreen")
            val invoke = get.invoke(ftFeature)
            // The reflected result is compared by its string form, so a Boolean true becomes
            // "TRUE" and matches.
            val hasNotchInScreen = invoke != null && invoke.toString().uppercase() == "TRUE"
            if (hasNotchInScreen){
                val get = ftFeature.getMethod("getNotchSize")
                // A failed cast lands in the generic Exception catch and yields null.
                val invoke = get.invoke(ftFeature) as IntArray
                // The first entry of the returned size array is used as the result.
                return invoke[0]
            }
        } catch (ignore: ClassNotFoundException) {
            Log.d(TAG, "error getNotchSize ClassNotFoundException")
        } catch (e: NoSuchMethodException) {
            Log.d(TAG, "error getNotchSize NoSuchMethodException")
        } catch (e: Exception) {
            Log.d(TAG, "error getNotchSize Exception" + ":" + e.message)
        }
        return null
    }

    fun oppoNotchHeight(activity: Activity): Int? {
        val result: Int?
        if (activity.packageManager.hasSystemFeature("com.oppo.feature.screen.heteromorphism")) {
            result = getStatusHeight(activity)
        } else {
            result = null
        }
        return result
    }

    fun vivoNotchHeight(activity: Activity): Int? {
        var result: Int? = null
        try {
            val cFeature = activity.classLoader.loadClass("android.util.FtFeature")
            val method = cFeature.getMethod("isFeatureSUpport")
            val invoke = method.invoke(cFeature, 0x00000020)
            // A null result is treated as false, and toBoolean accepts only "true" ignoring case;
            // any reflection error is printed and leaves result null.
            if ((invoke ?: false).toString().toBoolean()) {
                result = getStatusHeight(activity)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return result
    }

    fun getAlienNotchHeightWithStatusBar(activity: Activity): Int {
        // Never returns null: with no detected cutout this is just the status bar height.
        return alienScreenNotchHeight(activity) ?: getStatusHeight(activity)
    }
}

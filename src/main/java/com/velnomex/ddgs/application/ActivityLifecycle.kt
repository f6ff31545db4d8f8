/*
 * Counts started activities to find when the app enters or leaves the foreground. On the first
 * start it resumes AdSDK, unless GlobalInstance.isCheck is set or no product is known. It then
 * notifies the listener and records the start time. When the count drops to zero it notifies the
 * listener and reports the session length to HHit. Activity creation and resume are both forwarded
 * through the listener's onActivityCreated.
 */
package com.velnomex.ddgs.application

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.coohua.adsdkgroup.AdSDK
import com.velnomex.ddgs.global.GlobalInstance
import com.velnomex.ddgs.helper.hit.HHit
import com.ss.android.downloadlib.activity.TTDelegateActivity

class ActivityLifecycle(private val mListener: OnAppStatusListener?) :
    Application.ActivityLifecycleCallbacks {

    interface OnAppStatusListener {
        fun onFront()
        fun onBack()
        fun onActivityCreated(activity: Activity)
    }


    private var mActivityCount = 0
    private var mIsAppForeground = false


    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        mListener?.onActivityCreated(activity);
    }

    override fun onActivityStarted(activity: Activity) {

        //应用在前台
        if (++mActivityCount > 0 && !mIsAppForeground) {
            if(!GlobalInstance.isCheck){
                val product = AdSDK.instance().userProperty?.product
                if (product != null) {
                    AdSDK.instance().onResume()
                }
            }
            mIsAppForeground = true
            mListener?.onFront()
            appStart = System.currentTimeMillis()
        }

    }

    override fun onActivityResumed(activity: Activity) {
        // Resume is reported through onActivityCreated too, so the listener sees whichever
        // activity came to the front last.
        mListener?.onActivityCreated(activity);
    }

    override fun onActivityPaused(activity: Activity) {
    }

    private var appStart = 0L
    override fun onActivityStopped(activity: Activity) {
        // A zero count marks the app as background even when the early return below skips the
        // callbacks, so the next start triggers onFront again.
        if (--mActivityCount <= 0) {
            mIsAppForeground = false
            //TTDelegateActivity 停止时不算离开应用，其他都算
            val simpleName = activity.javaClass.simpleName
            val currentTimeMillis = System.currentTimeMillis()
            if (simpleName == TTDelegateActivity::class.java.simpleName) return
            mListener?.onBack()
            // With appStart 1000 and a stop at 61000, this reports a 60000 ms session.
            HHit.appUse(appStart, currentTimeMillis, currentTimeMillis - appStart)
        }


    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) {}
}

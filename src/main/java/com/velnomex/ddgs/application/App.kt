/*
 * Application entry point that stores itself in a static instance and tracks foreground state (1
 * front, 0 back) and the most recent activity through ActivityLifecycle callbacks. It also
 * installs the global default header and footer builders for SmartRefreshLayout.
 */
package com.velnomex.ddgs.application

import android.app.Activity
import com.mivono.base.ui.BaseApplication
import com.mivono.data_core.helper.NetHelper
import com.velnomex.ddgs.R
import com.velnomex.ddgs.common.utils.LogM
import com.velnomex.ddgs.global.GlobalInstance
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.MaterialHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout

class App : BaseApplication() {
    var appState: Int? = 1

    companion object {
        /**
         * Set whenever an activity is created or resumed; reading it before the first activity
         * exists throws.
         */
        @Volatile
        lateinit var topActivity: Activity

        var isLocked = false

        fun setShowLog(isShow: Boolean) {
            LogM.init(isShow)
            NetHelper.setLogSwitch(isShow)
        }

        lateinit var instance: App
    }

    override fun onCreate() {
        super.onCreate()

        // Assigned in onCreate, so reading instance before the Application is created throws.
        instance = this
        lifecycle.addObserver(GlobalInstance)


        registerActivityLifecycleCallbacks(ActivityLifecycle(object :
            ActivityLifecycle.OnAppStatusListener {
            override fun onFront() {
                appState = 1
            }

            override fun onBack() {
                appState = 0
            }

            override fun onActivityCreated(activity: Activity) {
                topActivity = activity
            }

        }))

    }

    /**
     * Runs when the Application object is constructed, before onCreate, so the defaults are in
     * place before any refresh layout is inflated.
     */
    init {
        //设置全局的Header构建器
        SmartRefreshLayout.setDefaultRefreshHeaderCreator { context, layout ->
            layout.setPrimaryColorsId(R.color.color_refresh);//全局设置主题颜色
            MaterialHeader(context)
        }
        //设置全局的Footer构建器
        SmartRefreshLayout.setDefaultRefreshFooterCreator { context, _ ->

            ClassicsFooter.REFRESH_FOOTER_NOTHING = "没有更多剧集了～我们在努力更新"

            // The shared no-more-data text is reassigned each time a footer is built, just before
            // the footer is created.
            ClassicsFooter(context) //指定为经典Footer
        }
    }

}

/*
 * Keeps a process-wide handle to the Application in instance, set in onCreate, and drives the
 * lifecycle registry that other code can observe.
 */
package com.mivono.base.ui

import android.app.Application
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry

/**
 * The application as a LifecycleOwner: CREATED in onCreate, DESTROYED in onTerminate.
 */
open class BaseApplication : Application(), LifecycleOwner {
    private val registry = LifecycleRegistry(this)

    override fun getLifecycle(): Lifecycle = registry

    override fun onCreate() {
        super.onCreate()
        // Set before ON_CREATE is dispatched, so creation observers can already read instance.
        // Reading it before onCreate throws UninitializedPropertyAccessException.
        instance = this
        registry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE)
    }

    override fun onTerminate() {
        registry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        super.onTerminate()
    }

    companion object {
        lateinit var instance: BaseApplication
            private set
    }
}

/*
 * Observes a lifecycle and pushes true into GlobalData.brIsOpenedApp on each ON_START. The ON_STOP
 * handler does nothing.
 */
package com.calrovel.android.views.listeners

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.calrovel.android.GlobalData

/**
 * Application Lifecycle Listener
 */
class AppLifecycleListener: LifecycleObserver {

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onEnterForeground() {
        GlobalData.brIsOpenedApp.accept(true)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onEnterBackground() {
    }
}

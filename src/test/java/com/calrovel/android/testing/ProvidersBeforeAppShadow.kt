package com.calrovel.android.testing

import android.app.Application
import android.app.Instrumentation
import android.content.ContentProvider
import android.content.pm.PackageManager
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.startup.AppInitializer
import org.robolectric.Robolectric
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowInstrumentation

/**
 * Android starts an app's process by creating the content providers its manifest names, then
 * calls App.onCreate; Robolectric calls App.onCreate alone. Here the providers come first, as on
 * a device (androidx.startup's starts ProcessLifecycleOwner). A device runs one App per process;
 * Robolectric makes one per test in one process, so the libraries' process-wide state
 * (AppInitializer, ProcessLifecycleOwner's count of started activities and its observers) starts
 * afresh for each.
 * Registered for every test in robolectric.properties.
 */
@Implements(Instrumentation::class)
class ProvidersBeforeAppShadow : ShadowInstrumentation() {

    @Implementation
    fun callApplicationOnCreate(app: Application) {
        AppInitializer::class.java.getDeclaredField("sInstance").apply { isAccessible = true }.set(null, null)
        val owner = ProcessLifecycleOwner.get()
        val fresh = mapOf("startedCounter" to 0, "resumedCounter" to 0, "pauseSent" to true, "stopSent" to true,
            "registry" to LifecycleRegistry(owner))
        fresh.forEach { (name, value) ->
            ProcessLifecycleOwner::class.java.getDeclaredField(name).apply { isAccessible = true }.set(owner, value)
        }
        app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS).providers.orEmpty().forEach {
            @Suppress("UNCHECKED_CAST")
            Robolectric.buildContentProvider(Class.forName(it.name) as Class<ContentProvider>).create(it)
        }
        app.onCreate()
    }
}

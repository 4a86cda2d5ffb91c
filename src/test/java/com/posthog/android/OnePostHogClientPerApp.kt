package com.posthog.android

import android.os.Looper
import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin

/**
 * On a device one process holds one App, whose onCreate makes the PostHog client once. Robolectric
 * makes a new App for each test in one process, so before each App the previous test's client is
 * forgotten (the library keeps it in package-private statics, hence this package).
 */
class OnePostHogClientPerApp : TestEnvironmentLifecyclePlugin {
    override fun onSetupApplicationState() {
        // No main looper yet: no App has run here, and PostHog's class needs the looper to load.
        if (Looper.getMainLooper() == null) return
        synchronized(PostHog::class.java) {
            PostHog.singleton = null
            PostHog.INSTANCES.clear()
        }
    }
}

package com.posthog.android

import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin

/**
 * On a device one process holds one App, whose onCreate makes the PostHog client once. Robolectric
 * makes a new App for each test in one process, so before each App after the first the previous
 * client is forgotten (the library keeps it in package-private statics, hence this package).
 */
class OnePostHogClientPerApp : TestEnvironmentLifecyclePlugin {
    override fun onSetupApplicationState() {
        // Before the first App the class is not loaded yet, and loading it needs the main looper.
        if (appMade) {
            synchronized(PostHog::class.java) {
                PostHog.singleton = null
                PostHog.INSTANCES.clear()
            }
        }
        appMade = true
    }

    private companion object {
        var appMade = false
    }
}

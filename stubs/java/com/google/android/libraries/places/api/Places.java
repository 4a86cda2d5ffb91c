// Stand-in for the Places SDK for Android (not served here): starting it with the app's key. No place is looked up
// here: the address picker screens that would use it are not in the app.
package com.google.android.libraries.places.api;

import android.content.Context;

public final class Places {
    private static boolean initialized;

    private Places() {
    }

    public static synchronized void initialize(Context context, String apiKey) {
        initialized = true;
    }

    public static synchronized boolean isInitialized() {
        return initialized;
    }
}

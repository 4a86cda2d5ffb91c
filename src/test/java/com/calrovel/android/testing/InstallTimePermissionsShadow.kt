package com.calrovel.android.testing

import android.Manifest
import android.content.pm.PackageManager
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowContextImpl

/**
 * Android grants an app the install-time permissions its manifest asks for (INTERNET,
 * ACCESS_NETWORK_STATE); Robolectric grants none until a test does, and App.onCreate (PostHog)
 * needs INTERNET. Registered for every test in robolectric.properties.
 */
@Implements(className = ShadowContextImpl.CLASS_NAME, isInAndroidSdk = false)
class InstallTimePermissionsShadow : ShadowContextImpl() {

    @Implementation
    override fun checkPermission(permission: String, pid: Int, uid: Int): Int =
        if (permission in INSTALL_TIME) PackageManager.PERMISSION_GRANTED
        else super.checkPermission(permission, pid, uid)

    private companion object {
        val INSTALL_TIME = setOf(Manifest.permission.INTERNET, Manifest.permission.ACCESS_NETWORK_STATE)
    }
}

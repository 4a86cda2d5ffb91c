/*
 * Checks and requests runtime permissions for either an activity or a fragment. Checks use the
 * hosting activity as their context.
 */
package com.calrovel.android.utils

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

class PermissionUtil {

    private var activity: Activity? = null
    private var fragment: Fragment? = null
    private val context: Context

    constructor(activity: Activity) {
        this.activity = activity
        context = activity
    }

    constructor(fragment: Fragment) {
        this.fragment = fragment
        // Requires the fragment to be attached; the !! throws otherwise.
        context = fragment.activity!!
    }

    fun checkPermission(permission: String): Boolean {
        return checkPermissions(Array(1) { permission })
    }

    /**
     * Returns false at the first permission that is not granted. An empty array returns true.
     */
    fun checkPermissions(permissions: Array<String>): Boolean {

        for (permission in permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false
            }
        }

        return true
    }

    fun requestPermission(permission: String) {
        requestPermissions(Array(1) { permission })
    }

    fun requestPermissions(permissions: Array<String>) {
        // The fragment is used when it is set, so the result goes to the fragment's
        // onRequestPermissionsResult rather than the activity's.
        if (fragment != null) {
            fragment!!.requestPermissions(permissions, PERMISSION_REQUEST_CODE)
        } else if (activity != null) {
            ActivityCompat.requestPermissions(activity!!, permissions, PERMISSION_REQUEST_CODE)
        }
    }

    companion object {

        /**
         * Every request from this class uses this code, so result handlers can match on it.
         */
        const val PERMISSION_REQUEST_CODE = 1989
    }

}

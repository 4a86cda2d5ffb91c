/*
 * Callbacks for info, errors, permission checks, fragment transfers, browser links and activity
 * starts, all with empty defaults. onError takes either an id or a text.
 */
package com.calrovel.android.views.listeners

import android.content.Intent
import androidx.fragment.app.Fragment
import com.calrovel.android.CheckPermissionType

/**
 * Race Detail Event Listener
 */
interface RaceDetailEventListener {
    fun onInformation(infoId: Int) {}
    fun onError(errorId: Int) {}
    fun onError(error: String) {}
    fun onCheckPermission(permissionType: CheckPermissionType) {}
    fun onTransferToFragment(fragment: Fragment) {}
    fun onOpenBrowser(url: String) {}
    fun onStartActivity(intent: Intent) {}
}

/*
 * Close-click callback with an empty default, so implementers may skip it.
 */
package com.calrovel.android.views.listeners

/**
 * Common Listener
 */
interface CommonListener {
    fun onClickClose() {}
}

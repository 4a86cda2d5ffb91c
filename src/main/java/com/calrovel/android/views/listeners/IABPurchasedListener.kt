package com.calrovel.android.views.listeners

/**
 * IAB Purchased Listener
 */
interface IABPurchasedListener {
    /**
     * Unlike the other listeners, these have no defaults, so every purchase caller must handle
     * both success and failure.
     */
    fun onPurchased()
    fun onFailed()
}

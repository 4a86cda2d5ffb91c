package com.calrovel.android.billing

import com.android.billingclient.api.Purchase
import com.android.billingclient.api.SkuDetails

/**
 * Listener interface for in-app billing
 */
interface BillingListener {
    /**
     * Called billing setup finished.
     */
    fun onBillingSetupFinished() { }

    /**
     * Called when billing setup fails.
     */
    fun onBillingSetupFailed(error: String) { }

    /**
     * Called information of SKU fetch finished.
     */
    fun onQuerySkuDetails(skuType: String, skuDetails: List<SkuDetails>?, error: String?) { }

    /**
     * Called when purchases updated.
     */
    fun onPurchasesUpdated(purchases: List<Purchase>) { }

    /**
     * Handles the consumable purchases.
     */
    fun onHandleConsumablePurchases(purchases: List<Purchase>) { }

    /**
     * Acknowledges the non consumable purchases.
     */
    fun onAcknowledgeNonConsumablePurchases(purchases: List<Purchase>) { }

    /**
     * Called when purchases failed.
     */
    fun onPurchasesFailed(error: String) { }
}

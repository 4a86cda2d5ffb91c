package com.calrovel.android.repository

import android.app.Activity
import com.android.billingclient.api.Purchase
import com.calrovel.android.billing.BillingManager
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow

/**
 * In-app purchases for the data layer, through the app's BillingManager.
 */
@Singleton
class BillingRepository(private val billingManager: BillingManager) {

    /**
     * Each purchase completed from now on.
     */
    val newPurchases: Flow<Purchase> = billingManager.newPurchases

    fun purchase(activity: Activity, productId: String) {
        billingManager.purchase(activity, productId)
    }
}

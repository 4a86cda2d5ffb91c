package com.android.billingclient.api

/**
 * Sets what the Play Billing stand-in says the user owns, which only tests may do (it answers
 * unpaid otherwise): each purchase as the store's JSON. own() with nothing clears it again.
 */
object PaidForTests {
    fun own(vararg purchases: String) = synchronized(BillingClient.ownedPurchasesForTests) {
        BillingClient.ownedPurchasesForTests.clear()
        purchases.mapTo(BillingClient.ownedPurchasesForTests) { Purchase(it, "") }
    }
}

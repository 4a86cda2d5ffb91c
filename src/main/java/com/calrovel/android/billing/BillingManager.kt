package com.calrovel.android.billing

import android.app.Activity
import android.content.Context
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

/**
 * The app's one connection to Google Play Billing. The old screens drive it through a
 * BillingListener (connect, query products, buy, acknowledge, query owned purchases); the data
 * layer buys through purchase() and reads newPurchases. A bought consumable product is consumed
 * once reported, so it can be bought again.
 */
class BillingManager private constructor(
    context: Context,
    private val scope: CoroutineScope,
    private val inAppProducts: List<String>,
    private val subscriptionProducts: List<String>,
    private val consumableProducts: List<String>
) : PurchasesUpdatedListener {

    private val billingClient = BillingClient.newBuilder(context.applicationContext)
        .setListener(this)
        .enablePendingPurchases()
        .build()

    private var listener: BillingListener? = null

    private val purchases = MutableSharedFlow<Purchase>()

    /**
     * Each purchase completed from now on.
     */
    val newPurchases: Flow<Purchase> = purchases

    /**
     * Connects to the store; once connected, reports the purchases the user owns, as
     * queryPurchasesAsync does.
     */
    fun startDataSourceConnections(listener: BillingListener) {
        this.listener = listener
        connect({
            listener.onBillingSetupFinished()
            queryPurchasesAsync()
        }, { listener.onBillingSetupFailed(it) })
    }

    fun endDataSourceConnections() {
        listener = null
        billingClient.endConnection()
    }

    /**
     * skuType: BillingClient.SkuType.INAPP or SUBS. The answer goes to onQuerySkuDetails.
     */
    fun querySkuDetailsAsync(skuType: String, skuList: List<String>) {
        val params = SkuDetailsParams.newBuilder().setSkusList(skuList).setType(skuType).build()
        billingClient.querySkuDetailsAsync(params) { result, skuDetails ->
            listener?.onQuerySkuDetails(skuType, skuDetails, result.error())
        }
    }

    /**
     * Starts the store's purchase screen; its outcome comes to onPurchasesUpdated. oldSku names a
     * subscription being replaced; the callers start new purchases only (null).
     */
    fun launchBillingFlow(activity: Activity, skuDetails: SkuDetails, @Suppress("UNUSED_PARAMETER") oldSku: String?) {
        val params = BillingFlowParams.newBuilder().setSkuDetails(skuDetails).build()
        billingClient.launchBillingFlow(activity, params).error()?.let { listener?.onPurchasesFailed(it) }
    }

    /**
     * Reports the owned in-app products and subscriptions to onPurchasesUpdated.
     */
    fun queryPurchasesAsync() {
        billingClient.queryPurchasesAsync(BillingClient.SkuType.INAPP) { _, inApp ->
            billingClient.queryPurchasesAsync(BillingClient.SkuType.SUBS) { _, subscriptions ->
                listener?.onPurchasesUpdated(inApp + subscriptions)
            }
        }
    }

    /**
     * Acknowledges the paid, not yet acknowledged purchases of non-consumable products, and
     * reports all paid ones to onAcknowledgeNonConsumablePurchases.
     */
    fun acknowledgeNonConsumablePurchasesAsync(purchases: List<Purchase>) {
        val paid = purchases.filter { it.purchaseState == Purchase.PurchaseState.PURCHASED }
        paid.filter { !it.isAcknowledged && !isConsumable(it) }.forEach { purchase ->
            val params = AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchase.purchaseToken).build()
            billingClient.acknowledgePurchase(params) { }
        }
        listener?.onAcknowledgeNonConsumablePurchases(paid)
    }

    /**
     * Buys one of the app's products; the purchase, once made, comes out of newPurchases.
     */
    fun purchase(activity: Activity, productId: String) {
        val skuType = when (productId) {
            in inAppProducts -> BillingClient.SkuType.INAPP
            in subscriptionProducts -> BillingClient.SkuType.SUBS
            else -> {
                listener?.onPurchasesFailed("Unknown product $productId")
                return
            }
        }
        connect({
            val params = SkuDetailsParams.newBuilder().setSkusList(listOf(productId)).setType(skuType).build()
            billingClient.querySkuDetailsAsync(params) { result, skuDetails ->
                val details = skuDetails?.firstOrNull { it.sku == productId }
                if (details != null) launchBillingFlow(activity, details, null)
                else listener?.onPurchasesFailed(result.error() ?: "Unknown product $productId")
            }
        }, { listener?.onPurchasesFailed(it) })
    }

    override fun onPurchasesUpdated(result: BillingResult, purchases: MutableList<Purchase>?) {
        when (result.responseCode) {
            BillingClient.BillingResponseCode.OK -> {
                val updated = purchases.orEmpty()
                scope.launch { updated.forEach { this@BillingManager.purchases.emit(it) } }
                listener?.onPurchasesUpdated(updated)
                consume(updated.filter { it.purchaseState == Purchase.PurchaseState.PURCHASED && isConsumable(it) })
            }
            // Cancelling is no error to show.
            BillingClient.BillingResponseCode.USER_CANCELED -> listener?.onPurchasesFailed("")
            else -> listener?.onPurchasesFailed(result.debugMessage)
        }
    }

    private fun consume(consumables: List<Purchase>) {
        if (consumables.isEmpty()) return
        consumables.forEach { purchase ->
            val params = ConsumeParams.newBuilder().setPurchaseToken(purchase.purchaseToken).build()
            billingClient.consumeAsync(params) { _, _ -> }
        }
        listener?.onHandleConsumablePurchases(consumables)
    }

    private fun isConsumable(purchase: Purchase) = purchase.products.any { it in consumableProducts }

    private fun connect(onReady: () -> Unit, onFailed: (String) -> Unit) {
        if (billingClient.isReady) return onReady()
        billingClient.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(result: BillingResult) {
                result.error()?.let(onFailed) ?: onReady()
            }

            override fun onBillingServiceDisconnected() {
                // The next call connects again.
            }
        })
    }

    private fun BillingResult.error(): String? =
        if (responseCode == BillingClient.BillingResponseCode.OK) null else debugMessage

    companion object {
        @Volatile
        private var instance: BillingManager? = null

        /**
         * The process's BillingManager, made on the first call (App.onCreate) with the app's
         * in-app, subscription and consumable product ids.
         */
        fun getInstance(
            context: Context,
            scope: CoroutineScope,
            inAppProducts: List<String>,
            subscriptionProducts: List<String>,
            consumableProducts: List<String>
        ): BillingManager = instance ?: synchronized(this) {
            instance ?: BillingManager(context, scope, inAppProducts, subscriptionProducts, consumableProducts)
                .also { instance = it }
        }

        /**
         * The one made at app start; without it, one that knows no products.
         */
        fun getInstance(context: Context): BillingManager =
            instance ?: getInstance(context, CoroutineScope(Dispatchers.IO), emptyList(), emptyList(), emptyList())
    }
}

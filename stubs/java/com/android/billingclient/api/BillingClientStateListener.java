// Stand-in for Google Play Billing (no version serves both the old and the new calls of the app):
// hears the connection to the store.
package com.android.billingclient.api;

public interface BillingClientStateListener {
    void onBillingSetupFinished(BillingResult billingResult);

    void onBillingServiceDisconnected();
}

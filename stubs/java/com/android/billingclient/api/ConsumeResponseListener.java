// Stand-in for Google Play Billing (no version serves both the old and the new calls of the app):
// hears a consumption.
package com.android.billingclient.api;

public interface ConsumeResponseListener {
    void onConsumeResponse(BillingResult billingResult, String purchaseToken);
}

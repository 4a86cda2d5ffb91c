// Stand-in for Google Play Billing (no version serves both the old and the new calls of the app):
// hears an acknowledgement.
package com.android.billingclient.api;

public interface AcknowledgePurchaseResponseListener {
    void onAcknowledgePurchaseResponse(BillingResult billingResult);
}

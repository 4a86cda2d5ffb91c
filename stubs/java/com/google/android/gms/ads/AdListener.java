// Stand-in for Google Mobile Ads (not served here), both API generations the app uses:
// hears what became of an ad load. A failure is told once, as a LoadAdError, which by default
// passes its code to the old onAdFailedToLoad(int).
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdClosed() {
    }

    public void onAdFailedToLoad(LoadAdError error) {
        onAdFailedToLoad(error.getCode());
    }

    public void onAdFailedToLoad(int errorCode) {
    }
}

// Stand-in for Google Mobile Ads (not served here), both API generations the app uses:
// the new full-screen ad. A load ends in no fill, told to the callback, so none is ever made.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdLoads;
import com.google.android.gms.ads.AdRequest;

public abstract class InterstitialAd {
    public static void load(Context context, String adUnitId, AdRequest request, InterstitialAdLoadCallback callback) {
        AdLoads.post(() -> callback.onAdFailedToLoad(AdLoads.noFill()));
    }

    public abstract void show(Activity activity);
}

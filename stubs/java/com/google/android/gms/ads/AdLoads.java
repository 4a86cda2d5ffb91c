// Stand-in for Google Mobile Ads (not served here), both API generations the app uses:
// how every load ends: no fill, told on the main thread after the load call returns.
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

public final class AdLoads {
    private AdLoads() {
    }

    public static void answerNoFill(Runnable whenDone, AdListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            whenDone.run();
            if (listener != null) {
                listener.onAdFailedToLoad(LoadAdError.noFill());
            }
        });
    }

    public static void post(Runnable answer) {
        new Handler(Looper.getMainLooper()).post(answer);
    }

    public static LoadAdError noFill() {
        return LoadAdError.noFill();
    }
}

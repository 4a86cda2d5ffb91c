// Stand-in for Google Mobile Ads (not served here), both API generations the app uses:
// starting the SDK. No ad is ever served here.
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {
    private MobileAds() {
    }

    public static void initialize(Context context) {
    }
}

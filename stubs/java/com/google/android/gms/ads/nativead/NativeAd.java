// Stand-in for Google Mobile Ads (not served here), both API generations the app uses:
// the new native ad: its assets. Never made here, since every load ends in no fill.
package com.google.android.gms.ads.nativead;

import android.graphics.drawable.Drawable;

import com.google.android.gms.ads.MediaContent;

public abstract class NativeAd {
    public abstract static class Image {
        public abstract Drawable getDrawable();
    }

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd ad);
    }

    public abstract Image getIcon();

    public abstract String getHeadline();

    public abstract Double getStarRating();

    public abstract String getCallToAction();

    public abstract MediaContent getMediaContent();

    public abstract void destroy();
}

// Stand-in for Meta Audience Network (not served here): hears what became of an ad load.
package com.facebook.ads;

public interface AdListener {
    void onError(Ad ad, AdError adError);

    void onAdLoaded(Ad ad);
}

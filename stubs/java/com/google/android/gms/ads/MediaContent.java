// Stand-in for Google Mobile Ads (not served here), both API generations the app uses:
// the video or image of a native ad.
package com.google.android.gms.ads;

public interface MediaContent {
}

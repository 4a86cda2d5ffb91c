// Stand-in for Google Mobile Ads (not served here), both API generations the app uses:
// why no ad loaded.
package com.google.android.gms.ads;

public class LoadAdError {
    private final int code;
    private final String message;

    LoadAdError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    /** The no-fill answer every load gets here. */
    static LoadAdError noFill() {
        return new LoadAdError(AdRequest.ERROR_CODE_NO_FILL, "No fill: no ads are served on this machine");
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}

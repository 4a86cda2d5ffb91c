// Stand-in for Meta Audience Network (not served here): why no ad loaded.
package com.facebook.ads;

public class AdError {
    public static final int NO_FILL_ERROR_CODE = 1001;

    static final AdError NO_FILL = new AdError(NO_FILL_ERROR_CODE, "No fill: no ads are served on this machine");

    private final int errorCode;
    private final String errorMessage;

    public AdError(int errorCode, String errorMessage) {
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}

// Stand-in for ExoPlayer 2.11/2.12 (not served here): turns a playback error into the message shown.
package com.google.android.exoplayer2.util;

import android.util.Pair;

public interface ErrorMessageProvider<T extends Throwable> {
    Pair<Integer, String> getErrorMessage(T throwable);
}

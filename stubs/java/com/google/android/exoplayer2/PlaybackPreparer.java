// Stand-in for ExoPlayer 2.11/2.12 (not served here): prepares playback again when the player view asks (retry).
package com.google.android.exoplayer2;

public interface PlaybackPreparer {
    void preparePlayback();
}

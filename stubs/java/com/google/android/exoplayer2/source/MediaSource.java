// Stand-in for ExoPlayer 2.11/2.12 (not served here): what a player plays. load() reads it as far as
// the stand-in player needs (the HLS playlist).
package com.google.android.exoplayer2.source;

import java.io.IOException;

public interface MediaSource {
    void load() throws IOException;
}

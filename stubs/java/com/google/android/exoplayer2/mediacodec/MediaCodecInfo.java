// Stand-in for ExoPlayer 2.11/2.12 (not served here): a decoder.
package com.google.android.exoplayer2.mediacodec;

public final class MediaCodecInfo {
    public final String name;

    public MediaCodecInfo(String name) {
        this.name = name;
    }
}

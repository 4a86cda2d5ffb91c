// Stand-in for ExoPlayer 2.11/2.12 (not served here): a plain player. It takes an HLS source, loads its
// playlist and reports BUFFERING, then READY (a playlist was read) or an error (it could not be
// read), to its listeners on the main thread. No media is decoded or shown.
package com.google.android.exoplayer2;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class SimpleExoPlayer implements Player {
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final List<EventListener> listeners = new CopyOnWriteArrayList<>();
    private MediaSource mediaSource;
    private int playbackState = STATE_IDLE;
    private ExoPlaybackException playerError;
    private boolean playWhenReady;
    private int windowIndex;
    private long position;
    /** Each prepare() counts up, so a load that a newer one or release() replaced is ignored. */
    private int loadGeneration;

    private SimpleExoPlayer() {
    }

    public static final class Builder {
        /**
         * The context is ignored, and setTrackSelector drops its argument; ExoPlayer's builder
         * uses both to build the player.
         */
        public Builder(Context context) {
        }

        public Builder setTrackSelector(DefaultTrackSelector trackSelector) {
            return this;
        }

        public SimpleExoPlayer build() {
            return new SimpleExoPlayer();
        }
    }

    @Override
    public void addListener(EventListener listener) {
        listeners.add(listener);
    }

    @Override
    public void removeListener(EventListener listener) {
        listeners.remove(listener);
    }

    @Override
    public int getPlaybackState() {
        return playbackState;
    }

    @Override
    public ExoPlaybackException getPlayerError() {
        return playerError;
    }

    @Override
    public boolean getPlayWhenReady() {
        return playWhenReady;
    }

    @Override
    public void setPlayWhenReady(boolean playWhenReady) {
        this.playWhenReady = playWhenReady;
        for (EventListener listener : listeners) {
            // Listeners hear this even when the value is unchanged; ExoPlayer reports only a
            // change.
            listener.onPlayerStateChanged(playWhenReady, playbackState);
        }
    }

    public int getCurrentWindowIndex() {
        return windowIndex;
    }

    /**
     * This is only the last seekTo position, or 0 after a resetting prepare; ExoPlayer's position
     * advances while media plays.
     */
    public long getContentPosition() {
        return position;
    }

    public void seekTo(int windowIndex, long positionMs) {
        this.windowIndex = windowIndex;
        this.position = positionMs;
    }

    public void prepare(MediaSource mediaSource, boolean resetPosition, boolean resetState) {
        this.mediaSource = mediaSource;
        if (resetPosition) {
            windowIndex = 0;
            position = 0;
        }
        playerError = null;
        setState(STATE_BUFFERING);
        int generation = ++loadGeneration;
        new Thread(() -> {
            IOException failure = null;
            try {
                mediaSource.load();
            } catch (IOException e) {
                failure = e;
            }
            IOException result = failure;
            mainHandler.post(() -> {
                if (generation != loadGeneration) {
                    return;
                }
                if (result == null) {
                    // READY is the last state a load reaches here; ExoPlayer goes on to report
                    // ENDED when the media finishes.
                    setState(STATE_READY);
                } else {
                    playerError = ExoPlaybackException.createForSource(result);
                    setState(STATE_IDLE);
                    for (EventListener listener : listeners) {
                        listener.onPlayerError(playerError);
                    }
                }
            });
        }, "player-load").start();
    }

    /** Prepares the last source again after an error. */
    public void retry() {
        if (mediaSource != null && playbackState == STATE_IDLE) {
            prepare(mediaSource, false, false);
        }
    }

    public void release() {
        loadGeneration++;
        mediaSource = null;
        playbackState = STATE_IDLE;
        listeners.clear();
    }

    private void setState(int state) {
        playbackState = state;
        for (EventListener listener : listeners) {
            listener.onPlayerStateChanged(playWhenReady, state);
        }
    }
}

// Stand-in for ExoPlayer 2.11/2.12 (not served here): the player's view (a FrameLayout). It shows the
// player's state as text: "Loading", "Ready" or, on an error, the message the error message
// provider gives; a tap after an error asks the playback preparer to prepare again.
package com.google.android.exoplayer2.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.PlaybackPreparer;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.util.ErrorMessageProvider;

public class PlayerView extends FrameLayout {
    private final TextView stateView;
    private final Player.EventListener listener = new Player.EventListener() {
        @Override
        public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
            showState();
        }

        @Override
        public void onPlayerError(ExoPlaybackException error) {
            showState();
        }
    };
    private Player player;
    private PlaybackPreparer playbackPreparer;
    private ErrorMessageProvider<ExoPlaybackException> errorMessageProvider;

    public PlayerView(Context context) {
        this(context, null);
    }

    public PlayerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PlayerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Player state is shown as text in place of ExoPlayer's video surface, buffering spinner
        // and playback controls.
        stateView = new TextView(context);
        stateView.setGravity(Gravity.CENTER);
        addView(stateView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        // A tap here only retries after an error; in ExoPlayer a tap toggles the controls, and
        // their play button asks the preparer to prepare again.
        setOnClickListener(view -> {
            if (player != null && player.getPlayerError() != null && playbackPreparer != null) {
                playbackPreparer.preparePlayback();
            }
        });
    }

    public Player getPlayer() {
        return player;
    }

    public void setPlayer(Player player) {
        if (this.player != null) {
            this.player.removeListener(listener);
        }
        this.player = player;
        if (player != null) {
            player.addListener(listener);
        }
        showState();
    }

    public void setPlaybackPreparer(PlaybackPreparer playbackPreparer) {
        this.playbackPreparer = playbackPreparer;
    }

    public ErrorMessageProvider<ExoPlaybackException> getErrorMessageProvider() {
        return errorMessageProvider;
    }

    public void setErrorMessageProvider(ErrorMessageProvider<ExoPlaybackException> errorMessageProvider) {
        this.errorMessageProvider = errorMessageProvider;
        showState();
    }

    public void onResume() {
    }

    public void onPause() {
    }

    private void showState() {
        String text = "";
        if (player != null) {
            ExoPlaybackException error = player.getPlayerError();
            if (error != null) {
                text = errorMessageProvider != null ? errorMessageProvider.getErrorMessage(error).second
                        : String.valueOf(error.getMessage());
            } else if (player.getPlaybackState() == Player.STATE_BUFFERING) {
                text = "Loading";
            } else if (player.getPlaybackState() == Player.STATE_READY) {
                text = "Ready";
            }
        }
        stateView.setText(text);
    }
}

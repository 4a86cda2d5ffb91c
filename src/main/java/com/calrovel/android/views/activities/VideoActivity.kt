/*
 * Plays, with ExoPlayer, an HLS stream whose URL arrives in the streaming_video_url extra. The
 * player exists only from start or resume until pause or stop. initializePlayer builds it and
 * seeks to any saved position. releasePlayer saves the track selection parameters, window,
 * position and play state before freeing it, so the next initialization resumes where playback
 * stopped. A custom error message provider turns decoder failures into specific messages.
 */
package com.calrovel.android.views.activities

import android.net.Uri
import android.os.Bundle
import android.util.Pair
import androidx.appcompat.app.AppCompatActivity
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.PlaybackPreparer
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.mediacodec.MediaCodecRenderer.DecoderInitializationException
import com.google.android.exoplayer2.mediacodec.MediaCodecUtil.DecoderQueryException
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.hls.HlsMediaSource
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.util.ErrorMessageProvider
import com.google.android.exoplayer2.util.Util
import com.calrovel.android.R

class VideoActivity : AppCompatActivity() {

    /**
     * Null whenever released. initializePlayer creates a new player only while this is null, and
     * releasePlayer does nothing while it is null.
     */
    private var player: SimpleExoPlayer? = null
    private var mediaSource: MediaSource? = null

    private lateinit var dataSourceFactory: DataSource.Factory
    private lateinit var trackSelectorParameters: DefaultTrackSelector.Parameters
    private var trackSelector: DefaultTrackSelector? = null

    /**
     * An empty value means no player or media source is ever created.
     */
    private var videoUri: String = ""
    private var startAutoPlay = false
    /**
     * C.INDEX_UNSET means there is no saved position, so playback starts at the default position.
     */
    private var startWindow = 0
    private var startPosition: Long = 0

    /**
     * Looks the view up again on every access.
     */
    private val playerView: PlayerView get() = findViewById<PlayerView>(R.id.playerView)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_video)

        playerView.setErrorMessageProvider(
            object : ErrorMessageProvider<ExoPlaybackException> {
                // Only renderer failures caused by decoder initialization get specific text; every
                // other error uses the generic playback-failed message. The first element of the
                // pair is always 0.
                override fun getErrorMessage(ex: ExoPlaybackException): Pair<Int, String> {
                    var errorString = getString(R.string.msg_playback_failed)

                    if (ex.type == ExoPlaybackException.TYPE_RENDERER) {
                        val cause = ex.rendererException
                        if (cause is DecoderInitializationException) {
                            // Special case for decoder initialization failures.
                            val decoderInitializationException = cause
                            // A null codecInfo means no suitable decoder was found, and the
                            // message then depends on whether querying failed or a secure decoder
                            // was required. Otherwise a decoder was found but failed to
                            // instantiate.
                            errorString = if (decoderInitializationException.codecInfo == null) {
                                if (decoderInitializationException.cause is DecoderQueryException) {
                                    getString(R.string.msg_unable_to_query_decoders)
                                } else if (decoderInitializationException.secureDecoderRequired) {
                                    getString(
                                        R.string.msg_no_secure_decoder,
                                        decoderInitializationException.mimeType
                                    )
                                } else {
                                    getString(
                                        R.string.msg_no_decoder,
                                        decoderInitializationException.mimeType
                                    )
                                }
                            } else {
                                getString(
                                    R.string.msg_instantiating_decoder,
                                    decoderInitializationException.codecInfo!!.name
                                )
                            }
                        }
                    }
                    return Pair.create(0, errorString)
                }
            })

        playerView.requestFocus()

        videoUri = intent.getStringExtra("streaming_video_url") ?: ""

        dataSourceFactory = DefaultDataSourceFactory(this, Util.getUserAgent(this, getString(R.string.app_name)))

        trackSelectorParameters = DefaultTrackSelector.ParametersBuilder(this).build()

        // Makes the first playback start automatically from the default position.
        clearStartPosition()
    }

    override fun onStart() {
        super.onStart()

        initializePlayer()
        playerView?.onResume()
    }

    override fun onResume() {
        super.onResume()

        // Recreates the player after a pause released it with no stop in between, since onStart
        // does not run again in that case.
        if (player == null) {
            initializePlayer()
            playerView?.onResume()
        }
    }

    override fun onPause() {
        super.onPause()

        playerView?.onPause()
        // Releasing in both onPause and onStop does no harm, because the second call finds player
        // already null and does nothing.
        releasePlayer()
    }

    override fun onStop() {
        super.onStop()

        playerView?.onPause()
        releasePlayer()
    }

    private fun initializePlayer() {
        if (player == null) {
            if (videoUri.isNotEmpty()) {
                mediaSource = HlsMediaSource.Factory(dataSourceFactory).createMediaSource(Uri.parse(videoUri))

                mediaSource ?: return

                val newTrackSelector = DefaultTrackSelector(this)
                // Restores the track selections saved from the previous player.
                newTrackSelector.setParameters(trackSelectorParameters)
                trackSelector = newTrackSelector

                trackSelector?.let { selector ->
                    val newPlayer = SimpleExoPlayer.Builder(this)
                        .setTrackSelector(selector)
                        .build()

                    player = newPlayer

                    // True on the first playback; after that, whatever play state the released
                    // player had.
                    player?.playWhenReady = startAutoPlay

                    playerView.player = newPlayer
                    // The view calls this when play is pressed while the player is idle, such as
                    // after an error. retry prepares the last media source again.
                    playerView.setPlaybackPreparer(object : PlaybackPreparer {
                        override fun preparePlayback() {
                            player?.retry()
                        }
                    })
                }
            }
        }

        // Example: releasing at window 0, position 42000 ms leads to seekTo(0, 42000) and then
        // prepare with resetPosition false, which keeps the seek. With no saved window,
        // resetPosition is true and playback starts from the default position.
        val haveStartPosition = startWindow != C.INDEX_UNSET
        if (haveStartPosition) {
            player?.seekTo(startWindow, startPosition)
        }
        mediaSource?.let { player?.prepare(it, !haveStartPosition, false) }
    }

    private fun releasePlayer() {
        if (player != null) {
            // Parameters and position must be read before release, because the player and track
            // selector are dropped right after.
            updateTrackSelectorParameters()
            updateStartPosition()
            player?.release()
            player = null
            mediaSource = null
            trackSelector = null
        }
    }

    private fun updateTrackSelectorParameters() {
        trackSelector?.let { selector -> trackSelectorParameters = selector.parameters }
    }

    private fun updateStartPosition() {
        player?.let { player1 ->
            startAutoPlay = player1.playWhenReady
            startWindow = player1.currentWindowIndex
            // Negative positions are clamped to 0.
            startPosition = Math.max(0, player1.contentPosition)
        }
    }

    private fun clearStartPosition() {
        startAutoPlay = true
        startWindow = C.INDEX_UNSET
        startPosition = C.TIME_UNSET
    }

}

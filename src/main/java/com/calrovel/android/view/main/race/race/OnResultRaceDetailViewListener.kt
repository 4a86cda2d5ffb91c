/*
 * Callbacks that an expanded result race sends to its host. They run from full-screen changes of
 * the replay player to taps on the chart, a winner, a starter or the pedigree.
 */
package com.calrovel.android.view.main.race.race

import com.calrovel.android.model.data.HorseModel
import com.calrovel.android.model.data.RaceModel
import com.calrovel.android.model.data.StarterModel
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView
import com.pierfrancescosoffritti.androidyoutubeplayer.core.ui.DefaultPlayerUiController

/**
 * What an expanded result race (ResultRaceDetailView) reports to its host.
 */
interface OnResultRaceDetailViewListener {

    /**
     * The player view is always passed, but its UI controller may be null.
     */
    fun onYoutubePlayerEnterFullScreen(videoView: YouTubePlayerView, defaultPlayerUiController: DefaultPlayerUiController?)

    fun onYoutubePlayerExitFullScreen(videoView: YouTubePlayerView, defaultPlayerUiController: DefaultPlayerUiController?)

    fun onClickChart(race: RaceModel?)

    /**
     * Takes the same arguments as onClickStarter, but is kept separate for a winner row.
     */
    fun onClickWinner(race: RaceModel?, starter: StarterModel, position: Int)

    fun onClickStarter(race: RaceModel?, starter: StarterModel, position: Int)

    fun onClickHorsePedigree(horse: HorseModel?)
}

/*
 * Callbacks that an expanded entry race sends up to its host. Every method except the pedigree tap
 * carries the race, which may be null.
 */
package com.calrovel.android.view.main.race.race

import com.calrovel.android.model.data.HorseModel
import com.calrovel.android.model.data.RaceModel
import com.calrovel.android.model.data.StarterModel

/**
 * What an expanded entry race (EntryRaceDetailView) reports to its host.
 */
interface OnEntryRaceDetailViewListener {

    /**
     * The starter is never null, and its row position comes with it.
     */
    fun onClickStarter(race: RaceModel?, starter: StarterModel, position: Int)

    fun onClickHorsePedigree(horse: HorseModel?)

    fun onClickBuyPastPerformance(race: RaceModel?)

    fun onClickViewPastPerformance(race: RaceModel?)

    fun onClickWager(race: RaceModel?)

    fun onClickRemindMe(race: RaceModel?)
}

/*
 * Holds one race starter's horse, trainer, jockey, owner, positions, odds, payoffs and scratch
 * state, and checks it against the shared favorite lists in GlobalData.
 */
package com.calrovel.android.models.data

import com.calrovel.android.GlobalData

data class StarterModel(
    var horse: HorseModel = HorseModel(),
    var trainer: RacerModel = RacerModel(),
    var jockey: RacerModel = RacerModel(),
    var owner: RacerModel = RacerModel(),
    var mutuelPosition: Int = 0,
    var sireOfDamHorseName: String = "",
    var officialPosition: Int = 0,
    var damHorseName: String = "",
    var programNumber: String = "",
    var winPayoff: Float = 0f,
    var sireHorseName: String = "",
    var postPosition: Int = 0,
    var finishPosition: Int = 0,
    var odds: Int = 0,
    var placePayoff: Float = 0f,
    var showPayoff: Float = 0f,
    var scratchReason: String = "",
    var morningLineOdds: String = "",
    var scratchIndicator: Boolean = false,
    var disqualified: Boolean = false
) {
    /**
     * Matches the horse by referenceNumber, and the trainer and jockey by identity, against
     * GlobalData's favorite lists; the owner is not checked.
     */
    fun isFavorite(): Boolean {
        val horseIndex = GlobalData.favoriteHorses.indexOfFirst { it.referenceNumber == this.horse.referenceNumber }
        val trainerIndex = GlobalData.favoriteTrainers.indexOfFirst { it.identity == this.trainer.identity }
        val jockeyIndex = GlobalData.favoriteJockeys.indexOfFirst { it.identity == this.jockey.identity }

        // indexOfFirst returns -1 when nothing matches, so a match in any one list makes the
        // starter a favorite.
        return (horseIndex > -1) || (trainerIndex > -1) || (jockeyIndex > -1)
    }
}

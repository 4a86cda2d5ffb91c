/*
 * Holds one horse's registry, identity and race details, and checks membership in the shared
 * favorite horses by reference number.
 */
package com.calrovel.android.models.data

import com.calrovel.android.GlobalData

data class HorseModel(
    var registry: String = "",
    var name: String = "",
    var sex: String = "",
    var referenceNumber: Int = 0,
    var weightCarried: Int = 0,
    var breedType: String = "",
    var keenelandGrad: Boolean = false,
    var foalingDate: String = ""
) {
    /**
     * Keeps the first matching index from GlobalData.favoriteHorses and skips the body for later
     * entries, so duplicate entries still yield true.
     */
    fun isFavorite(): Boolean {
        var favIdx: Int = -1
        GlobalData.favoriteHorses.forEachIndexed { _idx, horse ->
            if (favIdx != -1) return@forEachIndexed

            if (horse.referenceNumber == this.referenceNumber) {
                favIdx = _idx
            }
        }

        return favIdx > -1
    }
}

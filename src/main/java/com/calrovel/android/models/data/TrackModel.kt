package com.calrovel.android.models.data

import com.calrovel.android.GlobalData
import com.calrovel.android.capitalizeFirstLetter

data class TrackModel(
    var identity: String = "",
    var country: String = "",
    var state: String = "",
    var city: String = "",
    var lastUpdate: String = "",
    var condition: ConditionModel = ConditionModel(),
) {
    // Kept out of the constructor, so it takes no part in equals, hashCode or toString
    var name: String = ""
        get() {
            // Only reads are capitalized; the stored text stays as assigned.
            return field.capitalizeFirstLetter()
        }

    /**
     * True only when one favorite matches identity, name and country together; false for an empty
     * favorites list.
     */
    fun isFavorite(): Boolean {
        for (track in GlobalData.favoriteTracks) {
            if (track.identity == this.identity && track.name == this.name && track.country == this.country) {
                return true
            }
        }
        return false
    }
}

/*
 * Groups a list of races under one race type, together with a racer and racer type. Helpers marked
 * @Exclude are kept out of Firestore mapping. Equality and hashing combine the BaseModel result
 * with all four properties.
 */
package com.calrovel.android.model.data

import android.content.Context
import com.google.firebase.firestore.Exclude
import com.calrovel.android.RaceType
import com.calrovel.android.RacerType

class ActivityRaceModel(
    var raceType: RaceType? = null,
    var races: List<RaceModel>? = null,
    var racer: RacerModel? = null,
    var racerType: RacerType? = null,
) : BaseModel() {

    // The race type doubles as the identifier.
    override fun getUid(): String? = raceType?.value

    /**
     * Returns null when no race type is set; otherwise the title is resolved through the given
     * context.
     */
    fun getRaceTitle(context: Context) = raceType?.getTitle(context)

    @Exclude
    fun isMoreEnabled() = !races.isNullOrEmpty()

    @Exclude
    fun isEmpty() = races.isNullOrEmpty()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        // Runs BaseModel's comparison first, so equal race fields alone don't make two models
        // equal.
        if (!super.equals(other)) return false

        other as ActivityRaceModel

        if (raceType != other.raceType) return false
        if (races != other.races) return false
        if (racer != other.racer) return false
        if (racerType != other.racerType) return false

        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode()
        // Each property is folded in with the factor 31, using 0 for null, over the same fields
        // that equals compares.
        result = 31 * result + (raceType?.hashCode() ?: 0)
        result = 31 * result + (races?.hashCode() ?: 0)
        result = 31 * result + (racer?.hashCode() ?: 0)
        result = 31 * result + (racerType?.hashCode() ?: 0)
        return result
    }
}

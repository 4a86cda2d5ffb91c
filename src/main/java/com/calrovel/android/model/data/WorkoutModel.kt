/*
 * Holds one horse workout as stored and offers display helpers that Firestore skips through
 * @Exclude: a trimmed, capitalized track name, a ranking text and readable workout notes from
 * string resources. The uid is id. Equality compares date, track name, distance and time on top of
 * BaseModel and leaves surface, ranking and the other fields out.
 */
package com.calrovel.android.model.data

import android.content.Context
import com.google.firebase.firestore.Exclude
import com.calrovel.android.R
import com.calrovel.android.utils.extensions.capitalizeFirstLetter

/**
 * One timed workout of a horse.
 */
class WorkoutModel(
    var id: String? = null,
    var date: DateModel? = null,
    var trackName: String? = null,
    var distance: String? = null,
    var surface: String? = null,
    var time: String? = null,
    var trackCondition: String? = null,
    var typeOfWorkout: String? = null,
    var ranking: Int? = null,
    var maxHorses: Int? = null
) : BaseModel() {

    override fun getUid(): String? = id

    /**
     * Excluded from Firestore mapping, so this derived value is neither written nor expected when
     * reading. A null trackName reaches capitalizeFirstLetter as null.
     */
    @get:Exclude
    val displayName: String?
        get() = trackName?.trim().capitalizeFirstLetter()

    /**
     * The rank against the field size: ranking 3 of 12 horses gives "3 / 12".
     */
    @get:Exclude
    val rankingString: String?
        get() = ranking?.let { rank -> maxHorses?.let { "$rank / $it" } ?: "$rank" }

    /**
     * Known workout codes as readable text; any other code as sent.
     */
    @Exclude
    fun getNotes(context: Context): String? =
        when (typeOfWorkout?.lowercase()) {
            "b" -> context.getString(R.string.breezing)
            "h" -> context.getString(R.string.handily)
            "bg" -> context.getString(R.string.breezing_from_the_gate)
            else -> typeOfWorkout
        }

    /**
     * Two workouts match when BaseModel's check passes and date, track name, distance and time all
     * match; surface, condition, type and ranking may differ.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        if (!super.equals(other)) return false

        other as WorkoutModel

        if (date != other.date) return false
        if (trackName != other.trackName) return false
        if (distance != other.distance) return false
        if (time != other.time) return false

        return true
    }

    /**
     * The hash uses the same four fields, so equal workouts hash equal.
     */
    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + (date?.hashCode() ?: 0)
        result = 31 * result + (trackName?.hashCode() ?: 0)
        result = 31 * result + (distance?.hashCode() ?: 0)
        result = 31 * result + (time?.hashCode() ?: 0)
        return result
    }
}

/*
 * Describes one race replay by its video, track, race number, date and result. It builds display
 * strings from the race number and activity date, using the localized race label.
 */
package com.calrovel.android.model.data

import android.content.Context
import com.google.firebase.firestore.Exclude
import com.calrovel.android.R

class ReplayVideoModel(
    var video: VideoModel? = null,
    var track: TrackModel? = null,
    var number: Int? = null,
    var date: DateModel? = null,
    var raceResult: RaceModel? = null) : BaseModel() {

    /**
     * The replay takes its video's id, so a replay without a video has a null uid.
     */
    override fun getUid(): String? {
        return video?.getUid()
    }

    @Exclude
    fun getActivityDetails(context: Context): String {
        // Joins whichever parts exist with " | ": with both set it gives "<activityDate> | <race
        // label> <number>", with only one it gives that part alone, and with neither it gives an
        // empty string.
        return mutableListOf<String>().apply {
            date?.activityDate?.let { activityDate -> add(activityDate) }
            number?.let { number -> add("${context.getString(R.string.race)} $number") }
        }.joinToString(" | ")
    }

    @Exclude
    fun getRaceName(context: Context): String {
        // Returns "" rather than null when number is unset, so callers can show the result
        // directly.
        return number?.let { number ->
            "${context.getString(R.string.race)} $number"
        } ?: ""
    }

    /**
     * Compares video, track, number and date after the base check.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        if (!super.equals(other)) return false

        other as ReplayVideoModel

        if (video != other.video) return false
        if (track != other.track) return false
        if (number != other.number) return false
        if (date != other.date) return false

        return true
    }

    /**
     * Hashes the same four fields as equals.
     */
    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + (video?.hashCode() ?: 0)
        result = 31 * result + (track?.hashCode() ?: 0)
        result = 31 * result + (number?.hashCode() ?: 0)
        result = 31 * result + (date?.hashCode() ?: 0)
        return result
    }
}

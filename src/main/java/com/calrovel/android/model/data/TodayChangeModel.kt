/*
 * Holds one track's late-change report for today and derives display values from its raw string
 * fields. The derived getters are marked with Firestore's Exclude, so they are not written back as
 * fields when the object is stored. Equality and hashing use only the fields that identify a track
 * and its change status, not the update text, weather or timestamps.
 */
package com.calrovel.android.model.data

import com.google.firebase.firestore.Exclude
import com.calrovel.android.utils.extensions.capitalizeFirstLetter
import com.calrovel.android.utils.extensions.date

/**
 * Late changes reported today for a track.<br></br>
 * Inherits from [BaseModel].
 */
class TodayChangeModel(
    var update: String? = null,
    var lastUpdate: String? = null,
    var name: String? = null,
    var lateChangeParticipation: String? = null,
    var noLateChangesReported: String? = null,
    var weather: WeatherModel? = null,
    var country: String? = null,
    var identity: String? = null,
    var timeZoneId: String? = null,
    var changeStatus: String? = null,
    var noChanges: String? = null
) : BaseModel() {

    /**
     * The identity string doubles as this model's uid for BaseModel.
     */
    override fun getUid(): String? = identity

    /**
     * Parses lastUpdate with the month-name pattern, interpreted in the track's timeZoneId, and
     * exposes it as epoch milliseconds, or null when the date extension yields no date.
     */
    @get:Exclude
    val lastUpdateDate: Long?
        get() = lastUpdate.date("MMMM, dd yyyy HH:mm:ss", timeZoneId)?.time

    @get:Exclude
    val displayName: String?
        get() = name?.capitalizeFirstLetter()

    /**
     * Only the exact string "Y" counts as changed, so "y", "N" or null all show "No Changes".
     */
    @get:Exclude
    val displayChangeStatus: String
        get() = if (changeStatus == "Y")
            "Changes"
        else
            "No Changes"

    @get:Exclude
    val displayChangeValue: String?
        get() = if (changeStatus == "Y")
            /**
             * The raw update text is shown only for "Y"; any other status gives an empty string
             * rather than null, while a "Y" row can still return null if update is unset.
             */
            update
        else
            ""

    /**
     * Two reports differing only in update, lastUpdate, weather or the noChanges fields compare
     * equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as TodayChangeModel

        if (name != other.name) return false
        if (country != other.country) return false
        if (identity != other.identity) return false
        if (timeZoneId != other.timeZoneId) return false
        if (changeStatus != other.changeStatus) return false

        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (country?.hashCode() ?: 0)
        result = 31 * result + (identity?.hashCode() ?: 0)
        result = 31 * result + (timeZoneId?.hashCode() ?: 0)
        result = 31 * result + (changeStatus?.hashCode() ?: 0)
        return result
    }

}

/*
 * Carries one race change as received, with reference_number mapped by Gson from its snake-case
 * JSON key. The uid combines race, program number and category, while equality adds the old value,
 * the new value and the date to BaseModel's check.
 */
package com.calrovel.android.model.data

import com.google.gson.annotations.SerializedName

/**
 * One late change of a race (scratch, jockey change, ...).
 */
class RaceChangeModel(
    @SerializedName("reference_number")
    var referenceNumber: String? = null,
    var raceNumber: String? = null,
    var programNumber: String? = null,
    var horseName: String? = null,
    var category: String? = null,
    var oldValue: String? = null,
    var newValue: String? = null,
    var descriptionShort: String? = null,
    var descriptionLong: String? = null,
    var date: String? = null
) : BaseModel() {

    /**
     * Null parts are dropped before joining. So race 5, program 3 and a null category give "5_3",
     * and all three null give an empty string.
     */
    override fun getUid(): String? = listOfNotNull(raceNumber, programNumber, category).joinToString("_")

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        if (!super.equals(other)) return false

        other as RaceChangeModel

        if (oldValue != other.oldValue) return false
        if (newValue != other.newValue) return false
        if (date != other.date) return false

        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + (oldValue?.hashCode() ?: 0)
        result = 31 * result + (newValue?.hashCode() ?: 0)
        result = 31 * result + (date?.hashCode() ?: 0)
        return result
    }
}

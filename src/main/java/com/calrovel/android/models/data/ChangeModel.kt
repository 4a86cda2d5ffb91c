/*
 * Holds one change record as plain strings, every field defaulting to empty, so any key missing
 * from the JSON is left blank.
 */
package com.calrovel.android.models.data

import com.google.gson.annotations.SerializedName

/**
 * Gson reads each JSON key under the property's own name, except reference_number, which the
 * annotation maps onto referenceNumber.
 */
data class ChangeModel(
    @SerializedName("reference_number")
    var referenceNumber : String = "",
    var raceNumber : String = "",
    var sortValue : String = "",
    var newValue : String = "",
    var user : String = "",
    var programNumber : String = "",
    var category : String = "",
    var registry : String = "",
    var oldValue : String = "",
    var descriptionLong : String = "",
    var date : String = "",
    var horseName : String = "",
    var descriptionShort : String = "",
    var registrationNumber : String = "",
    var type : String = ""
)

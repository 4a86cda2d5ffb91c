package com.calrovel.android.models.data

import com.calrovel.android.date
import com.calrovel.android.formattedString

data class EntryVideoModel(
    var videoType: String = "",
    var raceDate: String = "",
    var raceNumber: Int = 0,
    var name: String = "",
    var code: String = "",
    var dayEvening: String = "",
    var country: String = ""
) {
    /**
     * Copies race and track fields; isLiveVideo picks videoType. The date is reparsed with a
     * pattern that reads the MM/dd/yyyy text, so the race's own date is sent.
     */
    constructor(race: RaceModel, isLiveVideo: Boolean) : this() {
        val currentFormat: String
        if (isLiveVideo) {
            videoType = "LIVE"
            currentFormat = "MM/dd/yyyy"
        } else {
            videoType = "REPLAY"
            currentFormat = "M/d/yyyy"
        }
        // The output pattern keeps milliseconds and ends in Z, a numeric zone offset such as
        // -0500.
        raceDate = race.date
            .formattedString("MM/dd/yyyy")
            .date(currentFormat)
            .formattedString("yyyy-MM-dd'T'HH:mm:ss.SSSZ")
        raceNumber = race.number
        name = race.track.name
        code = race.track.identity
        dayEvening = race.dayEvening
        country = race.track.country
    }

}

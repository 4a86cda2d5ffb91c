/*
 * Holds a day's late-change summary for one track as strings plus its weather, and turns the
 * lastUpdate text into a Long timestamp read in that record's own time zone.
 */
package com.calrovel.android.models.data

import com.calrovel.android.date

data class TodayChangeModel(
    var update: String = "",
    var lastUpdate: String = "",
    var name: String = "",
    var lateChangeParticipation: String = "",
    var noLateChangesReported: String = "",
    var weather: WeatherModel = WeatherModel(),
    var country: String = "",
    var identity: String = "",
    var timeZoneId: String = "",
    var changeStatus: String = "",
    var noChanges: String = "",
) {
    /**
     * Recomputed on every read, so it follows any later change to lastUpdate or timeZoneId.
     */
    val lastUpdateDate: Long
        get() {
            return this.lastUpdate.date(
                "MMMM, dd yyyy HH:mm:ss", this.timeZoneId,
            ).time
        }
}

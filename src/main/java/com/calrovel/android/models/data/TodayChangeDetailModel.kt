/*
 * Bundles a track, its weather and its races, each field defaulting to an empty value.
 */
package com.calrovel.android.models.data

data class TodayChangeDetailModel(
    var track: TrackModel = TrackModel(),
    var weather: WeatherModel = WeatherModel(),
    var races: ArrayList<RaceModel> = ArrayList(),
)

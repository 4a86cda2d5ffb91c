package com.calrovel.android.model.data

import java.io.Serializable

/**
 * Current weather and forecast at a track.
 */
class WeatherModel(
    var currentSky: String? = null,
    var currentTemp: String? = null,
    var currentHumidity: String? = null,
    var currentWindSpeed: String? = null,
    var currentWindDir: String? = null,
    var currentWindGusts: String? = null,
    var forecastSky: String? = null,
    var forecastHighTemp: String? = null,
    var forecastLowTemp: String? = null,
    var forecastPrecipPct: String? = null,
    var lastUpdated: String? = null
) : Serializable

/*
 * Holds one weather snapshot, current conditions plus a forecast, in mutable String fields
 * defaulting to "0" for numeric readings and empty otherwise.
 */
package com.calrovel.android.models.data

/**
 * Numeric readings are stored as text; as a data class, equality, hashCode and copy() cover all
 * fifteen constructor fields.
 */
data class WeatherModel (
        var currentIcon: String = "",
        var country: String = "",
        var currentTemp: String = "0",
        var currentWindGusts: String = "0",
        var currentWindDir: String = "",
        var currentWindSpeed: String = "0",
        var forecastSky: String = "",
        var lastUpdated: String = "",
        var forecastLowTemp: String = "0",
        var trackId: String = "",
        var locationCode: String = "0",
        var currentSky: String = "",
        var currentHumidity: String = "0",
        var forecastPrecipPct: String = "0",
        var forecastHighTemp: String = "0"
)

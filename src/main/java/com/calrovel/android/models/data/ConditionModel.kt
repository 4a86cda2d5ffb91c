/*
 * Wraps a single allWeather string, empty when not set.
 */
package com.calrovel.android.models.data

data class ConditionModel(var allWeather : String = "")

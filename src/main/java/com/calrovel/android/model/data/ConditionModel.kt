package com.calrovel.android.model.data

import java.io.Serializable

/**
 * Track condition, as the track list sends it.
 */
class ConditionModel(
    var allWeather: String? = null
) : Serializable

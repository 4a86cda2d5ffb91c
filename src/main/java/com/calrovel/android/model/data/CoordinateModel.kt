/*
 * A nullable latitude and longitude pair held by AddressModel, and Serializable like it.
 */
package com.calrovel.android.model.data

import java.io.Serializable

class CoordinateModel(
    var lat: Double? = null,
    var lng: Double? = null
) : Serializable

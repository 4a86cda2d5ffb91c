/*
 * A postal address with an optional map coordinate. All fields are nullable with null defaults,
 * and both classes are Serializable, so the whole object serializes.
 */
package com.calrovel.android.model.data

import java.io.Serializable

class AddressModel(
    var address1: String? = null,
    var address2: String? = null,
    var locality: String? = null,
    var state: String? = null,
    var country: String? = null,
    var postalCode: String? = null,
    var coordinate: CoordinateModel? = null
) : Serializable

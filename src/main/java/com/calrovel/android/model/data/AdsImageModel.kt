/*
 * An ad image's download URL and its size, with width and height held as nullable doubles.
 */
package com.calrovel.android.model.data

import java.io.Serializable

class AdsImageModel(
    var downloadUrl: String? = null,
    var width: Double? = null,
    var height: Double? = null
) : Serializable

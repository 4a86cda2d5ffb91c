package com.calrovel.android.model.data

import java.io.Serializable

/**
 * A device of the user with its push token.
 */
class TokenModel(
    var deviceId: String? = null,
    var uuid: String? = null
) : Serializable

/*
 * Serializable progress of a race detail load: none, processing, fetched.
 */
package com.calrovel.android

import java.io.Serializable

enum class RaceDetailStatus : Serializable {
    NONE,
    PROCESSING,
    FETCHED,
}

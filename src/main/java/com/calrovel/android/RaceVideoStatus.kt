/*
 * Serializable race video states with integer codes 0 through 3.
 */
package com.calrovel.android

import java.io.Serializable

enum class RaceVideoStatus(val value: Int) : Serializable {
    WAITING(0),
    AVAILABLE(1),
    UNAVAILABLE(2),
    NOT_READY(3),
}

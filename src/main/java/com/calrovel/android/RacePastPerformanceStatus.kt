/*
 * Past-performance states, Serializable, with integer codes 0 through 4 in value.
 */
package com.calrovel.android

import java.io.Serializable

enum class RacePastPerformanceStatus(val value: Int) : Serializable {
    WAITING(0),
    AVAILABLE(1),
    UNAVAILABLE(2),
    PURCHASE(3),
    INVALID(4),
}

/*
 * Three activity kinds, Serializable so a value can travel in an Intent or Bundle extra.
 */
package com.calrovel.android

import java.io.Serializable

enum class ActivityType : Serializable {
    HORSE, RACER, TRACK;
}

/*
 * Holds a calendar day as separate mutable fields and formats it by way of a Date.
 */
package com.calrovel.android.models.data

import com.calrovel.android.formattedString
import java.util.GregorianCalendar

data class DateModel(
    var day: Int = 0,
    var month: Int = 0,
    var year: Int = 0
) {
    /**
     * GregorianCalendar months are zero-based, so month 3 becomes index 2, which is March.
     */
    fun formattedString(
        format: String,
        timezone: String? = null
    ) = GregorianCalendar(year, month - 1, day).time.formattedString(format, timezone)
}

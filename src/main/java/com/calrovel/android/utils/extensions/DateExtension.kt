package com.calrovel.android.utils.extensions

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * The date as text in the device locale, the reverse of String?.date. Null date or an invalid
 * pattern gives null. An unknown zone ID falls back to GMT.
 */
fun Date?.formattedString(format: String, timeZone: String? = null): String? {
    if (this == null) return null
    return try {
        val formatter = SimpleDateFormat(format, Locale.getDefault())
        timeZone?.let { formatter.timeZone = TimeZone.getTimeZone(it) }
        formatter.format(this)
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }
}

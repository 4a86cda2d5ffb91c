/*
 * Formats numbers for display: US-dollar currency text, short relative ages from timestamps,
 * millisecond durations as clock text, and English ordinal suffixes.
 */
package com.calrovel.android.utils.extensions

import com.calrovel.android.App
import com.calrovel.android.R
import java.text.NumberFormat
import java.util.Calendar
import java.util.Locale

/**
 * A value of -1 keeps the currency format's own setting. With the defaults, 12.75f gives "$13".
 */
fun Float.currencyString(maximumFractionDigits: Int = 0, minimumFractionDigits: Int = -1): String {
    val format = NumberFormat.getCurrencyInstance(Locale.US)
    if (maximumFractionDigits > -1) {
        format.maximumFractionDigits = maximumFractionDigits
    }
    if (minimumFractionDigits > -1) {
        format.minimumFractionDigits = minimumFractionDigits
    }
    return format.format(this)
}

fun Long.timeAgo(): String? {
    var time = this
    val second = 1000L
    val minute = 60 * second
    val hour = 60 * minute
    val day = 24 * hour
    val week = 7 * day
    val month = 30 * day
    val year = 12 * month

    // Any value below 10^12 is taken to be in seconds.
    if (time < 1000000000000L) {
        // if timestamp given in seconds, convert to millis
        time *= 1000
    }

    val now = Calendar.getInstance().timeInMillis

    // Timestamps in the future, and zero or negative ones, give null.
    if (time > now || time <= 0) {
        return null
    }

    val diff = now - time
    // Each unit truncates, a month counts as 30 days and a year as 360. For example, 90 minutes
    // gives "1h" and 10 days gives "1w".
    return when {
        diff < minute -> App.instance.getString(R.string.now)
        diff < hour -> "${diff / minute}m"
        diff < day -> "${diff / hour}h"
        diff < week -> "${diff / day}d"
        diff < month -> "${diff / week}w"
        diff < year -> "${diff / month}mo"
        else -> "${diff / year}y"
    }
}

/**
 * The receiver is in milliseconds. For example, 3_725_000 is 1 hour plus 125_000 ms, which is 2
 * minutes 5 seconds, so it gives "01:02:05". Values under an hour drop the hours field and give
 * "MM:SS".
 */
fun Int.duration(): String {
    val hours = this / (3600 * 1000)
    val time = this % (3600 * 1000)
    val minutes = time / (60 * 1000)
    val seconds = (time % (60 * 1000)) / 1000
    return if (hours > 0)
        String.format("%02d:%02d:%02d", hours, minutes, seconds)
    else
        String.format("%02d:%02d", minutes, seconds)
}

/**
 * Numbers ending in 11, 12 or 13 take "th". For example, 112 gives "112th" and 22 gives "22nd".
 */
fun Int.ordinalString(): String {
    val unitDigit = this % 10

    return when (unitDigit) {
        1 -> if (this % 100 == 11) "${this}th" else "${this}st"
        2 -> if (this % 100 == 12) "${this}th" else "${this}nd"
        3 -> if (this % 100 == 13) "${this}th" else "${this}rd"
        else -> "${this}th"
    }
}

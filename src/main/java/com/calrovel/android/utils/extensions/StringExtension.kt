/*
 * String helpers for parsing dates, fixing capitalisation, checking email syntax and pulling a
 * YouTube video id out of a link. Each one accepts a null receiver.
 */
package com.calrovel.android.utils.extensions

import android.text.TextUtils
import android.util.Patterns
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.regex.Pattern
import kotlin.text.titlecase

/**
 * Returns null for a null receiver or for any parse error. Exceptions are printed and then
 * swallowed.
 */
fun String?.date(format: String, timeZone: String? = null): Date? {
    var date: Date? = null
    if (this != null) {
        try {
            val formatter = SimpleDateFormat(format, Locale.getDefault())
            if (timeZone != null) {
                try {
                    formatter.timeZone = TimeZone.getTimeZone(timeZone)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            date = formatter.parse(this)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    return date
}

fun String?.capitalizeFirstLetter(): String? {
    // Each space-separated word is lowercased, then its first character is titlecased, so "hELLO
    // wORLD" becomes "Hello  World". Empty pieces left by repeated spaces are kept, so the spacing
    // stays the same.
    return this?.split(" ")?.map { it.lowercase(Locale.getDefault()) }?.map {
            if (it.isNotEmpty()) (if (it[0].isLowerCase()) it[0].titlecase(Locale.getDefault()) else it[0].toString()) + it.substring(1) else ""
        }?.joinToString(separator = " ")
}

fun String?.validEmailAddress(): Boolean {
    // isEmpty is checked first, so the !! runs only on a non-null string.
    return !TextUtils.isEmpty(this) && Patterns.EMAIL_ADDRESS.matcher(this!!).matches()
}

fun String?.getVideoId(): String {
    if (this == null) return ""

    val pattern = "https?://(?:www\\.)?youtu(?:\\.be/|be\\.com/(?:watch\\?v=|v/|embed/|user/(?:[\\w#]+/)+))([^&#?\\n]+)"
    val compiledPattern = Pattern.compile(pattern)
    val matcher = compiledPattern.matcher(this)

    return if (matcher.lookingAt()) matcher.group(1) ?: "" else ""
}

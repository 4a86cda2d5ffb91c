package com.calrovel.android.model.data

import com.google.firebase.firestore.Exclude
import java.text.SimpleDateFormat
import java.util.Date
import java.util.GregorianCalendar
import java.util.Locale

/**
 * A calendar day as the back end sends it (month 1-12). The display strings are null while any
 * part is missing.
 */
class DateModel(
    var year: Int? = null,
    var month: Int? = null,
    var day: Int? = null
) : BaseModel() {

    override fun getUid(): String? = standardDate

    /**
     * "2024-05-03": the form the API and share links take, and sortable as text.
     */
    @get:Exclude
    val standardDate: String?
        get() = formattedString("yyyy-MM-dd")

    @get:Exclude
    val displayDate: String?
        get() = formattedString("EEEE, MMMM d, yyyy")

    @get:Exclude
    val activityDate: String?
        get() = formattedString("MMM d, yyyy")

    /**
     * "May 3, 2024"; the part before the comma is the short form.
     */
    @get:Exclude
    val workoutDate: String?
        get() = formattedString("MMM d, yyyy")

    @get:Exclude
    val newWorkoutDate: String?
        get() = formattedString("MM/dd/yyyy")

    @Exclude
    fun getSectionDate(): String? = formattedString("MMMM yyyy")

    @Exclude
    fun toDate(): Date? {
        val year = year ?: return null
        val month = month ?: return null
        val day = day ?: return null
        return GregorianCalendar(year, month - 1, day).time
    }

    fun formattedString(format: String): String? =
        toDate()?.let { SimpleDateFormat(format, Locale.US).format(it) }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        if (!super.equals(other)) return false

        other as DateModel

        if (year != other.year) return false
        if (month != other.month) return false
        if (day != other.day) return false

        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + (year ?: 0)
        result = 31 * result + (month ?: 0)
        result = 31 * result + (day ?: 0)
        return result
    }
}

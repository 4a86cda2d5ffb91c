/*
 * Holds the text of a note; equality and hash add that text to BaseModel's own checks.
 */
package com.calrovel.android.model.data

/**
 * The user's own note on an activity page.
 */
class NoteModel(
    var notes: String? = null
) : BaseModel("note") {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        if (!super.equals(other)) return false

        other as NoteModel

        return notes == other.notes
    }

    /**
     * A null text hashes as 0, which keeps hashCode consistent with equals.
     */
    override fun hashCode(): Int = 31 * super.hashCode() + (notes?.hashCode() ?: 0)
}

/*
 * A glossary entry keyed by its term. Equal entries need the same term and description, and
 * hashCode combines those two values.
 */
package com.calrovel.android.model.data

/**
 * A glossary term and its description.
 */
class GlossaryModel(
    var term: String? = null,
    var description: String? = null
) : BaseModel() {

    /**
     * A null term gives a null uid, so two untitled entries are equal whenever their descriptions
     * match.
     */
    override fun getUid(): String? = term

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        if (!super.equals(other)) return false

        other as GlossaryModel

        return description == other.description
    }

    override fun hashCode(): Int = 31 * super.hashCode() + (description?.hashCode() ?: 0)
}

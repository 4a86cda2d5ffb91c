/*
 * Describes a named wager link with a display order; its uid is the name, and equality and hashing
 * combine the BaseModel result with name, url and displayOrder.
 */
package com.calrovel.android.model.data

class WagerModel(
    var name: String? = null,
    var url: String? = null,
    var displayOrder: Int? = null
) : BaseModel() {

    override fun getUid(): String? {
        return name
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        if (!super.equals(other)) return false

        other as WagerModel

        if (name != other.name) return false
        if (url != other.url) return false
        if (displayOrder != other.displayOrder) return false

        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (url?.hashCode() ?: 0)
        // A null displayOrder counts as 0, so null and 0 hash alike, though equals still tells
        // them apart.
        result = 31 * result + (displayOrder ?: 0)
        return result
    }
}

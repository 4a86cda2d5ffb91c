/*
 * Represents a search result slot whose only state is a mutable loading flag under a fixed uid.
 * Equality combines the base class check with that flag, and hashCode mirrors it.
 */
package com.calrovel.android.model.data

class SearchLoadModel(
    var isLoading: Boolean = false
): BaseModel() {
    override fun getUid(): String = "hrn_search_load"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        if (!super.equals(other)) return false

        other as SearchLoadModel

        if (isLoading != other.isLoading) return false

        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + isLoading.hashCode()
        return result
    }
}

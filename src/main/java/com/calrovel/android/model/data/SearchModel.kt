/*
 * Wraps one search hit. The type selects which concrete model data is cast to when building the
 * title and description. getUid delegates to data, so identity follows the wrapped item. A
 * SearchLoadModel can be wrapped to report loading state.
 */
package com.calrovel.android.model.data

import com.google.firebase.firestore.Exclude
import com.calrovel.android.SearchType

class SearchModel(
    var type: SearchType? = null,
    var data: BaseModel? = null
): BaseModel() {

    override fun getUid(): String? {
        return data?.getUid()
    }

    @Exclude
    fun getTitle(): String? {
        // A type and data mismatch, such as HORSES with a RacerModel, yields null through the safe
        // cast instead of throwing.
        return when (type) {
            SearchType.HORSES -> (data as? HorseModel)?.name
            SearchType.JOCKEYS,
            SearchType.TRAINERS,
            SearchType.OWNERS -> (data as? RacerModel)?.fullName
            SearchType.TRACKS -> (data as? TrackModel)?.displayName
            SearchType.NEWS -> (data as? RacingNewsModel)?.newsTitle
            else -> null
        }
    }

    @Exclude
    fun getDescription(): String? {
        var temp: String? = null
        if (type == SearchType.NEWS) {
            temp = (data as? RacingNewsModel)?.newsDescription
        }
        return temp
    }

    @Exclude
    fun getShowDescription(): Boolean = getDescription()?.isNotEmpty() ?: false

    /**
     * True only when data is a SearchLoadModel with isLoading set; any other data gives false.
     */
    @Exclude
    fun isLoading(): Boolean = (data as? SearchLoadModel)?.isLoading ?: false

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        if (!super.equals(other)) return false

        other as SearchModel

        if (type != other.type) return false
        if (data != other.data) return false

        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + (type?.hashCode() ?: 0)
        result = 31 * result + (data?.hashCode() ?: 0)
        return result
    }
}

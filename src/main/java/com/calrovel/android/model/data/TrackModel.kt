/*
 * Describes a race track, passing favoriteId (read from JSON key "id" by Gson) to BaseModel as its
 * id while identity serves as uid. Derived values are Exclude-marked so Firestore does not store
 * them. isFavorite ties the model to app state by reading the favorite repository's current
 * favoriteTracks list.
 */
package com.calrovel.android.model.data

import com.google.firebase.firestore.Exclude
import com.google.gson.annotations.SerializedName
import com.calrovel.android.App
import com.calrovel.android.Source
import com.calrovel.android.utils.extensions.capitalizeFirstLetter

/**
 * Class representing a race track.<br></br>
 * Inherits from [BaseModel].
 */
class TrackModel(
    @SerializedName("id")
    var favoriteId: String? = null,
    var identity: String? = null,
    var country: String? = null,
    var state: String? = null,
    var city: String? = null,
    var lastUpdate: String? = null,
    var condition: ConditionModel? = null,
    var name: String? = null,
    var source: String? = null
) : BaseModel(favoriteId) {

    override fun getUid(): String? = identity

    @get:Exclude
    val displayName: String? get() {
        // Trims surrounding whitespace before capitalizing, so " abc " becomes "Abc".
        return name?.trim().capitalizeFirstLetter()
    }

    /**
     * Joins the non-empty parts in city, state, country order, e.g. city "X", state "FL", country
     * "USA" gives "X, FL, USA"; a state of "PR" is dropped, and all-empty parts give "".
     */
    @Exclude
    fun getDisplayLocation(): String {
        val addressParts = mutableListOf<String>()
        if (!city.isNullOrEmpty())
            addressParts.add(city!!)
        if (!state.isNullOrEmpty() && state != "PR")
            addressParts.add(state!!)
        if (!country.isNullOrEmpty())
            addressParts.add(country!!)

        return addressParts.joinToString(", ")
    }

    /**
     * CAN and PR are never international; DUB and SP9 in the USA always are; other USA tracks
     * count as international only when source is null or equals the EQUIBASE value; any other
     * country, including null, returns true.
     */
    @Exclude
    fun isInternational(): Boolean {
        if (country == "CAN" || country == "PR")
            return false
        if (country == "USA") {
            if (identity == "DUB" || identity == "SP9") {
                return true
            }
            return !(source != null && source != Source.EQUIBASE.value)
        }
        return true
    }

    /**
     * A track is a favorite when a stored favorite matches identity, name and country; an unloaded
     * (null) favorites list yields false.
     */
    @Exclude
    fun isFavorite() = App.instance
        .appComponent
        .provideFavoriteRepository()
        .favoriteTracks
        .value
        ?.any { it.identity == identity && it.name == name && it.country == country } ?: false

    /**
     * Invalid only when all five fields are null or empty; one non-empty field makes the track
     * valid.
     */
    @Exclude
    fun isInvalid(): Boolean {
        return identity.isNullOrEmpty()
                && country.isNullOrEmpty()
                && state.isNullOrEmpty()
                && city.isNullOrEmpty()
                && name.isNullOrEmpty()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        // BaseModel's equality must hold first, then identity, country and name must match; state,
        // city, condition and source are ignored.
        if (!super.equals(other)) return false

        other as TrackModel

        if (identity != other.identity) return false
        if (country != other.country) return false
        if (name != other.name) return false

        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + (identity?.hashCode() ?: 0)
        result = 31 * result + (country?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        return result
    }
}

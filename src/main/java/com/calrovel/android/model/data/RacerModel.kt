/*
 * Holds a racer's identity number, type and name parts, and derives a composite key and a display
 * name from them. The three favorite checks read the current value of a list in the favorite
 * repository and match identity, type and full name together, so a model with the same number but
 * another type never counts as a favorite.
 */
package com.calrovel.android.model.data

import com.google.firebase.firestore.Exclude
import com.google.gson.annotations.SerializedName
import com.calrovel.android.App

class RacerModel(
    @SerializedName("id")
    var favoriteId: String? = null,
    var identity: Long? = null,
    var type: String? = null,
    var firstName: String? = null,
    var middleName: String? = null,
    var lastName: String? = null) : BaseModel() {

    /**
     * Returns the numeric identity as text, e.g. 42 gives "42", or null when identity is unset.
     */
    override fun getUid(): String? {
        return identity?.toString()
    }

    /**
     * Exclude keeps this derived getter out of Firestore serialization.
     */
    @get:Exclude
    val racerId: String? get() {
        // Joins identity and type with an underscore, e.g. 42 and "J" give "42_J"; null if either
        // one is missing.
        return identity?.let { id ->
            type?.let { type ->
                "${id}_$type"
            }
        }
    }

    @get:Exclude
    val fullName: String? get() {
        // Null or empty parts are skipped, so "Ann", "" and "Lee" give "Ann Lee" with no double
        // space; if all three are empty the result is null, not "".
        val names: MutableList<String> = mutableListOf()
        if(!firstName.isNullOrEmpty()){
            names.add(firstName ?: "")
        }
        if(!middleName.isNullOrEmpty()){
            names.add(middleName ?: "")
        }
        if(!lastName.isNullOrEmpty()){
            names.add(lastName ?: "")
        }
        return if (names.isEmpty()) null else names.joinToString(" ")
    }

    @Exclude
    fun isFavoriteJockey(): Boolean{
        // Returns false when the repository list has no value yet, because the ?. chain yields
        // null and the elvis supplies false.
        return App.instance.appComponent.provideFavoriteRepository()
            .getFavoriteJockeys().value?.any {
                it.identity == identity &&
                        it.type == type &&
                        it.fullName == this.fullName
            } ?: false
    }

    @Exclude
    fun isFavoriteTrainer(): Boolean{
        return App.instance.appComponent.provideFavoriteRepository()
            .getFavoriteTrainers().value?.any {
                it.identity == identity &&
                        it.type == type &&
                        it.fullName == this.fullName
            } ?: false
    }

    @Exclude
    fun isFavoriteOwner(): Boolean{
        return App.instance.appComponent.provideFavoriteRepository()
            .getFavoriteOwners().value?.any {
                it.identity == identity &&
                        it.type == type &&
                        it.fullName == this.fullName
            } ?: false
    }

    /**
     * Two racers are equal only if the base check passes and all six constructor fields match;
     * racerId and fullName are derived, so they are not compared.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        if (!super.equals(other)) return false

        other as RacerModel

        if (favoriteId != other.favoriteId) return false
        if (identity != other.identity) return false
        if (type != other.type) return false
        if (firstName != other.firstName) return false
        if (middleName != other.middleName) return false
        if (lastName != other.lastName) return false

        return true
    }

    /**
     * Mixes the same six fields as equals over the base hash, so equal objects hash alike.
     */
    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + (favoriteId?.hashCode() ?: 0)
        result = 31 * result + (identity?.hashCode() ?: 0)
        result = 31 * result + (type?.hashCode() ?: 0)
        result = 31 * result + (firstName?.hashCode() ?: 0)
        result = 31 * result + (middleName?.hashCode() ?: 0)
        result = 31 * result + (lastName?.hashCode() ?: 0)
        return result
    }
}

/*
 * Describes a horse, with sire and dam as nested HorseModels. It adds derived values that
 * Firestore skips: a parents flag, a formatted foaling date, and a favorite check that scans the
 * FavoriteRepository's loaded horses. Identity comes from the reference number via BaseModel, and
 * equality also compares horseId, registry and name.
 */
package com.calrovel.android.model.data

import com.google.firebase.firestore.Exclude
import com.calrovel.android.App
import com.calrovel.android.utils.extensions.date
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * A horse; identified by its reference number within a registry.
 */
class HorseModel(
    var horseId: String? = null,
    var referenceNumber: Long? = null,
    var registry: String? = null,
    var name: String? = null,
    var sex: String? = null,
    var color: String? = null,
    var foalingDate: String? = null,
    var foalingArea: String? = null,
    var yearOfBirth: Int? = null,
    var weightCarried: Int? = null,
    var pedigreeUrl: String? = null,
    var sire: HorseModel? = null,
    var dam: HorseModel? = null
) : BaseModel() {

    /**
     * The reference number as text, so 1234 gives "1234". A missing number gives a null uid, so
     * two such horses are told apart only by the fields equals adds.
     */
    override fun getUid(): String? = referenceNumber?.toString()

    @get:Exclude
    val hasParents: Boolean
        get() = sire != null || dam != null

    /**
     * "2019-03-05..." gives "Mar 5, 2019"; a date in another form is shown as sent.
     */
    @get:Exclude
    val foalingDateString: String?
        get() = foalingDate?.take(10).date("yyyy-MM-dd")
            ?.let { SimpleDateFormat("MMM d, yyyy", Locale.US).format(it) } ?: foalingDate

    /**
     * False while the favorite horses have not loaded.
     */
    @Exclude
    fun isFavorite(): Boolean = App.instance
        .appComponent
        .provideFavoriteRepository()
        .getFavoriteHorses()
        .value
        ?.any { it.uid == uid && it.registry == registry } ?: false

    /**
     * Sex, color, foaling data, weight, pedigree and parents are not compared, so horses that
     * differ only there are equal. Because sire and dam are left out, equality never recurses into
     * the nested horses.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        if (!super.equals(other)) return false

        other as HorseModel

        if (horseId != other.horseId) return false
        if (registry != other.registry) return false
        if (name != other.name) return false

        return true
    }

    /**
     * Hashes the same four values equals compares (uid, horseId, registry and name), so equal
     * horses get equal hashes.
     */
    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + (horseId?.hashCode() ?: 0)
        result = 31 * result + (registry?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        return result
    }
}

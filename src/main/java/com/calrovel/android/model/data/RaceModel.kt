/*
 * Holds one race's stored data alongside UI-only state such as expansion, detail and
 * past-performance status, price, native ad objects and a video response, which is marked with
 * @Exclude for Firestore and @Transient for serialization. Computed getters turn the stored fields
 * into display text. getUid and fileName build keys from the same date, day/evening, track and
 * number fields. clone and copy duplicate the stored fields by reference, and only clone can also
 * carry over the UI-only state. equals and hashCode take in most of the UI-only fields, so
 * changing view state changes equality.
 */
package com.calrovel.android.model.data

import android.content.Context
import com.google.android.gms.ads.nativead.NativeAd
import com.google.firebase.firestore.Exclude
import com.calrovel.android.R
import com.calrovel.android.RaceDetailStatus
import com.calrovel.android.RacePastPerformanceStatus
import com.calrovel.android.RaceType
import com.calrovel.android.utils.extensions.capitalizeFirstLetter
import com.calrovel.android.utils.extensions.currencyString

/**
 * Every constructor parameter is nullable and has a default, so a no-argument constructor also
 * exists for mapping from Firestore documents.
 */
class RaceModel(
    var track: TrackModel? = null,
    var maxclaim: Float? = null,
    var distance: String? = null,
    var name: String? = null,
    var grade: Any? = null,
    var exoticPayoffs: List<ExoticPayoffModel>? = null,
    var dayEvening: String? = null,
    var scratches: List<ScratchModel>? = null,
    var raceDescription: String? = null,
    var number: Int? = null,
    var starters: List<StarterModel>? = null,
    var post: Any? = null,
    var purse: Float? = null,
    var surface: String? = null,
    var minclaim: Float? = null,
    var date: DateModel? = null,
    var resultStatus: Int? = null,
    var type: String? = null,
    var changes: List<RaceChangeModel>? = null,

    var chartAvailable: Boolean? = null,

): BaseModel() {

    /**
     * Part of equals and hashCode, so flipping it makes the race unequal to a clone taken before
     * the flip.
     */
    @Exclude
    @Transient
    var isExpanded: Boolean = false

    @Exclude
    @Transient
    var detailStatus: RaceDetailStatus = RaceDetailStatus.NONE

    /**
     * Nullable, but starts as ENTRY rather than null.
     */
    @Exclude
    @Transient
    var raceType: RaceType? = RaceType.ENTRY

    @Exclude
    @Transient
    var ppAvailability: RacePastPerformanceStatus = RacePastPerformanceStatus.WAITING

    @Exclude
    @Transient
    var ppPrice: String? = null

    /**
     * clone copies this field, but equals and hashCode do not compare it.
     */
    @Exclude
    @Transient
    var ppProductId: String? = null

    @Exclude
    @Transient
    var admobNativeAds: NativeAd? = null

    @Exclude
    @Transient
    var facebookNativeAd: com.facebook.ads.NativeAd? = null

    @Exclude
    @Transient
    var videoResponse: RaceVideoStatusResponse? = null

    @get:Exclude
    val extendedType: String?
        get() {
            // No type means no extended text at all, even when claim values are set.
            val type = this.type ?: return null

            val finalResult = mutableListOf<String>()

            type.capitalizeFirstLetter()?.let { finalResult.add(it) }

            val listType = mutableListOf<String>()

            // The minimum is shown only when it is positive and differs from the maximum. For
            // example, min 5000f and max 5000f gives just "5000.0", while min 10000f and max
            // 20000f gives "10000.0 - 20000.0", using Float's toString.
            if ((this.minclaim ?: 0f) > 0f && this.minclaim != this.maxclaim) {
                listType.add("${this.minclaim}")
            }
            if ((this.maxclaim ?: 0f) > 0f) {
                listType.add("${this.maxclaim}")
            }

            // The claim part is added even when empty, so a race with no positive claims yields
            // the capitalized type followed by a trailing space.
            finalResult.add(listType.joinToString(" - "))

            return finalResult.joinToString(" ")
        }

    @get:Exclude
    val gradeString: String?
        get() {
            // Accepts a grade stored either as text or as a number, since the field is typed Any.
            val grade = this.grade ?: return null
            val gradeString = when (grade) {
                is String -> grade
                is Number -> {
                    // Numbers are truncated to a whole value, so 2.0 and 2.7 both become "2"; any
                    // other type yields null.
                    val gradeValue = grade.toLong()
                    gradeValue.toString()
                }
                else -> null
            }
            return gradeString
        }

    override fun getUid(): String? {
        // Each present part is added in a fixed order, and null parts are skipped rather than left
        // empty. Date, day/evening "E", country "USA", identity "SA" and number 5 give
        // "<yyyy-MM-dd>_E_USA_SA_5".
        val allKeys = mutableListOf<String>()
        this.date?.formattedString("yyyy-MM-dd")?.let { allKeys.add(it) }
        this.dayEvening?.let { allKeys.add(it) }
        this.track?.country?.let { allKeys.add(it) }
        this.track?.identity?.let { allKeys.add(it) }
        this.number?.let { allKeys.add(it.toString()) }
        // Returns null only when every part is missing.
        if (allKeys.isEmpty()) return null

        return allKeys.joinToString("_")
    }

    @Exclude
    fun getActivityDetails(context: Context): String {
        // Returns an empty string when both number and purse are null; otherwise the present parts
        // are joined by " | ".
        val finalResult = mutableListOf<String>()

        if (this.number != null) {
            finalResult.add("${context.getString(R.string.race)} ${this.number}")
        }

        this.purse?.currencyString(0, 0)?.let {
            finalResult.add("${context.getString(R.string.purse)} $it")
        }

        return finalResult.joinToString(" | ")
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing javaClass means an instance of a subclass is never equal to a plain RaceModel.
        if (javaClass != other?.javaClass) return false
        // BaseModel's own equality is checked first, before any race field.
        if (!super.equals(other)) return false

        other as RaceModel

        if (track != other.track) return false
        if (maxclaim != other.maxclaim) return false
        if (distance != other.distance) return false
        if (name != other.name) return false
        if (grade != other.grade) return false
        if (exoticPayoffs != other.exoticPayoffs) return false
        if (dayEvening != other.dayEvening) return false
        if (scratches != other.scratches) return false
        if (raceDescription != other.raceDescription) return false
        if (number != other.number) return false
        if (starters != other.starters) return false
        if (post != other.post) return false
        if (purse != other.purse) return false
        if (surface != other.surface) return false
        if (minclaim != other.minclaim) return false
        if (date != other.date) return false
        if (resultStatus != other.resultStatus) return false
        if (type != other.type) return false
        if (changes != other.changes) return false
        if (isExpanded != other.isExpanded) return false
        if (raceType != other.raceType) return false
        if (detailStatus != other.detailStatus) return false
        if (ppAvailability != other.ppAvailability) return false
        if (ppPrice != other.ppPrice) return false
        if (admobNativeAds != other.admobNativeAds) return false
        if (facebookNativeAd != other.facebookNativeAd) return false
        if (videoResponse != other.videoResponse) return false
        if (chartAvailable != other.chartAvailable) return false

        return true
    }

    override fun hashCode(): Int {
        // Mixes in the same fields that equals compares, with null counted as 0, so equal objects
        // hash equally.
        var result = super.hashCode()
        result = 31 * result + (track?.hashCode() ?: 0)
        result = 31 * result + (maxclaim?.hashCode() ?: 0)
        result = 31 * result + (distance?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (grade?.hashCode() ?: 0)
        result = 31 * result + (exoticPayoffs?.hashCode() ?: 0)
        result = 31 * result + (dayEvening?.hashCode() ?: 0)
        result = 31 * result + (scratches?.hashCode() ?: 0)
        result = 31 * result + (raceDescription?.hashCode() ?: 0)
        result = 31 * result + (number?.hashCode() ?: 0)
        result = 31 * result + (starters?.hashCode() ?: 0)
        result = 31 * result + (post?.hashCode() ?: 0)
        result = 31 * result + (purse?.hashCode() ?: 0)
        result = 31 * result + (surface?.hashCode() ?: 0)
        result = 31 * result + (minclaim?.hashCode() ?: 0)
        result = 31 * result + (date?.hashCode() ?: 0)
        result = 31 * result + (resultStatus?.hashCode() ?: 0)
        result = 31 * result + (type?.hashCode() ?: 0)
        result = 31 * result + (changes?.hashCode() ?: 0)
        result = 31 * result + isExpanded.hashCode()
        result = 31 * result + (raceType?.hashCode() ?: 0)
        result = 31 * result + detailStatus.hashCode()
        result = 31 * result + ppAvailability.hashCode()
        result = 31 * result + (ppPrice?.hashCode() ?: 0)
        result = 31 * result + (admobNativeAds?.hashCode() ?: 0)
        result = 31 * result + (facebookNativeAd?.hashCode() ?: 0)
        result = 31 * result + (videoResponse?.hashCode() ?: 0)
        result = 31 * result + (chartAvailable?.hashCode() ?: 0)
        return result
    }

    @Exclude
    fun fileName(prefix: String = ""): String {
        // Generate a file name based on race and track information

        val trackIdentity = this.track?.identity ?: ""
        // Missing parts become empty strings rather than being dropped, so the underscore
        // separators always stay in place.
        val trackCountry = this.track?.country ?: ""

        val raceDate = this.date?.formattedString("yyyyMMdd") ?: ""
        val raceDayEvening = this.dayEvening ?: ""
        // A missing number becomes 0 in the name.
        val raceNumber = this.number ?: 0

        // Prefix "pp", identity "SA", country "USA", day/evening "D" and number 5 give
        // "/race_pp_SA_USA_<yyyyMMdd>_D_5.pdf". The default empty prefix gives "/race__SA_…".
        return "/race_${prefix}_${trackIdentity}_${trackCountry}_${raceDate}_${raceDayEvening}_$raceNumber.pdf"
    }

    fun clone(withExclude: Boolean = true): RaceModel {
        // A shallow copy: track, date and every list are shared with the source, so changing them
        // in place affects both objects.
        val finalItem = RaceModel(
            this.track,
            this.maxclaim,
            this.distance,
            this.name,
            this.grade,
            this.exoticPayoffs,
            this.dayEvening,
            this.scratches,
            this.raceDescription,
            this.number,
            this.starters,
            this.post,
            this.purse,
            this.surface,
            this.minclaim,
            this.date,
            this.resultStatus,
            this.type,
            this.changes,
            this.chartAvailable,
            )

        // When false, the UI-only fields keep their initial values: not expanded, NONE, ENTRY,
        // WAITING and nulls.
        if (withExclude) {
            finalItem.isExpanded = this.isExpanded
            finalItem.detailStatus = this.detailStatus
            finalItem.raceType = this.raceType
            finalItem.ppAvailability = this.ppAvailability
            finalItem.ppPrice = this.ppPrice
            finalItem.ppProductId = this.ppProductId
            finalItem.admobNativeAds = this.admobNativeAds
            finalItem.facebookNativeAd = this.facebookNativeAd
            finalItem.videoResponse = this.videoResponse
        }

        return finalItem
    }

    /**
     * Overwrites only the stored fields from source, so this object's UI-only state, such as
     * expansion or ad objects, is kept.
     */
    fun copy(source: RaceModel) {
        this.track = source.track
        this.maxclaim = source.maxclaim
        this.distance = source.distance
        this.name = source.name
        this.grade = source.grade
        this.exoticPayoffs = source.exoticPayoffs
        this.dayEvening = source.dayEvening
        this.scratches = source.scratches
        this.raceDescription = source.raceDescription
        this.number = source.number
        this.starters = source.starters
        this.post = source.post
        this.purse = source.purse
        this.surface = source.surface
        this.minclaim = source.minclaim
        this.date = source.date
        this.resultStatus = source.resultStatus
        this.type = source.type
        this.changes = source.changes
        this.chartAvailable = source.chartAvailable
    }
}

/*
 * Holds one horse's entry in a race, with its people, positions, odds and payoffs, and derives
 * display values from them. The program number is stored untyped and normalised to an Int by
 * getProgramNumber, which feeds the uid, the number string and the saddle-cloth colours. Methods
 * taking a RaceType switch between entry views, where scratches and morning line odds matter, and
 * other views that show finish order. Display getters carry Exclude so Firestore does not
 * serialise them.
 */
package com.calrovel.android.model.data

import android.graphics.Color
import com.google.firebase.firestore.Exclude
import com.calrovel.android.RaceType
import com.calrovel.android.utils.extensions.currencyString
import com.calrovel.android.utils.extensions.ordinalString

class StarterModel(
    var horse: HorseModel? = null,
    var trainer: RacerModel? = null,
    var jockey: RacerModel? = null,
    var owner: RacerModel? = null,
    var mutuelPosition: Int? = null,
    var sireOfDamHorseName: String? = null,
    var officialPosition: Int? = null,
    var damHorseName: String? = null,
    var winPayoff: Float? = null,
    var sireHorseName: String? = null,
    var postPosition: Int? = null,
    var finishPosition: Int? = null,
    var odds: Int? = null,
    var placePayoff: Float? = null,
    var showPayoff: Float? = null,
    var scratchReason: String? = null,
    var morningLineOdds: String? = null,
    var scratchIndicator: Boolean? = null,
    var disqualified: Boolean? = null
): BaseModel() {
    /**
     * Kept as Any? so that both String and Number values can be set.
     */
    private var _programNumber: Any? = null
    fun setProgramNumber(programNumber: Any?) {
        _programNumber = programNumber
    }
    fun getProgramNumber(): Any? {
        // Returns an Int or null: "7" gives 7, 7.9 gives 7 by truncation, any other type gives
        // null, and a string that fails to parse, such as "7A", gives 0.
        return try {
            when (_programNumber) {
                is String -> (_programNumber as String).toInt()
                is Number -> (_programNumber as Number).toInt()
                else -> null
            }
        } catch (ex: Exception) {
            0
        }
    }

    override fun getUid(): String? = (getProgramNumber() as? Int)?.toString()

    /**
     * True if any of horse, trainer, jockey or owner is marked favourite, each checked with its
     * own role-specific method; null members count as not favourite.
     */
    @Exclude
    fun isFavorite(): Boolean = horse?.isFavorite() == true ||
            trainer?.isFavoriteTrainer() == true ||
            jockey?.isFavoriteJockey() == true ||
            owner?.isFavoriteOwner() == true

    @Exclude
    fun getProgramNumberString(): String? = (getProgramNumber() as? Int)?.toString()

    @Exclude
    fun getWinPayoffString(): String? = winPayoff?.let { it.currencyString(2) }

    @Exclude
    fun getPlacePayoffString(): String? = placePayoff?.let { it.currencyString(2) }

    @Exclude
    fun getShowPayoffString(): String? = showPayoff?.let { it.currencyString(2) }

    // pn is the zero-based program number
    private fun getSaddleClothTextColorId(pn: Int?): Int = when (pn) {
        0, 2, 4, 5, 9, 10, 12, 13, 15, 16, 18, 19 -> Color.WHITE
        1, 3, 6, 7, 8, 11, 14, 17 -> Color.BLACK
        else -> Color.WHITE
    }

    private fun getSaddleClothBgColorId(pn: Int?): Int = when (pn) {
        0 -> Color.parseColor("#FF0000")
        1 -> Color.WHITE
        2 -> Color.parseColor("#0000FF")
        3 -> Color.parseColor("#FFFF00")
        4 -> Color.parseColor("#008000")
        5 -> Color.BLACK
        6 -> Color.parseColor("#FFA500")
        7 -> Color.parseColor("#FFC0CB")
        8 -> Color.parseColor("#40E0D0")
        9 -> Color.parseColor("#800080")
        10 -> Color.parseColor("#C0C0C0")
        11 -> Color.parseColor("#32CD32")
        12 -> Color.parseColor("#8A2BE2")
        13 -> Color.parseColor("#808000")
        14 -> Color.parseColor("#ADA96E")
        15 -> Color.parseColor("#151B54")
        16 -> Color.parseColor("#4E9258")
        17 -> Color.parseColor("#C2DFFF")
        18 -> Color.parseColor("#E4287C")
        19 -> Color.parseColor("#808000")
        else -> Color.BLACK
    }

    fun getPositionBackground(type: RaceType): Int {
        // Only entry views grey out scratched starters; a null scratchIndicator counts as not
        // scratched.
        return if (type == RaceType.ENTRY && (scratchIndicator ?: false)) {
            Color.parseColor("#5F5F5F")
        } else {
            // Program number 1 maps to index 0. A null number, or one outside 1 to 20, including
            // the 0 from a failed parse, falls to the else branch.
            getSaddleClothBgColorId((getProgramNumber() as? Int)?.minus(1))
        }
    }

    fun getPositionTextColor(type: RaceType): Int {
        return if (type == RaceType.ENTRY && (scratchIndicator ?: false)) {
            Color.parseColor("#999999")
        } else {
            getSaddleClothTextColorId((getProgramNumber() as? Int)?.minus(1))
        }
    }

    fun isScratched(type: RaceType): Boolean =
        if (type == RaceType.ENTRY && scratchIndicator ?: false) {
            true
        } else {
            false
        }

    /**
     * Entry views show the morning line odds string; other views pass finishPosition through
     * ordinalString, or give null when there is no finish position.
     */
    fun getOrderString(type: RaceType): String? =
        if (type == RaceType.ENTRY) {
            morningLineOdds
        } else {
            finishPosition?.let { it.ordinalString() }
        }

    fun isVisibleWeight(type: RaceType): Boolean = type == RaceType.ENTRY
}

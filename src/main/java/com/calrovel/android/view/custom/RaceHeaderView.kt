/*
 * Builds a one-line summary for a race header. setRace fills a name label with the race number and
 * joins up to five optional details into one text. It then turns an arrow to show whether the race
 * is expanded. Each call rewrites the name, details and arrow from the given race, so a null race
 * empties both texts and resets the arrow.
 */
package com.calrovel.android.view.custom

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.calrovel.android.R
import com.calrovel.android.databinding.ViewRaceHeaderBinding
import com.calrovel.android.model.data.RaceModel
import com.calrovel.android.utils.extensions.capitalizeFirstLetter
import com.calrovel.android.utils.extensions.currencyString

class RaceHeaderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
): ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Inflating with this view as parent attaches the layout's views directly to this
     * ConstraintLayout.
     */
    private val binding: ViewRaceHeaderBinding = ViewRaceHeaderBinding.inflate(
        LayoutInflater.from(context),
        this
    )

    fun setRace(race: RaceModel? = null) {

        try {
            // The number goes through toInt, so any fractional part is dropped. With no race or no
            // number, the label is set to an empty string.
            binding.nameTextView.text = race?.number?.toInt()?.let { "${context.getString(R.string.race)} $it" } ?: ""
            val list = arrayListOf<String>()
            race?.type?.capitalizeFirstLetter()?.let {
                if (it.isNotEmpty()) {
                    list.add(it)
                }
            }
            (if (race != null) race.maxclaim else null)?.let {
                // Amounts of zero or below are left out, so a race with maxclaim 0 shows no claim
                // part.
                if (it > 0f) {
                    list.add("${context.getString(R.string.claim)} ${it.currencyString()}")
                }
            }
            (if (race != null) race.purse else null)?.let {
                if (it > 0f) {
                    list.add("${context.getString(R.string.purse)} ${it.currencyString()}")
                }
            }
            race?.distance?.capitalizeFirstLetter()?.let {
                if (it.isNotEmpty()) {
                    list.add(it)
                }
            }
            race?.surface?.capitalizeFirstLetter()?.let {
                if (it.isNotEmpty()) {
                    list.add(it)
                }
            }
            // Parts keep the order type, claim, purse, distance, surface. With only type, purse
            // and surface present, the text reads "A | B | C". An empty list gives an empty text.
            binding.contentTextView.text = list.joinToString(" | ")
            // An expanded race gets 90 degrees. Every other case, null included, sets 0, so a
            // rotation left by an earlier call is always overwritten.
            binding.arrowIcon.rotation = if (race != null && race.isExpanded) {
                90f
            } else {
                0f
            }
        } catch (e: Exception) {
            // Any exception stops the remaining assignments and is only printed, so some views may
            // keep values from a previous call.
            e.printStackTrace()
        }
    }
}

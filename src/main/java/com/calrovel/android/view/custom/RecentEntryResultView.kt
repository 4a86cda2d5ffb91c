/*
 * Shows one recent race entry. setData puts the track name in one label and builds a second label
 * from the race date and number, with a dash before each piece.
 */
package com.calrovel.android.view.custom

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.calrovel.android.R
import com.calrovel.android.databinding.ViewRecentEntryResultBinding
import com.calrovel.android.model.data.RaceModel

class RecentEntryResultView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0): ConstraintLayout(context, attrs, defStyleAttr) {

    val binding: ViewRecentEntryResultBinding = ViewRecentEntryResultBinding.inflate(
        LayoutInflater.from(context), this
    )

    fun setData(race: RaceModel) {
        binding.nameTextView.text = race.track?.name
        // Pieces missing from the race are skipped, so with neither date nor number the label is
        // emptied. With both present it reads " - <date> - <race label> 5".
        var otherText = ""
        race.date?.formattedString("EEEE MMM d")?.let {
            otherText += " - $it"
        }
        race.number?.toInt()?.let {
            otherText += " - ${context.getString(R.string.race)} $it"
        }
        binding.otherTextView.text = otherText
    }
}

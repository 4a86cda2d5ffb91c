/*
 * Shows the date of one race, chosen by index from an ActivityRaceModel, as the view's title,
 * using the date's activityDate text. The view is hidden when the model, its races list or that
 * index is missing.
 */
package com.calrovel.android.view.custom

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.calrovel.android.databinding.ViewActivityTrackBinding
import com.calrovel.android.model.data.ActivityRaceModel
import com.calrovel.android.utils.extensions.gone
import com.calrovel.android.view.activity.OnActivityDetailItemListener

class ActivityTrackView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding = ViewActivityTrackBinding.inflate(LayoutInflater.from(context), this)

    fun setRace(
        activityRace: ActivityRaceModel? = null,
        raceIndex: Int = 0,
        listener: OnActivityDetailItemListener?
    ) = with(binding) {
        // A race whose date is null still counts as found: the title is set to null and the view
        // is not hidden.
        activityRace?.races?.getOrNull(raceIndex)?.let { race ->
            titleTextView.text = race.date?.activityDate
        } ?: run { root.gone() }
    }

}

/*
 * Binds one race, chosen by index from an ActivityRaceModel, into a card with a title, a date line
 * and a description. The card is hidden when the model, its races list or that index is missing.
 * The date line depends on the race type. The description depends on whether the model has a racer
 * type: with one, it lists the race number and the racer's horses; without one, it falls back to
 * the race's own activity details.
 */
package com.calrovel.android.view.custom

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.firebase.Timestamp
import com.calrovel.android.R
import com.calrovel.android.RaceType
import com.calrovel.android.RacerType
import com.calrovel.android.databinding.ViewActivityRaceBinding
import com.calrovel.android.model.data.ActivityRaceModel
import com.calrovel.android.utils.extensions.date
import com.calrovel.android.utils.extensions.formattedString
import com.calrovel.android.utils.extensions.gone
import com.calrovel.android.utils.extensions.visible
import com.calrovel.android.view.activity.OnActivityDetailItemListener

class ActivityRaceView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding = ViewActivityRaceBinding.inflate(LayoutInflater.from(context), this)

    fun setRace(
        activityRace: ActivityRaceModel? = null,
        raceIndex: Int = 0,
        listener: OnActivityDetailItemListener?
    ) = with(binding) {
        // getOrNull yields null for an out-of-range index, such as 3 when there are two races, so
        // that case reaches the run block and hides the card instead of throwing.
        activityRace?.races?.getOrNull(raceIndex)?.let { race ->
            root.visible()
            titleTextView.text = race.track?.displayName

            // ENTRY races show the day and the post time, for example "Mar 05, 1:30 PM". Parts
            // that come out null or empty are filtered out, so a race with no post time shows just
            // "Mar 05". Other race types show the date with the year.
            dateTextView.text = when (race.raceType) {
                RaceType.ENTRY -> listOf(
                    race.date?.formattedString("MMM dd"),
                    when (race.post) {
                        is String -> (race.post as? String)?.date("yyyy-MM-dd'T'HH:mm:ss", "UTC")
                            ?.formattedString("h:mm a")
                        is Timestamp -> (race.post as? Timestamp)?.toDate()
                            .formattedString("h:mm a")
                        else -> ""
                    }
                ).filter { !it.isNullOrEmpty() }.joinToString(", ")
                else -> race.date?.formattedString("MMM dd, yyyy")
            }

            // Only starters whose jockey, owner or trainer (matching the racer type) equals
            // activityRace.racer are kept, giving text such as "Race 4, Horse A, Horse B".
            descriptionTextView.text = activityRace.racerType?.let {
                mutableListOf<String>().also { details ->
                    race.number?.run {
                        details.add("${context.getString(R.string.race)} ${toInt()}")
                    }
                    // When starters is null, the when yields null and an empty list is added, so
                    // only the race number remains.
                    details.addAll(
                        when (it) {
                            RacerType.JOCKEY -> race.starters
                                ?.filter { starter -> starter.jockey == activityRace.racer }
                                ?.mapNotNull { starter -> starter.horse?.name }
                            RacerType.OWNER -> race.starters
                                ?.filter { starter -> starter.owner == activityRace.racer }
                                ?.mapNotNull { starter -> starter.horse?.name }
                            RacerType.TRAINER -> race.starters
                                ?.filter { starter -> starter.trainer == activityRace.racer }
                                ?.mapNotNull { starter -> starter.horse?.name }
                        } ?: listOf()
                    )
                }.joinToString(", ")
            } ?: race.getActivityDetails(context)

        } ?: run { root.gone() }
    }

}

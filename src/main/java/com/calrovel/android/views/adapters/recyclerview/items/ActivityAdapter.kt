/*
 * Shows one flat list holding RaceModel entries, then RaceModel results, then WorkoutModel
 * workouts. The section counts are set through the constructor or setDataCount. Each view holder
 * reads them back from its owning adapter to decide which model its position holds and whether to
 * hide the divider after it. Those counts must match the items added, because a wrong count makes
 * a row cast its item to the wrong model. A null item is drawn as a "no activity" row.
 */
package com.calrovel.android.views.adapters.recyclerview.items

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.calrovel.android.ActivityDetailType
import com.calrovel.android.GlobalData
import com.calrovel.android.R
import com.calrovel.android.capitalizeFirstLetter
import com.calrovel.android.currencyString
import com.calrovel.android.models.data.RaceModel
import com.calrovel.android.models.data.WorkoutModel
import com.calrovel.android.utils.ResourceUtil
import com.jude.easyrecyclerview.adapter.BaseViewHolder
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter

class ActivityAdapter(context: Context?,
                      var entriesCount: Int = 0,
                      var resultsCount: Int = 0,
                      var workoutsCount: Int = 0) : RecyclerArrayAdapter<Any>(context) {

    class ActivityViewHolder(parent: ViewGroup?, res: Int) : BaseViewHolder<Any>(parent, res) {
        private var nameTextView: TextView = itemView.findViewById(R.id.nameTextView)
        private var contentTextView: TextView = itemView.findViewById(R.id.contentTextView)
        private val dividerView: View = itemView.findViewById(R.id.dividerView)

        override fun setData(data: Any?) {
            if (data != null) {
                val parentAdapter = getOwnerAdapter<ActivityAdapter>()
                if (parentAdapter != null) {
                    var entriesAndResultsCount = parentAdapter.entriesCount + parentAdapter.resultsCount

                    // Any position below entries plus results is treated as a race; every later
                    // position is cast to WorkoutModel.
                    when (dataPosition) {
                        in 0 until entriesAndResultsCount -> {
                            setEntryOrResult(data as RaceModel)
                        }
                        else -> {
                            setWorkout(data as WorkoutModel)
                        }
                    }

                    // No divider after the last item of each section
                    dividerView.visibility = when {
                        // Example: with 2 entries, 3 results and 1 workout, the divider is hidden
                        // at position 1 (last entry), at 4 (last result, from the sum 5
                        // pre-decremented to 4) and at 5 (last item overall). The decrement runs
                        // after the sum has already been used for the type check above.
                        dataPosition == parentAdapter.entriesCount - 1 ||
                                dataPosition == --entriesAndResultsCount ||
                                dataPosition == parentAdapter.allData.size - 1 -> {
                            View.GONE
                        }
                        else -> View.VISIBLE
                    }
                }
            } else {
                // The non-null path sets content and divider visibility explicitly, which restores
                // these views when a holder is reused.
                contentTextView.visibility = View.GONE
                dividerView.visibility = View.GONE
                nameTextView.text = ResourceUtil.getString(R.string.no_activity)
            }
        }

        private fun setEntryOrResult(race: RaceModel) {
            // For the browse-tracks and favorite-tracks detail types, the row shows only the race
            // date. For any other type, the row shows the track name plus a line with the date,
            // race number and purse, the purse formatted to at most two fraction digits.
            when (GlobalData.activityDetailType) {
                ActivityDetailType.BROWSE_TRACKS, ActivityDetailType.FAVORITE_TRACKS -> {
                    // Hidden explicitly because a reused holder may have shown content in another
                    // mode.
                    contentTextView.visibility = View.GONE
                    nameTextView.text = race.date.formattedString("MM/dd/yyyy")
                }
                else -> {
                    contentTextView.visibility = View.VISIBLE
                    nameTextView.text = race.track.name.capitalizeFirstLetter()
                    contentTextView.text = "${race.date.formattedString("MM/dd/yyyy")} | Race ${race.number} | ${race.purse.currencyString(maximumFractionDigits = 2)}"
                }
            }
        }

        private fun setWorkout(workout: WorkoutModel) {
            contentTextView.visibility = View.VISIBLE
            nameTextView.text = workout.trackName.capitalizeFirstLetter()
            contentTextView.text = workout.date.formattedString("MM/dd/yyyy")
        }
    }

    override fun OnCreateViewHolder(parent: ViewGroup?, viewType: Int): BaseViewHolder<*> {
        return ActivityAdapter.ActivityViewHolder(parent, R.layout.item_activity)
    }

    /**
     * Updates only the section counts; the items themselves are added through the base adapter,
     * and the two must change together.
     */
    fun setDataCount(entriesCount: Int, resultsCount: Int, workoutsCount: Int) {
        this.entriesCount = entriesCount
        this.resultsCount = resultsCount
        this.workoutsCount = workoutsCount
    }

}

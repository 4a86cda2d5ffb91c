package com.calrovel.android.view.activity

import com.calrovel.android.model.data.ActivityRaceModel
import com.calrovel.android.model.data.ActivityWorkoutModel

/**
 * Taps and edits in the cards of a horse, racer or track activity page.
 */
interface OnActivityDetailItemListener {

    fun onRaceHeaderClicked(item: ActivityRaceModel)

    fun onPedigreeHeaderClicked()

    fun onWorkoutHeaderClicked(item: ActivityWorkoutModel)

    fun onReplayHeaderClicked()

    fun onNoteChanges(notes: String)
}

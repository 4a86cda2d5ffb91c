/*
 * Shows the details of one horse workout: date, track, distance, time, condition, surface, workout
 * type and rank, under a title chosen by GlobalData.activityDetailType. The horse and workout are
 * set by newInstance, written to the saved state as Gson JSON and read back in onCreate.
 * onCreateView inflates the layout only once, then binds the views in initControls before
 * setWorkoutData fills them. That order matters because setWorkoutData writes only to the views
 * that initControls found.
 */
package com.calrovel.android.views.fragments.common

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.google.gson.Gson
import com.calrovel.android.ActivityDetailType
import com.calrovel.android.GlobalData
import com.calrovel.android.R
import com.calrovel.android.models.data.HorseModel
import com.calrovel.android.models.data.WorkoutModel
import com.calrovel.android.views.fragments.BaseFragment
import java.util.Locale

open class WorkoutFragment : BaseFragment() {
    private var horse = HorseModel()
    private var workout = WorkoutModel()

    private var horseTextView: TextView? = null
    private var dateTextView: TextView? = null
    private var trackTextView: TextView? = null
    private var distanceTextView: TextView? = null
    private var timeTextView: TextView? = null
    private var conditionTextView: TextView? = null
    private var surfaceTextView: TextView? = null
    private var notesTextView: TextView? = null
    private var rankTextView: TextView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Recreated by the system (turned, or its process restored), it takes back its workout.
        savedInstanceState?.let {
            // Both keys match those written in onSaveInstanceState.
            horse = Gson().fromJson(it.getString("horse"), HorseModel::class.java)
            workout = Gson().fromJson(it.getString("workout"), WorkoutModel::class.java)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("horse", Gson().toJson(horse))
        outState.putString("workout", Gson().toJson(workout))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The view is built once and kept in rootView, so coming back to this fragment reuses the
        // filled views without refilling them.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_workout, container, false)
            initControls()
            // This must follow initControls, since before it all the TextView fields are still
            // null and the safe calls would drop every value.
            setWorkoutData()
        }
        return rootView
    }


    override fun initControls() {
        super.initControls()
        horseTextView = rootView?.findViewById(R.id.horseTextView)
        dateTextView = rootView?.findViewById(R.id.dateTextView)
        trackTextView = rootView?.findViewById(R.id.trackTextView)
        distanceTextView = rootView?.findViewById(R.id.distanceTextView)
        timeTextView = rootView?.findViewById(R.id.timeTextView)
        conditionTextView = rootView?.findViewById(R.id.conditionTextView)
        surfaceTextView = rootView?.findViewById(R.id.surfaceTextView)
        notesTextView = rootView?.findViewById(R.id.notesTextView)
        rankTextView = rootView?.findViewById(R.id.rankTextView)
        // Browse and favorite types of the same kind get different titles, and any other type
        // leaves the title blank.
        rootView?.findViewById<TextView>(R.id.titleTextView)?.text =
            when(GlobalData.activityDetailType) {
                ActivityDetailType.BROWSE_TRACKS ->  getString(R.string.search_race_tracks)
                ActivityDetailType.BROWSE_JOCKEYS ->  getString(R.string.search_jockeys)
                ActivityDetailType.BROWSE_HORSES ->  getString(R.string.search_horses)
                ActivityDetailType.BROWSE_TRAINERS ->  getString(R.string.search_trainers)

                ActivityDetailType.FAVORITE_TRACKS ->  getString(R.string.race_tracks)
                ActivityDetailType.FAVORITE_JOCKEYS ->  getString(R.string.jockeys)
                ActivityDetailType.FAVORITE_HORSES ->  getString(R.string.horses)
                ActivityDetailType.FAVORITE_TRAINERS -> getString(R.string.trainers)
                else -> ""
            }
    }
    
    private fun setWorkoutData() {
        horseTextView?.text = horse.name
        // Shown as month/day/four-digit year with slashes.
        dateTextView?.text = workout.date.formattedString("MM/dd/yyyy")
        trackTextView?.text = workout.trackName
        distanceTextView?.text = workout.distance
        timeTextView?.text = workout.time
        conditionTextView?.text = workout.trackCondition
        surfaceTextView?.text = workout.surface
        // Known workout codes are shown as readable text
        notesTextView?.text =
                when(workout.typeOfWorkout?.lowercase(Locale.getDefault())) {
                    "b" -> getString(R.string.breezing)
                    "h" -> getString(R.string.handily)
                    "bg" -> getString(R.string.breezing_from_the_gate)
                    else -> workout.typeOfWorkout
                }
    
        // For example, ranking 3 and maxHorses 12 show as "3 / 12".
        rankTextView?.text = "${workout.ranking} / ${workout.maxHorses}"
    }

    companion object {
        /**
         * The models are set as fields, not as arguments, so only the saved state carries them
         * through recreation.
         */
        fun newInstance(horse: HorseModel, workout: WorkoutModel): WorkoutFragment {
            val f = WorkoutFragment()
            f.horse = horse
            f.workout = workout
            return f
        }
    }
}

/*
 * Shows one workout as a grid of labels. setWorkout stores the model, fills eight labels from it
 * and makes the root visible, or hides the whole view when given null. The private workout field
 * is written only here.
 */
package com.calrovel.android.view.custom

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.calrovel.android.databinding.ViewWorkoutGridBinding
import com.calrovel.android.model.data.WorkoutModel
import com.calrovel.android.utils.extensions.gone
import com.calrovel.android.utils.extensions.visible
import androidx.constraintlayout.widget.ConstraintLayout

class WorkoutGridView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
): ConstraintLayout(context, attrs, defStyleAttr) {

    private var workout: WorkoutModel? = null

    private val binding: ViewWorkoutGridBinding = ViewWorkoutGridBinding.inflate(
        LayoutInflater.from(context),
        this,
    )

    fun setWorkout(workout: WorkoutModel? = null) {
        this.workout = workout
        // A non-null model's fields are copied straight into the labels. A null model hides the
        // view without clearing the labels, so the old texts stay behind the gone root.
        workout?.let {
            binding.run {
                root.visible()
                displayNameTextView.text = workout.displayName
                workoutDateTextView.text = workout.date?.workoutDate
                distanceTextView.text = workout.distance
                timeTextView.text = workout.time
                conditionTextView.text = workout.trackCondition
                surfaceTextView.text = workout.surface
                notesTextView.text = workout.getNotes(context)
                rankingTextView.text = workout.rankingString
            }
        } ?: run {
            binding.root.gone()
        }
    }
}

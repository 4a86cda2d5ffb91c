/*
 * Groups a list of workouts for one grid entry, keyed by their joined ids and dated from the first
 * workout.
 */
package com.calrovel.android.model.data

import com.google.firebase.firestore.Exclude

class WorkoutGridDisplayModel(
    var workouts: List<WorkoutModel>? = null
) : BaseModel() {

    /**
     * Skips workouts without an id: ids "a", null and "c" give "a-c"; a null list gives null.
     */
    override fun getUid(): String? {
        return workouts?.mapNotNull {
            return@mapNotNull it.id
        }?.joinToString(separator = "-")
    }

    @Exclude fun getDisplayDate(): String? {
        return workouts?.firstOrNull()?.date?.getSectionDate()
    }

    /**
     * Out-of-range indexes return null instead of throwing.
     */
    fun getWorkout(index: Int): WorkoutModel? {
        return workouts?.getOrNull(index)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        if (!super.equals(other)) return false

        other as WorkoutGridDisplayModel

        if (workouts != other.workouts) return false

        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + (workouts?.hashCode() ?: 0)
        return result
    }
}

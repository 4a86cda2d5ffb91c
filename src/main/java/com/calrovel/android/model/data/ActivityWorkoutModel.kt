/*
 * Groups a horse with its workouts and treats the first workout as the one to show, along with its
 * date. The @Exclude helpers stay out of Firestore mapping. Equality and hashing add horse and
 * workouts to the BaseModel result.
 */
package com.calrovel.android.model.data

import com.google.firebase.firestore.Exclude

class ActivityWorkoutModel(
    var horse: HorseModel? = null,
    var workouts: List<WorkoutModel>? = null
) : BaseModel() {

    // Identified by the horse it belongs to.
    override fun getUid(): String? = horse?.uid

    @Exclude
    fun isMoreEnabled() = (workouts?.size ?: 0) > 1

    @Exclude
    fun getWorkout() = workouts?.firstOrNull()

    @Exclude
    fun getWorkoutDate() =
        getWorkout()?.date?.workoutDate?.split(", ")?.getOrNull(0)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        if (!super.equals(other)) return false

        other as ActivityWorkoutModel

        if (horse != other.horse) return false
        if (workouts != other.workouts) return false

        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + (horse?.hashCode() ?: 0)
        result = 31 * result + (workouts?.hashCode() ?: 0)
        return result
    }
}

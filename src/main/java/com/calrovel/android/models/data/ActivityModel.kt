/*
 * Holds race entries and results as lists that start empty, and workouts, which stay null unless
 * set.
 */
package com.calrovel.android.models.data

data class ActivityModel(var entries: ArrayList<RaceModel?> = arrayListOf(),
                         var results: ArrayList<RaceModel?> = arrayListOf(),
                         var workouts: ArrayList<WorkoutModel?>? = null)

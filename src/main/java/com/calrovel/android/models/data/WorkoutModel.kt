/*
 * Carries one workout record as mutable fields, with data-class equality, copy and toString.
 */
package com.calrovel.android.models.data

/**
 * Every parameter has a default, so a no-argument instance exists; typeOfWorkout starts as "B".
 */
data class WorkoutModel(
        var gateIndicator: String = "",
        var ranking: Int = 0,
        var time: String = "",
        var surface: String = "",
        var trackName : String = "",
        var distance: String = "",
        var trackCondition: String = "",
        var typeOfWorkout : String = "B",
        var date: DateModel = DateModel(),
        var maxHorses: Int = 0,
        var workoutTypeDescription: String = ""
)

/*
 * Holds one payoff record as mutable fields, each defaulting to an empty string or zero.
 */
package com.calrovel.android.models.data

data class ExoticPayoffModel(
    var name: String = "",
    var winningNumbers: String = "",
    var wagerAmount: Float = 0f,
    var numberOfRights: Int = 0,
    var type: String = "",
    var payoffAmount: Float = 0f
)

/*
 * Pairs a race with its receipt text and an availability flag.
 */
package com.calrovel.android.models.data

data class RaceReceiptModel (
    var available: Boolean = false,
    var race: RaceModel = RaceModel(),
    var receipt: String = ""
)

/*
 * Pairs a horse with the text reason it was scratched.
 */
package com.calrovel.android.models.data

data class ScratchModel(
    var horse: HorseModel = HorseModel(),
    var scratchReason: String = ""
)

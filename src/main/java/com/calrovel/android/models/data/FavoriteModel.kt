/*
 * Groups favorite horses, trainers, jockeys and tracks; trainers and jockeys share RacerModel, and
 * each list starts empty.
 */
package com.calrovel.android.models.data

import java.util.ArrayList

data class FavoriteModel(
    var horses: ArrayList<HorseModel> = ArrayList(),
    var trainers: ArrayList<RacerModel> = ArrayList(),
    var jockeys: ArrayList<RacerModel> = ArrayList(),
    var tracks: ArrayList<TrackModel> = ArrayList()
)

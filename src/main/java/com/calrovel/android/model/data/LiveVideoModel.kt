package com.calrovel.android.model.data

import com.google.firebase.Timestamp

/**
 * A live stream of a track (collection youtube_live_video).
 */
class LiveVideoModel(
    var video: VideoModel? = null,
    var track: TrackModel? = null,
    var live: Boolean? = null,
    var date: Timestamp? = null
)

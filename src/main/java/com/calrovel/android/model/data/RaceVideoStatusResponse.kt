package com.calrovel.android.model.data

/**
 * Answer of the video availability functions: status is a RaceVideoStatus value.
 */
class RaceVideoStatusResponse(
    var status: Int? = null,
    var videoId: String? = null,
    var videoUrl: String? = null
)

/*
 * A channel video whose uid is its videoId. Equality and hash add only the title to BaseModel's
 * check, so publishedDate never affects them.
 */
package com.calrovel.android.model.data

import com.google.firebase.Timestamp

/**
 * A video on the video channel; videoId identifies it.
 */
class VideoModel(
    var videoId: String? = null,
    var title: String? = null,
    var publishedDate: Timestamp? = null
) : BaseModel() {

    override fun getUid(): String? = videoId

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        if (!super.equals(other)) return false

        other as VideoModel

        return title == other.title
    }

    /**
     * A null title contributes 0.
     */
    override fun hashCode(): Int = 31 * super.hashCode() + (title?.hashCode() ?: 0)
}

/*
 * Intent extra keys; RACE and MT match the push payload's field names.
 */
package com.calrovel.android

object IntentExtraKeys {

    const val STREAMING_VIDEO_URL = "streaming_video_url"

    const val RACE = "r"
    const val MT = "mt"
}

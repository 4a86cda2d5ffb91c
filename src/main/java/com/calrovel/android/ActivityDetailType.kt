/*
 * Enumerates detail kinds: NONE, plus browse and favorite listings for horses, jockeys, trainers
 * and tracks.
 */
package com.calrovel.android

enum class ActivityDetailType {
    NONE,
    BROWSE_HORSES,
    BROWSE_JOCKEYS,
    BROWSE_TRAINERS,
    BROWSE_TRACKS,
    FAVORITE_HORSES,
    FAVORITE_JOCKEYS,
    FAVORITE_TRAINERS,
    FAVORITE_TRACKS
}

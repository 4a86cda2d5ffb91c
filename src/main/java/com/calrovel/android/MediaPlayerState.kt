/*
 * Three media player lifecycle states, from idle through preparing to prepared.
 */
package com.calrovel.android

enum class MediaPlayerState {
    IDLE,
    PREPARING,
    PREPARED,
}

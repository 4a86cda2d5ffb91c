package com.calrovel.android

/**
 * The tabs of the notification inbox; each shows its own set of PushNotificationType.
 */
enum class NotificationType {
    RACE_UPDATES,
    NEWS
}

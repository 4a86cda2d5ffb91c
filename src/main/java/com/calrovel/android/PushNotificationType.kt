/*
 * Pairs each push notification kind with an integer code in value; NONE uses -1, and the other
 * codes run 0 to 14 with no constant for 11.
 */
package com.calrovel.android

import java.io.Serializable

enum class PushNotificationType(val value: Int) : Serializable {
    NONE(-1),
    ENTRY_OVERNIGHT(0),
    ENTRY_FINAL(1),
    CALL_TO_POST(2),
    AT_THE_GATE(3),
    RESULT_FLASH(4),
    RESULT_REPLAY(5),
    WORK_OUT(6),
    RESULT_CHART(7),
    NEWS_STORIES(8),
    INTERNATIONAL_NEWS(9),
    LIVE_VIDEO(10),
    PAST_PERFORMANCE(12),
    CUSTOM(13),
    AFFILATE(14),
}

/*
 * Nine compile-time path strings, inlined at every use, so all references share one spelling;
 * matching is case-sensitive, as userId shows.
 */
package com.calrovel.android

object DynamicLinkPath {
    const val PATH_WORKOUTS = "workouts"
    const val PATH_LOGIN = "login"
    const val PATH_BUY_PP = "buy"
    const val PATH_JOCKEYS = "jockeys"
    const val PATH_TRAINERS = "trainers"
    const val PATH_OWNERS = "owners"
    const val PATH_HORSES = "horses"
    const val PATH_USER_ID = "userId"
    const val PATH_TRACKS = "tracks"
}

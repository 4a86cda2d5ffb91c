/*
 * Base URLs and sub-paths for web services and linked pages. The two share-link templates mark
 * their slots with %@: four in the entry link and five in the result link.
 */
package com.calrovel.android

object WSConfig {

    const val ADW_URL = "https://app-backend.example"
    const val SCHEDULE_URL = "https://equibase.com/live.cfm"
    const val HANDICAPPING_URL = "http://mobile.equibase.com/View.cfm/EntriesTrack/Redirect"
    const val FORGOT_PASSWORD_URL = "http://www.track-app.example/forgot_password.html"

    const val CMS_SUB_PATH = "/service"
    const val API_SUB_PATH = "/feed-data/track-app"

    // Constant data for share record links
    const val SOCIAL_ENTRY_EQUIBASE_LINK = "http://equibase.com/static/entry/%@%@%@-EQB.html#RACE%@"
    const val SOCIAL_RESULT_EQUIBASE_LINK = "http://mobile.equibase.com/Data.cfm/HRN/Results/Chart?tk=%@&cy=%@&dt=%@&de=%@&rn=%@"

}

/*
 * Preference keys: the first group holds Boolean flags, and USER holds the current user as JSON.
 */
package com.calrovel.android

object PreferenceKey {
    // Boolean
    const val PREMIUM = "premium"
    const val PP_TUTORIAL = "pp_tutorial"
    const val AVAILABLE_PP = "available_pp"
    const val HATE_ADS = "hate_ads"

    // String
    const val USER = "user"
}

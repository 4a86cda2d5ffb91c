/*
 * Product identifier strings for the premium and Equibase PP in-app purchases.
 */
package com.calrovel.android

object HRNProducts {
    // Premium
    const val PREMIUM = "30_day_hrn_premium"

    // Equibase PP
    const val EQUIBASE_PREMIUM_PP = "ebsinglepp"
}

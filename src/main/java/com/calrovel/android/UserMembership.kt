/*
 * Membership tiers as strings: free, then monthly and annual plans per platform.
 */
package com.calrovel.android

enum class UserMembership(override val value: String) : StringValueEnum {
    FREE("free"),
    IOS_MONTHLY("iOSMonthly"),
    IOS_ANNUAL("iOSAnnual"),
    ANDROID_MONTHLY("AndroidMonthly"),
    ANDROID_ANNUAL("AndroidAnnual"),
}

/*
 * Holds one user's login, profile and notification settings as a mutable data class that Gson maps
 * to and from JSON, with each field stored under its own property name except for email.
 */
package com.calrovel.android.models.data

import com.google.gson.annotations.SerializedName

/**
 * Email is read and written under the JSON key "username". Every parameter has a default, so a
 * user starts with all notifications on, a notificationMinutes of 1 and the platform set to
 * "ANDROID". The optional profile and account IDs start as null. The generated equals, hashCode
 * and copy cover every field, including password.
 */
data class UserModel(@SerializedName("username") var email: String = "",
                     var password: String = "",
                     var uuid: String = "",
                     var firstName: String = "",
                     var middleName: String = "",
                     var lastName: String = "",
                     var phone: String? = null,
                     var zip: String? = null,
                     var sex: String? = null,
                     var xboxId: String? = null,
                     var facebookId: String? = null,
                     var twitterId: String? = null,
                     var affiliationType: String? = null,
                     var sendNotifications: Boolean = true,
                     var sendEntryNotifications: Boolean = true,
                     var sendPostNotifications: Boolean = true,
                     var sendGateNotifications: Boolean = true,
                     var sendResultNotifications: Boolean = true,
                     var sendReplayNotifications: Boolean = true,
                     var sendChartNotifications: Boolean = true,
                     var sendWorkoutNotifications: Boolean = true,
                     var notificationMinutes: Int = 1,
                     var platformType: String = "ANDROID",
                     var enableWagerFeature: Boolean = true,
                     var notificationSoundOn: Boolean = true)

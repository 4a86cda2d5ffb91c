/*
 * Maps each sign-in provider to its provider ID string and to the title and message strings of an
 * alert, each constant overriding two abstract lookups that read a string resource from the
 * Context passed in. The ID strings match those Firebase Authentication reports for Google,
 * Facebook and email-password accounts, so a provider can be matched by its value.
 */
package com.calrovel.android

import android.content.Context

enum class FirebaseProvider(
    override val value: String,
) : StringValueEnum {
    GOOGLE("google.com") {
        override fun getAlertTitle(context: Context): String {
            return context.getString(R.string.title_unlink_google)
        }

        override fun getAlertMessage(context: Context): String {
            return context.getString(R.string.msg_unlink_google)
        }
    },
    FACEBOOK("facebook.com") {
        override fun getAlertTitle(context: Context): String {
            return context.getString(R.string.title_unlink_facebook)
        }

        override fun getAlertMessage(context: Context): String {
            return context.getString(R.string.msg_unlink_facebook)
        }
    },
    EMAIL("password") {
        override fun getAlertTitle(context: Context): String {
            return context.getString(R.string.title_unlink_email)
        }

        override fun getAlertMessage(context: Context): String {
            return context.getString(R.string.msg_unlink_email)
        }
    },
    ;

    abstract fun getAlertTitle(context: Context): String

    abstract fun getAlertMessage(context: Context): String
}

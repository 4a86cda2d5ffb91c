/*
 * Shared constants: skeleton placeholder counts, a search key length and limits, date and time
 * patterns, a delay value, two auth error strings, a URL scheme, a contact email and a PDF MIME
 * type.
 */
package com.calrovel.android

object AppConstant {

    const val SKELETON_RACE_COUNT = 10
    const val SKELETON_ITEM_COUNT = 25
    const val SEARCH_KEY_LENGTH = 3
    const val DATE_FORMAT = "yyyy-MM-dd"
    const val TIME_FORMAT = "h:mm a"
    const val DELAY_TIME = 300L

    const val SEARCH_LIMIT = 10

    const val ACTIVITY_RACE_DISPLAY_LIMIT = 10
    const val NOTIFICATION_LIMIT = 30

    //region auth
    const val ERR_INVALID_USER = "Invalid user!"
    const val ERR_RECENT_LOGIN_REQUIRED = "ERR_RECENT_LOGIN_REQUIRED"
    //endregion

    const val WEB_APP_SCHEME = "hrn://"

    const val CONTACT_EMAIL = "support@contact.example"

    const val MIME_TYPE_PDF = "application/pdf"
}

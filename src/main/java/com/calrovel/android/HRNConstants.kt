package com.calrovel.android

object HRNConstants {

    // Date format
    const val DATE_FORMAT = "yyyy-MM-dd"

    const val TIME_FORMAT = "h:mm a"

    // MIME Type
    const val MIME_TYPE_PDF = "application/pdf"

    /**
     * file provider authorities
     */
    const val FILE_PROVIDER_AUTHORITIES = "com.calrovel.provider"

}

/*
 * Reports whether a video is available; url and provider fields default to null.
 */
package com.calrovel.android.models.response

data class VideoAvailableResponse(
        var available: Boolean = false,
        var url: String? = null,
        var providerName: String? = null,
        var providerCode: String? = null
)

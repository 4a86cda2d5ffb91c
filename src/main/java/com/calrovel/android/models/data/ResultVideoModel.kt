/*
 * Data holder for a result video's identity, country, name and optional stream fields.
 */
package com.calrovel.android.models.data

data class ResultVideoModel (
    var identity: String = "",
    var country: String = "",
    var name: String = "",
    var liveStreamName: String? = null,
    var firstPost: String? = null
)

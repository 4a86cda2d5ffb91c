package com.calrovel.android.model.data

/**
 * The site links kept in Firestore (settings/v1): the web home page and the short-link domain.
 */
class LinkModel(
    var homepage: String? = null,
    var dynamicLink: String? = null
)

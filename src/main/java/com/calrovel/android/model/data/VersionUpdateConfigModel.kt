/*
 * Carries an optional version string and a nullable force flag.
 */
package com.calrovel.android.model.data

class VersionUpdateConfigModel(
    var version: String? = null,
    var force: Boolean? = null
)

/*
 * Pairs a glossary term with its description; both default to empty strings.
 */
package com.calrovel.android.models.data

data class GlossaryModel(
    var term: String = "",
    var description: String = ""
)

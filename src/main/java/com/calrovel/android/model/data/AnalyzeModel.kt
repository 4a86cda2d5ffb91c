/*
 * Carries a title and a story in both original and rewritten forms, each mapped to a snake_case
 * Firestore field. It is Serializable and does not extend BaseModel. Equality and hashing cover
 * all four texts.
 */
package com.calrovel.android.model.data

import com.google.firebase.firestore.PropertyName
import java.io.Serializable

/**
 * Each property has PropertyName on both getter and setter, so reads and writes use the same
 * underscored key. Annotating only one side would map the two directions differently.
 */
class AnalyzeModel(
    @get:PropertyName("original_title")
    @set:PropertyName("original_title")
    var originalTitle: String? = null,
    @get:PropertyName("original_story")
    @set:PropertyName("original_story")
    var originalStory: String? = null,
    @get:PropertyName("rewritten_title")
    @set:PropertyName("rewritten_title")
    var rewrittenTitle: String? = null,
    @get:PropertyName("rewritten_story")
    @set:PropertyName("rewritten_story")
    var rewrittenStory: String? = null
) : Serializable {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as AnalyzeModel

        if (originalTitle != other.originalTitle) return false
        if (originalStory != other.originalStory) return false
        if (rewrittenTitle != other.rewrittenTitle) return false
        if (rewrittenStory != other.rewrittenStory) return false

        return true
    }

    override fun hashCode(): Int {
        // The hash starts from the first field's hash, or 0 for null, because there is no base
        // class result to seed it.
        var result = originalTitle?.hashCode() ?: 0
        result = 31 * result + (originalStory?.hashCode() ?: 0)
        result = 31 * result + (rewrittenTitle?.hashCode() ?: 0)
        result = 31 * result + (rewrittenStory?.hashCode() ?: 0)
        return result
    }
}

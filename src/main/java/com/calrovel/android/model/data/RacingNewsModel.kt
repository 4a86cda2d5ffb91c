/*
 * Carries one news item with optional analysis results. It exposes a title and description that
 * prefer the analysis's rewritten text and fall back to the item's own title and snippet when the
 * rewrite is null or empty.
 */
package com.calrovel.android.model.data

import com.google.firebase.firestore.Exclude

class RacingNewsModel(
    var id: Any? = null,
    var analyze: AnalyzeModel? = null,
    var date: Long? = null,
    var title: String? = null,
    var snippet: String? = null,
    var source: String? = null,
    var image: String? = null,
    var audioUrl: String? = null,
    var fullUrl: String? = null,
    var publicUrl: String? = null) : BaseModel() {

    /**
     * id may arrive as text or as a number; a number is truncated to a whole value, e.g. 123.0
     * gives "123", and any other type gives null.
     */
    override fun getUid(): String? {
        return when(id){
            is String -> id as String
            is Number -> (id as Number).toLong().toString()
            else -> null
        }
    }

    @get:Exclude
    val newsTitle: String? get() {
        // Falls back to title when analyze is null or its rewrittenTitle is null or empty, e.g. an
        // empty rewrite shows the original title.
        return analyze?.rewrittenTitle.run {
            if (analyze?.rewrittenTitle.isNullOrEmpty()) title else analyze?.rewrittenTitle
        }
    }

    @get:Exclude
    val newsDescription: String? get() {
        // Applies the same rule to the body: rewrittenStory when present and non-empty, otherwise
        // snippet.
        return analyze?.rewrittenStory.run {
            if (analyze?.rewrittenStory.isNullOrEmpty()) snippet else analyze?.rewrittenStory
        }
    }

    /**
     * Compares all ten constructor fields after the base check; newsTitle and newsDescription are
     * derived and not compared.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        if (!super.equals(other)) return false

        other as RacingNewsModel

        if (id != other.id) return false
        if (analyze != other.analyze) return false
        if (title != other.title) return false
        if (date != other.date) return false
        if (snippet != other.snippet) return false
        if (source != other.source) return false
        if (image != other.image) return false
        if (audioUrl != other.audioUrl) return false
        if (fullUrl != other.fullUrl) return false
        if (publicUrl != other.publicUrl) return false

        return true
    }

    /**
     * Hashes the same fields as equals, so equal items share a hash.
     */
    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + (id?.hashCode() ?: 0)
        result = 31 * result + (analyze?.hashCode() ?: 0)
        result = 31 * result + (title?.hashCode() ?: 0)
        result = 31 * result + (date?.hashCode() ?: 0)
        result = 31 * result + (snippet?.hashCode() ?: 0)
        result = 31 * result + (source?.hashCode() ?: 0)
        result = 31 * result + (image?.hashCode() ?: 0)
        result = 31 * result + (audioUrl?.hashCode() ?: 0)
        result = 31 * result + (fullUrl?.hashCode() ?: 0)
        result = 31 * result + (publicUrl?.hashCode() ?: 0)
        return result
    }
}

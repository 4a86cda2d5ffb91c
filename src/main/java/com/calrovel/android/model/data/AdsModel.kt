/*
 * Holds one advertisement and derives display flags from it. hasOffer and hasImage reject blank
 * text or an image without a usable size. getImageRatio turns the image size into a width and
 * height string with a fallback. The uid is passed to BaseModel, and the other fields join
 * equality and hashing.
 */
package com.calrovel.android.model.data

import com.google.firebase.firestore.Exclude

class AdsModel(
    uid: String? = null,
    var brand: String? = null,
    var offerText: String? = null,
    var image: AdsImageModel? = null,
    var url: String? = null,
    var createdAt: Long? = null
) : BaseModel(uid) {

    @get:Exclude
    val hasOffer: Boolean
        get() = !offerText?.trim().isNullOrEmpty()

    @get:Exclude
    val hasImage: Boolean
        get() {
            // Needs a download URL plus a strictly positive width and height. A null image makes
            // the run block null, which becomes false.
            return image?.run {
                !downloadUrl.isNullOrEmpty() && (width ?: 0.0) > 0.0 && (height ?: 0.0) > 0.0
            } ?: false
        }

    @Exclude
    fun getImageRatio(): String {
        val width = image?.width ?: 0.0
        val height = image?.height ?: 0.0
        // Width 300.0 and height 150.0 give "300.0 : 150.0". A missing or non-positive side falls
        // back to "2:1".
        return if (width > 0.0 && height > 0.0) "$width : $height" else "2:1"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        if (!super.equals(other)) return false

        other as AdsModel

        if (brand != other.brand) return false
        if (offerText != other.offerText) return false
        if (image != other.image) return false
        if (url != other.url) return false
        if (createdAt != other.createdAt) return false

        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + (brand?.hashCode() ?: 0)
        result = 31 * result + (offerText?.hashCode() ?: 0)
        result = 31 * result + (image?.hashCode() ?: 0)
        result = 31 * result + (url?.hashCode() ?: 0)
        result = 31 * result + (createdAt?.hashCode() ?: 0)
        return result
    }
}

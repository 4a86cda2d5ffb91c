/*
 * A scratch keyed by its horse's uid, with equality and hash built from BaseModel's check plus the
 * horse and the reason.
 */
package com.calrovel.android.model.data

/**
 * A horse scratched from a race, with the reason.
 */
class ScratchModel(
    var horse: HorseModel? = null,
    var scratchReason: String? = null
) : BaseModel() {

    /**
     * Null when the horse is missing, so such a scratch has no uid.
     */
    override fun getUid(): String? = horse?.uid

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        if (!super.equals(other)) return false

        other as ScratchModel

        if (horse != other.horse) return false
        if (scratchReason != other.scratchReason) return false

        return true
    }

    /**
     * Each field adds to 31 times the running value, and nulls count as 0.
     */
    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + (horse?.hashCode() ?: 0)
        result = 31 * result + (scratchReason?.hashCode() ?: 0)
        return result
    }
}

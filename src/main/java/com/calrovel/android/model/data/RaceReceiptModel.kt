/*
 * Pairs a race with a purchase record and an availability flag. Its uid is only the race number,
 * so it is null when the race or its number is missing, and two receipts whose races share a
 * number get the same uid.
 */
package com.calrovel.android.model.data

class RaceReceiptModel(
    var available: Boolean? = null,
    var race: RaceModel? = null,
    var receipt: PurchaseModel? = null
): BaseModel() {

    override fun getUid(): String? {
        return this.race?.number?.toString()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        if (!super.equals(other)) return false

        other as RaceReceiptModel

        // Comparing race uses RaceModel equality, which includes that race's UI-only state.
        if (available != other.available) return false
        if (race != other.race) return false
        if (receipt != other.receipt) return false

        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + (available?.hashCode() ?: 0)
        result = 31 * result + (race?.hashCode() ?: 0)
        result = 31 * result + (receipt?.hashCode() ?: 0)
        return result
    }
}

/*
 * One exotic wager's payoff. Identity follows BaseModel, with type or name as the uid and the
 * winning numbers and amounts as extra equality fields. hashCode mixes the same values.
 */
package com.calrovel.android.model.data

/**
 * One exotic wager's payoff in a race result.
 */
class ExoticPayoffModel(
    var name: String? = null,
    var winningNumbers: String? = null,
    var wagerAmount: Float? = null,
    var numberOfRights: Int? = null,
    var type: String? = null,
    var payoffAmount: Float? = null
) : BaseModel() {

    /**
     * If type is null the name is used. So two payoffs with the same non-null type share a uid
     * even when their names differ.
     */
    override fun getUid(): String? = type ?: name

    /**
     * numberOfRights is never compared, and name counts only through the uid, so payoffs differing
     * only in those can still be equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        if (!super.equals(other)) return false

        other as ExoticPayoffModel

        if (winningNumbers != other.winningNumbers) return false
        if (wagerAmount != other.wagerAmount) return false
        if (payoffAmount != other.payoffAmount) return false

        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + (winningNumbers?.hashCode() ?: 0)
        result = 31 * result + (wagerAmount?.hashCode() ?: 0)
        result = 31 * result + (payoffAmount?.hashCode() ?: 0)
        return result
    }
}

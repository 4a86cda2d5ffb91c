/*
 * Holds one purchasable past-performance product with its price and two product ids. Equality and
 * hashing cover all five fields on top of BaseModel's checks.
 */
package com.calrovel.android.model.data

class PastPerformanceModel (

    var id: Int? = null,
    var name: String? = null,
    var price: Float? = null,
    var equibaseProductId: Int? = null,
    var productId: String? = null

) : BaseModel() {

    /**
     * Null when id is null; otherwise the number as text, so 42 gives "42".
     */
    override fun getUid(): String? = id?.toString()

    override fun equals(other: Any?): Boolean {
        if (this === other)
            return true

        if (javaClass != other?.javaClass)
            return false

        if (!super.equals(other))
            return false

        other as PastPerformanceModel

        if (id != other.id)
            return false

        if (name != other.name)
            return false

        if (price != other.price)
            return false

        if (equibaseProductId != other.equibaseProductId)
            return false

        return productId == other.productId
    }

    override fun hashCode(): Int {
        var result = super.hashCode()
        // Int values feed the hash directly, so a null id adds the same 0 as an id of 0.
        result = 31 * result + (id ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (price?.hashCode() ?: 0)
        result = 31 * result + (equibaseProductId ?: 0)
        result = 31 * result + (productId?.hashCode() ?: 0)
        return result
    }
}

/*
 * Data holder pairing a priced, named item with its product id.
 */
package com.calrovel.android.models.data

data class PastPerformanceModel (
    var id: Int = 0,
    var name: String = "",
    var price: Float = 0f,
    var equibaseProductId: Int = 0
)

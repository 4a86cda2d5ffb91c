/*
 * Carries one store purchase: package, product id, token and subscription flag, and is
 * Java-serializable.
 */
package com.calrovel.android.model.data

import java.io.Serializable

class PurchaseModel (

    var packageName: String? = null,
    var productId: String? = null,
    var purchaseToken: String? = null,
    var subscription: Boolean? = null

) : Serializable

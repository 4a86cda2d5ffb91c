/*
 * Pairs a past-performance product with its receipts, and is Java-serializable.
 */
package com.calrovel.android.model.data

import java.io.Serializable

class PastPerformanceResponse (

    var pastPerformance: PastPerformanceModel? = null,
    var receipts: List<RaceReceiptModel>? = null

) : Serializable

/*
 * Turns an error thrown while fetching a list of RaceReceiptModel into a message for the
 * callback's onFailure, using WebServiceAPI.getErrorMessage.
 */
package com.calrovel.android.webservices

import com.calrovel.android.models.data.RaceReceiptModel
import io.reactivex.functions.Consumer

internal class GetRaceReceiptsErrorConsumer(private val callback: ResponseCallback<List<RaceReceiptModel>>) : Consumer<Throwable> {

    override fun accept(error: Throwable) {
        callback.onFailure(WebServiceAPI.getErrorMessage(error))
    }
}

/*
 * Turns an error thrown while fetching a list of DateModel into a message for the callback's
 * onFailure, using WebServiceAPI.getErrorMessage.
 */
package com.calrovel.android.webservices

import com.calrovel.android.models.data.DateModel
import io.reactivex.functions.Consumer

internal class GetResultsDatesErrorConsumer(private val callback: ResponseCallback<List<DateModel>>) : Consumer<Throwable> {

    override fun accept(error: Throwable) {
        callback.onFailure(WebServiceAPI.getErrorMessage(error))
    }
}

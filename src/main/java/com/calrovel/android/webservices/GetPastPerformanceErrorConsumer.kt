/*
 * Routes errors from the past-performance request to its callback as failure messages.
 */
package com.calrovel.android.webservices

import com.calrovel.android.models.data.PastPerformanceModel
import io.reactivex.functions.Consumer

/**
 * The callback type matches GetPastPerformanceSuccessConsumer's, so both outcomes of one request
 * can go to the same callback.
 */
internal class GetPastPerformanceErrorConsumer(
    private val callback: ResponseCallback<PastPerformanceModel>
) : Consumer<Throwable> {

    /**
     * Every error becomes one onFailure call, worded by WebServiceAPI.getErrorMessage.
     */
    override fun accept(error: Throwable) {
        callback.onFailure(WebServiceAPI.getErrorMessage(error))
    }
}

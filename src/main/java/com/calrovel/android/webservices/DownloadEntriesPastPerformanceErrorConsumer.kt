package com.calrovel.android.webservices

import io.reactivex.functions.Consumer

internal class DownloadEntriesPastPerformanceErrorConsumer<T>(private val callback: ResponseCallback) : Consumer<Throwable> {

    override fun accept(e: Throwable?) {
        // All errors go to onFailure carrying the message WebServiceAPI derives.
        callback.onFailure(WebServiceAPI.getErrorMessage(e!!))
    }
}

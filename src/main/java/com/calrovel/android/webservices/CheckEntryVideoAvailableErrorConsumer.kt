package com.calrovel.android.webservices

import io.reactivex.functions.Consumer

internal class CheckEntryVideoAvailableErrorConsumer<T>(private val callback: ResponseCallback) : Consumer<Throwable> {

    override fun accept(e: Throwable?) {
        // All errors are reported through onFailure using WebServiceAPI's message text.
        callback.onFailure(WebServiceAPI.getErrorMessage(e!!))
    }
}

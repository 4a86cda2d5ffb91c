package com.calrovel.android.webservices

import io.reactivex.functions.Consumer

internal class CheckResultVideoAvailableErrorConsumer<T>(private val callback: ResponseCallback) : Consumer<Throwable> {

    override fun accept(e: Throwable?) {
        // Every error, regardless of type, reaches onFailure as WebServiceAPI's message.
        callback.onFailure(WebServiceAPI.getErrorMessage(e!!))
    }
}

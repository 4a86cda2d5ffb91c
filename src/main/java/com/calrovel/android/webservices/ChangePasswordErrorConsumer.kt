package com.calrovel.android.webservices

import io.reactivex.functions.Consumer

internal class ChangePasswordErrorConsumer<T>(private val callback: ResponseCallback) : Consumer<Throwable> {

    override fun accept(e: Throwable?) {
        // Any error becomes onFailure carrying the message WebServiceAPI derives from it.
        callback.onFailure(WebServiceAPI.getErrorMessage(e!!))
    }
}

package com.calrovel.android.webservices

import io.reactivex.functions.Consumer

internal class GetAllTracksErrorConsumer<T>(private val callback: ResponseCallback) : Consumer<Throwable> {

    override fun accept(e: Throwable?) {
        // Any error is reported through onFailure using WebServiceAPI's message text.
        callback.onFailure(WebServiceAPI.getErrorMessage(e!!))
    }
}

package com.calrovel.android.webservices

import io.reactivex.functions.Consumer

internal class GetAppLinksErrorConsumer<T>(private val callback: ResponseCallback) : Consumer<Throwable> {

    override fun accept(e: Throwable?) {
        // Errors of every type reach onFailure as WebServiceAPI's message text.
        callback.onFailure(WebServiceAPI.getErrorMessage(e!!))
    }
}

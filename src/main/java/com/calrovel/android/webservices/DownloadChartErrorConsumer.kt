package com.calrovel.android.webservices

import io.reactivex.functions.Consumer

internal class DownloadChartErrorConsumer<T>(private val callback: ResponseCallback) : Consumer<Throwable> {

    override fun accept(e: Throwable?) {
        // Any error, whatever its type, ends in onFailure with WebServiceAPI's text.
        callback.onFailure(WebServiceAPI.getErrorMessage(e!!))
    }
}

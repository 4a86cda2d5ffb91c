package com.calrovel.android.webservices

import io.reactivex.functions.Consumer

internal class HorseActivityErrorConsumer(private val callback: ResponseCallback) : Consumer<Throwable> {

    /**
     * Every error becomes one onFailure call, worded by WebServiceAPI.getErrorMessage.
     */
    override fun accept(error: Throwable) {
        callback.onFailure(WebServiceAPI.getErrorMessage(error))
    }
}

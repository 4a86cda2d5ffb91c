/*
 * Reports a failed request to a ResponseCallback<Void> by passing it the message from
 * WebServiceAPI.getErrorMessage.
 */
package com.calrovel.android.webservices

import io.reactivex.functions.Consumer

internal class AddFavoriteJockeyErrorConsumer(private val callback: ResponseCallback<Void>) : Consumer<Throwable> {

    override fun accept(e: Throwable?) {
        callback.onFailure(WebServiceAPI.getErrorMessage(e!!))
    }
}

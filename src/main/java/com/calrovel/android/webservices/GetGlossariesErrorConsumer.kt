/*
 * Turns an error thrown while fetching a list of strings into a WebServiceAPI.getErrorMessage
 * message for onFailure.
 */
package com.calrovel.android.webservices

import io.reactivex.functions.Consumer

internal class GetGlossariesErrorConsumer(private val callback: ResponseCallback<List<String>>) : Consumer<Throwable> {

    override fun accept(error: Throwable) {
        callback.onFailure(WebServiceAPI.getErrorMessage(error))
    }
}

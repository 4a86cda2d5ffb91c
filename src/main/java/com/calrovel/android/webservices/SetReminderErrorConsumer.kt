/*
 * Passes errors from the set-reminder request on to the callback.
 */
package com.calrovel.android.webservices

import io.reactivex.functions.Consumer

internal class SetReminderErrorConsumer(private val callback: ResponseCallback<Void>) : Consumer<Throwable> {

    override fun accept(error: Throwable) {
        // The throwable is reduced to the message that getErrorMessage builds.
        callback.onFailure(WebServiceAPI.getErrorMessage(error))
    }
}

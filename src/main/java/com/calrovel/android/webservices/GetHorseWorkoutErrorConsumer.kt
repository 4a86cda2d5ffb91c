/*
 * Turns an error thrown on the way to a JSONObject into a WebServiceAPI.getErrorMessage message
 * for the callback's onFailure.
 */
package com.calrovel.android.webservices

import io.reactivex.functions.Consumer
import org.json.JSONObject

internal class GetHorseWorkoutErrorConsumer(private val callback: ResponseCallback<JSONObject>) : Consumer<Throwable> {

    override fun accept(error: Throwable) {
        callback.onFailure(WebServiceAPI.getErrorMessage(error))
    }
}

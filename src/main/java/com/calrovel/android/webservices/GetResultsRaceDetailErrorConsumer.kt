/*
 * Passes errors from the race detail request on to the callback.
 */
package com.calrovel.android.webservices

import com.calrovel.android.models.data.RaceModel
import io.reactivex.functions.Consumer

internal class GetResultsRaceDetailErrorConsumer(private val callback: ResponseCallback<RaceModel>) : Consumer<Throwable> {

    override fun accept(error: Throwable) {
        // WebServiceAPI.getErrorMessage turns the throwable into the text that onFailure receives.
        callback.onFailure(WebServiceAPI.getErrorMessage(error))
    }
}

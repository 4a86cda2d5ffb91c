/*
 * Reports an error thrown while fetching one RaceModel to the callback's onFailure, as the message
 * WebServiceAPI.getErrorMessage builds from it.
 */
package com.calrovel.android.webservices

import com.calrovel.android.models.data.RaceModel
import io.reactivex.functions.Consumer

internal class GetEntriesRaceDetailErrorConsumer(
    private val callback: ResponseCallback<RaceModel>
) : Consumer<Throwable> {

    override fun accept(error: Throwable) {
        callback.onFailure(WebServiceAPI.getErrorMessage(error))
    }
}

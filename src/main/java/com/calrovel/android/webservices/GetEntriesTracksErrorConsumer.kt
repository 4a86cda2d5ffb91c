/*
 * Turns an error thrown while fetching a list of TrackModel into a message for the callback's
 * onFailure, using WebServiceAPI.getErrorMessage.
 */
package com.calrovel.android.webservices

import com.calrovel.android.models.data.TrackModel
import io.reactivex.functions.Consumer

internal class GetEntriesTracksErrorConsumer(private val callback: ResponseCallback<List<TrackModel>>) : Consumer<Throwable> {

    override fun accept(error: Throwable) {
        callback.onFailure(WebServiceAPI.getErrorMessage(error))
    }
}

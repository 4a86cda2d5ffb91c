/*
 * Passes errors from the results track request on to the callback.
 */
package com.calrovel.android.webservices

import com.calrovel.android.models.data.TrackModel
import io.reactivex.functions.Consumer

internal class GetResultsTracksErrorConsumer(private val callback: ResponseCallback<List<TrackModel>>) : Consumer<Throwable> {

    override fun accept(error: Throwable) {
        // The callback gets only the message that WebServiceAPI.getErrorMessage derives from the
        // throwable.
        callback.onFailure(WebServiceAPI.getErrorMessage(error))
    }
}

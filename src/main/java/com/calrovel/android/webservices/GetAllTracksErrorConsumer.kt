/*
 * Reports a failed request to a ResponseCallback<List<TrackModel>> as the message text from
 * WebServiceAPI.getErrorMessage.
 */
package com.calrovel.android.webservices

import com.calrovel.android.models.data.TrackModel
import io.reactivex.functions.Consumer

internal class GetAllTracksErrorConsumer(private val callback: ResponseCallback<List<TrackModel>>) : Consumer<Throwable> {

    override fun accept(e: Throwable?) {
        callback.onFailure(WebServiceAPI.getErrorMessage(e!!))
    }
}

/*
 * Passes errors from the track activity request on to the callback.
 */
package com.calrovel.android.webservices

import com.calrovel.android.models.data.ActivityModel
import io.reactivex.functions.Consumer

internal class GetTrackActivityErrorConsumer(private val callback: ResponseCallback<ActivityModel>) : Consumer<Throwable> {

    override fun accept(error: Throwable) {
        // Each error is turned into one message by WebServiceAPI.getErrorMessage for onFailure.
        callback.onFailure(WebServiceAPI.getErrorMessage(error))
    }
}

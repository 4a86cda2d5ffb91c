/*
 * Passes errors from the trainer search on to the callback.
 */
package com.calrovel.android.webservices

import com.calrovel.android.models.data.RacerModel
import io.reactivex.functions.Consumer

internal class SearchTrainersErrorConsumer(private val callback: ResponseCallback<List<RacerModel>>) : Consumer<Throwable> {

    override fun accept(error: Throwable) {
        // The callback gets only the message that WebServiceAPI.getErrorMessage derives from the
        // throwable.
        callback.onFailure(WebServiceAPI.getErrorMessage(error))
    }
}

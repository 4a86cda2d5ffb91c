/*
 * Reports an error thrown while fetching an ActivityModel to the callback's onFailure, as the
 * message WebServiceAPI.getErrorMessage builds from it.
 */
package com.calrovel.android.webservices

import com.calrovel.android.models.data.ActivityModel
import io.reactivex.functions.Consumer

internal class GetHorseActivityErrorConsumer(private val callback: ResponseCallback<ActivityModel>) : Consumer<Throwable> {

    override fun accept(error: Throwable) {
        callback.onFailure(WebServiceAPI.getErrorMessage(error))
    }
}

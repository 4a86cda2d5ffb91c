/*
 * Reports failures of the live video details request to the one callback given at construction.
 */
package com.calrovel.android.webservices

import com.calrovel.android.models.response.VideoAvailableResponse
import io.reactivex.functions.Consumer

/**
 * The callback is the only state, so one instance can pass on any number of errors to it.
 */
internal class GetEntryLiveVideoDetailsErrorConsumer(
    private val callback: ResponseCallback<VideoAvailableResponse>
) : Consumer<Throwable> {

    /**
     * Every error becomes one onFailure call, worded by WebServiceAPI.getErrorMessage.
     */
    override fun accept(error: Throwable) {
        callback.onFailure(WebServiceAPI.getErrorMessage(error))
    }
}

/*
 * Hands a VideoAvailableResponse emission to the callback unchanged, with no check of its fields;
 * the response type and callback type match, so no conversion is needed.
 */
package com.calrovel.android.webservices

import com.calrovel.android.R
import com.calrovel.android.models.response.VideoAvailableResponse
import com.calrovel.android.utils.ResourceUtil

import io.reactivex.functions.Consumer

internal class CheckEntryVideoAvailableSuccessConsumer(private val callback: ResponseCallback<VideoAvailableResponse>)
    : Consumer<VideoAvailableResponse> {

    override fun accept(response: VideoAvailableResponse?) {

        // Only a null response counts as failure, reported with the msg_unknown_error string from
        // ResourceUtil.
        if (response != null) {
            callback.onSuccess(response)
        } else {
            callback.onFailure(ResourceUtil.getString(R.string.msg_unknown_error))
        }
    }
}

/*
 * Delivers a received VideoAvailableResponse to the callback's onSuccess as it is, whatever its
 * contents. Only a null value counts as a failure, and it reports the msg_unknown_error resource
 * string through onFailure.
 */
package com.calrovel.android.webservices

import com.calrovel.android.R
import com.calrovel.android.models.response.VideoAvailableResponse
import com.calrovel.android.utils.ResourceUtil
import io.reactivex.functions.Consumer

internal class GetResultReplayVideoDetailsSuccessConsumer(
    private val callback: ResponseCallback<VideoAvailableResponse>
) : Consumer<VideoAvailableResponse> {

    override fun accept(response: VideoAvailableResponse?) {
        if (response != null) {
            callback.onSuccess(response)
        } else {
            callback.onFailure(ResourceUtil.getString(R.string.msg_unknown_error))
        }
    }
}

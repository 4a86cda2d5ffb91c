/*
 * Delivers a track's ActivityModel to the callback, or a failure when none arrives.
 */
package com.calrovel.android.webservices

import com.calrovel.android.R
import com.calrovel.android.models.data.ActivityModel
import com.calrovel.android.utils.ResourceUtil
import io.reactivex.functions.Consumer

internal class GetTrackActivitySuccessConsumer(private val callback: ResponseCallback<ActivityModel>) : Consumer<ActivityModel> {

    override fun accept(response: ActivityModel?) {
        // A null activity goes to onFailure with the unknown-error string, so onSuccess always
        // gets a model.
        if (response != null) {
            callback.onSuccess(response)
        } else {
            callback.onFailure(ResourceUtil.getString(R.string.msg_unknown_error))
        }
    }
}

/*
 * Passes a received ActivityModel to the callback's onSuccess without checking its fields. When
 * the value is null, onFailure gets the msg_unknown_error string instead, so exactly one of them
 * runs.
 */
package com.calrovel.android.webservices

import com.calrovel.android.R
import com.calrovel.android.models.data.ActivityModel
import com.calrovel.android.utils.ResourceUtil
import io.reactivex.functions.Consumer

internal class GetJockeyActivitySuccessConsumer(private val callback: ResponseCallback<ActivityModel>) : Consumer<ActivityModel> {

    override fun accept(response: ActivityModel?) {
        if (response != null) {
            callback.onSuccess(response)
        } else {
            callback.onFailure(ResourceUtil.getString(R.string.msg_unknown_error))
        }
    }
}

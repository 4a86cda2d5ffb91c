/*
 * Delivers a TodayChangeDetailModel to the callback, or a failure when the response is null.
 */
package com.calrovel.android.webservices

import com.calrovel.android.R
import com.calrovel.android.models.data.TodayChangeDetailModel
import com.calrovel.android.utils.ResourceUtil
import io.reactivex.functions.Consumer

internal class GetTodayChangeDetailsSuccessConsumer(private val callback: ResponseCallback<TodayChangeDetailModel>) : Consumer<TodayChangeDetailModel> {

    override fun accept(response: TodayChangeDetailModel?) {
        // Null is reported with the unknown-error string, so onSuccess never receives null and
        // needs no null check.
        if (response != null) {
            callback.onSuccess(response)
        } else {
            callback.onFailure(ResourceUtil.getString(R.string.msg_unknown_error))
        }
    }
}

/*
 * Delivers the list of today's changes to the callback, or a failure when no list arrives.
 */
package com.calrovel.android.webservices

import com.calrovel.android.R
import com.calrovel.android.models.data.TodayChangeModel
import com.calrovel.android.utils.ResourceUtil
import io.reactivex.functions.Consumer

internal class GetTodayChangesSuccessConsumer(private val callback: ResponseCallback<List<TodayChangeModel>>) : Consumer<List<TodayChangeModel>> {

    override fun accept(response: List<TodayChangeModel>?) {
        // An empty list is non-null and still reaches onSuccess; only null becomes the
        // unknown-error failure.
        if (response != null) {
            callback.onSuccess(response)
        } else {
            callback.onFailure(ResourceUtil.getString(R.string.msg_unknown_error))
        }
    }
}

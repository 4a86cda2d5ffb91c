/*
 * Hands a List<TrackModel> emission to the callback as is, so the list's order and contents reach
 * the caller unchanged.
 */
package com.calrovel.android.webservices

import com.calrovel.android.R
import com.calrovel.android.models.data.TrackModel
import com.calrovel.android.utils.ResourceUtil

import io.reactivex.functions.Consumer

internal class GetAllTracksSuccessConsumer(private val callback: ResponseCallback<List<TrackModel>>)
    : Consumer<List<TrackModel>> {

    override fun accept(list: List<TrackModel>?) {

        // An empty list still passes as success; only a null list is reported with the
        // msg_unknown_error string from ResourceUtil.
        if (list != null) {
            callback.onSuccess(list)
        } else {
            callback.onFailure(ResourceUtil.getString(R.string.msg_unknown_error))
        }
    }
}

/*
 * Passes a downloaded ResponseBody to the callback unread, so the callback, not this class,
 * consumes the body's stream.
 */
package com.calrovel.android.webservices

import com.calrovel.android.R
import com.calrovel.android.utils.ResourceUtil

import io.reactivex.functions.Consumer

import okhttp3.ResponseBody

internal class DownloadChartSuccessConsumer(private val callback: ResponseCallback<ResponseBody>) : Consumer<ResponseBody> {

    override fun accept(body: ResponseBody?) {

        // Only a null body counts as failure, reported with the msg_unknown_error string from
        // ResourceUtil.
        if (body != null) {
            callback.onSuccess(body)
        } else {
            callback.onFailure(ResourceUtil.getString(R.string.msg_unknown_error))
        }
    }
}

/*
 * Turns a ResponseBody emission into a no-argument onSuccess call; the callback is typed Void, so
 * the body's content is never read.
 */
package com.calrovel.android.webservices

import com.calrovel.android.R
import com.calrovel.android.utils.ResourceUtil

import io.reactivex.functions.Consumer

import okhttp3.ResponseBody

internal class ChangePasswordSuccessConsumer(private val callback: ResponseCallback<Void>) : Consumer<ResponseBody> {

    override fun accept(body: ResponseBody?) {

        // Only a null body counts as failure, reported with the msg_unknown_error string from
        // ResourceUtil.
        if (body != null) {
            callback.onSuccess()
        } else {
            callback.onFailure(ResourceUtil.getString(R.string.msg_unknown_error))
        }
    }
}

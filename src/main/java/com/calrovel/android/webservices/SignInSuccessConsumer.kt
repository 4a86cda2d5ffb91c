/*
 * Delivers the signed-in UserModel to the callback, or a failure when the response is null.
 */
package com.calrovel.android.webservices

import com.calrovel.android.R
import com.calrovel.android.models.data.UserModel
import com.calrovel.android.utils.ResourceUtil
import io.reactivex.functions.Consumer

internal class SignInSuccessConsumer(private val callback: ResponseCallback<UserModel>) : Consumer<UserModel> {

    override fun accept(response: UserModel?) {
        // A null user is reported with the unknown-error string, so onSuccess always receives a
        // model.
        if (response != null) {
            callback.onSuccess(response)
        } else {
            callback.onFailure(ResourceUtil.getString(R.string.msg_unknown_error))
        }
    }
}

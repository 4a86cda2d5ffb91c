/*
 * Passes sign-in request errors on to the callback as messages.
 */
package com.calrovel.android.webservices

import com.calrovel.android.models.data.UserModel
import io.reactivex.functions.Consumer

internal class SignInErrorConsumer(private val callback: ResponseCallback<UserModel>) : Consumer<Throwable> {

    override fun accept(error: Throwable) {
        // WebServiceAPI.getErrorMessage turns the throwable into the text that onFailure receives.
        callback.onFailure(WebServiceAPI.getErrorMessage(error))
    }
}

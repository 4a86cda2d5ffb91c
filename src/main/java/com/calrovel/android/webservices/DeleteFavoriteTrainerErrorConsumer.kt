package com.calrovel.android.webservices

import io.reactivex.functions.Consumer

internal class DeleteFavoriteTrainerErrorConsumer<T>(private val callback: ResponseCallback) : Consumer<Throwable> {

    override fun accept(e: Throwable?) {
        callback.onFailure(WebServiceAPI.getErrorMessage(e!!))
    }
}

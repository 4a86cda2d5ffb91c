/*
 * Reports an error thrown while fetching a FavoriteModel to the callback's onFailure, as the
 * message WebServiceAPI.getErrorMessage builds from it.
 */
package com.calrovel.android.webservices

import com.calrovel.android.models.data.FavoriteModel
import io.reactivex.functions.Consumer

internal class GetFavoritesErrorConsumer(private val callback: ResponseCallback<FavoriteModel>) : Consumer<Throwable> {

    override fun accept(error: Throwable) {
        callback.onFailure(WebServiceAPI.getErrorMessage(error))
    }
}

/*
 * Suspends until Firebase resolves the dynamic link carried by an intent, then returns its data or
 * the failure wrapped in an ApiResult.
 */
package com.calrovel.android.repository

import android.content.Intent
import com.google.firebase.dynamiclinks.PendingDynamicLinkData
import com.google.firebase.dynamiclinks.ktx.dynamicLinks
import com.google.firebase.ktx.Firebase
import com.calrovel.android.model.api.ApiResult
import kotlinx.coroutines.tasks.await

internal suspend fun fetchDynamicLink(intent: Intent): ApiResult<PendingDynamicLinkData> {
    return try {
        ApiResult(Firebase.dynamicLinks.getDynamicLink(intent).await())
    } catch (e: Exception) {
        // Any exception from the lookup or from await is caught here, and only its localized
        // message is kept in the result.
        ApiResult(message = e.localizedMessage)
    }
}

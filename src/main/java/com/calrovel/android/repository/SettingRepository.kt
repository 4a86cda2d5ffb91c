/*
 * Reads the settings document v1 into linksRawValue and publishes it through the links LiveData.
 */
package com.calrovel.android.repository

import androidx.lifecycle.MutableLiveData
import com.calrovel.android.model.data.LinkModel
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.withContext
import kotlinx.coroutines.tasks.await

@Singleton
class SettingRepository @Inject constructor() : BaseRepository("settings") {
    var linksRawValue: LinkModel? = null
    var links = MutableLiveData<LinkModel>()

    suspend fun fetchLinks() {

        withContext(ioDispatcher) {
            try {
                if (collectionRef == null) {
                    // With no collection, the call returns silently and both fields keep their
                    // earlier values.
                    return@withContext
                }
                val snapshot = collectionRef!!.document("v1").get().await()
                linksRawValue = snapshot.toObject(LinkModel::class.java)
                // postValue delivers on the main thread later, so linksRawValue can be newer than
                // links for a moment.
                links.postValue(linksRawValue)

            } catch (e: Exception) {
                print(e.localizedMessage)
            }
        }
    }
}

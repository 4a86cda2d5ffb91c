/*
 * Builds a Firestore query on the "youtube_live_video" collection for documents whose "live" field
 * is true, newest "date" first, limited to five. One method returns the query without running it,
 * so a caller can run it or attach a listener. The other runs the same query on ioDispatcher and
 * wraps the mapped models in an ApiResult.
 */
package com.calrovel.android.repository

import com.google.firebase.firestore.CollectionReference
import com.google.firebase.firestore.Query
import com.calrovel.android.model.api.ApiResult
import com.calrovel.android.model.data.LiveVideoModel
import kotlinx.coroutines.withContext
import kotlinx.coroutines.tasks.await

/**
 * Repository for the live video collection
 */
class LiveVideoRepository : BaseRepository("youtube_live_video") {

    /**
     * [CollectionReference.whereEqualTo] by "live"
     * @return (optional) [Query]
     */
    fun getFutureLiveVideosQuery(): Query? {
        // The safe calls make the whole chain return null when getCollectionRef returns null.
        return getCollectionRef()
            ?.whereEqualTo("live", true)
            ?.orderBy("date", Query.Direction.DESCENDING)
            ?.limit(5)
    }

    /**
     * Fetch the latest live videos
     * [CollectionReference.get] by "live"
     */
    suspend fun fetchFutureLiveVideos(): ApiResult<List<LiveVideoModel>> {
        return withContext(ioDispatcher) {
            try {
                // A null collection reference throws here; the catch below turns that into an
                // error result.
                val list = getCollectionRef()!!
                    .whereEqualTo("live", true)
                    .orderBy("date", Query.Direction.DESCENDING)
                    .limit(5)
                    .get()
                    .await()
                    .documents
                    .mapNotNull {
                        // Documents whose conversion gives null are dropped from the list.
                        it.toObject(LiveVideoModel::class.java)
                    }
                ApiResult(list)
            } catch (e: Exception) {
                // Any failure gives an ApiResult with null data and the exception's localized
                // message.
                ApiResult(null, e.localizedMessage)
            }
        }
    }
}

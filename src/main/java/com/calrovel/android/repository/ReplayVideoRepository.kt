/*
 * Loads replay tracks, dates and videos from ApiService, and recent replay videos from the
 * Firestore collectionRef. Each suspend method runs on ioDispatcher, awaits its call and wraps the
 * list in ApiResult; any exception becomes ApiResult with null data and the localized message.
 * Callers therefore check the result rather than catch.
 */
package com.calrovel.android.repository

import com.google.firebase.Timestamp
import com.google.firebase.firestore.Query
import com.calrovel.android.model.api.ApiResult
import com.calrovel.android.model.data.DateModel
import com.calrovel.android.model.data.ReplayVideoModel
import com.calrovel.android.model.data.TrackModel
import com.calrovel.android.utils.api.ApiService
import com.calrovel.android.utils.api.FirebaseRequestInterceptor
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.withContext
import kotlinx.coroutines.tasks.await
import retrofit2.await

@Singleton
class ReplayVideoRepository @Inject constructor(
    val apiService: ApiService,
    private val interceptor: FirebaseRequestInterceptor
)
    : BaseRepository("youtube_video") {
    /**
     * Builds the query without running it: documents with video.publishedDate strictly before
     * date, newest first, at most five. It is null when collectionRef is null. Passing the oldest
     * returned date yields the next older five.
     */
    fun getRecentReplayVideosQuery(date: Timestamp): Query? = collectionRef
        ?.whereLessThan("video.publishedDate", date)
        ?.orderBy("video.publishedDate", Query.Direction.DESCENDING)
        ?.limit(5)

    suspend fun fetchTracks(): ApiResult<List<TrackModel>> {
        // The track and date lookups pass null to setAuthToken before their request; fetchVideos
        // does not.
        interceptor.setAuthToken(null);
        return withContext(ioDispatcher) {
            try {
                val data = apiService.fetchReplayTracks().await()
                ApiResult(data)
            } catch (e: Exception) {
                ApiResult(null, e.localizedMessage)
            }
        }
    }

    suspend fun fetchDates(track: TrackModel): ApiResult<List<DateModel>> {
        interceptor.setAuthToken(null)
        return withContext(ioDispatcher) {
            try {
                // A missing identity or country is still sent, as an empty string.
                val data = apiService.fetchReplayDates(track.identity ?: "", track.country ?: "").await()
                ApiResult(data)
            } catch (e: Exception) {
                ApiResult(null, e.localizedMessage)
            }
        }
    }

    suspend fun fetchVideos(
        track: TrackModel,
        date: DateModel
    ): ApiResult<List<ReplayVideoModel>> {
        return withContext(ioDispatcher) {
            try {
                val data = apiService.fetchReplayVideos(
                    track.identity ?: "",
                    track.country ?: "",
                    date.formattedString("yyyy-MM-dd") ?: ""
                ).await()
                ApiResult(data)
            } catch (e: Exception) {
                ApiResult(null, e.localizedMessage)
            }
        }
    }

    suspend fun fetchRecentReplayVideos(date: Timestamp): ApiResult<List<ReplayVideoModel>> {
        return withContext(ioDispatcher) {
            try {
                // This is the same query as getRecentReplayVideosQuery; a null collectionRef
                // throws here and ends as an error result.
                val snapshot = collectionRef!!
                    .whereLessThan("video.publishedDate", date)
                    .orderBy("video.publishedDate", Query.Direction.DESCENDING)
                    .limit(5)
                    .get()
                    .await()
                // Documents that map to null are dropped, so fewer than five items can come back.
                val data = snapshot.documents.mapNotNull { doc ->
                    doc.toObject(ReplayVideoModel::class.java)
                }
                ApiResult(data)
            } catch (e: Exception) {
                ApiResult(null, e.localizedMessage)
            }
        }
    }
}

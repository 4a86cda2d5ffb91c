/*
 * Reads racing news from the "racing_news" collection named to BaseRepository. The two Query
 * getters only build unexecuted queries, and return null when collectionRef is null. The two
 * suspend fetchers run their own query on ioDispatcher and map the documents to RacingNewsModel.
 * They wrap the list, or the exception's message, in ApiResult.
 */
package com.calrovel.android.repository

import com.google.firebase.firestore.Query
import com.calrovel.android.model.api.ApiResult
import com.calrovel.android.model.data.RacingNewsModel
import kotlinx.coroutines.withContext
import kotlinx.coroutines.tasks.await

class RacingNewsRepository : BaseRepository("racing_news") {
    fun getRecentRacingNewsQuery(): Query? = collectionRef?.orderBy("qDate", Query.Direction.DESCENDING)?.limit(3)

    /**
     * Ordering by audioUrl as a second field leaves out documents that lack that field.
     */
    fun getRecentNewsAudioQuery(): Query? = collectionRef?.orderBy("qDate", Query.Direction.DESCENDING)?.orderBy("audioUrl")?.limit(5)

    suspend fun fetchRecentNewsAudios(): ApiResult<List<RacingNewsModel>> {
        return withContext(ioDispatcher) {
            try {
                // If collectionRef is null, !! throws here, and the catch below turns that into an
                // error result.
                collectionRef!!.orderBy("qDate", Query.Direction.DESCENDING).orderBy("audioUrl").limit(5).get().await().let {
                    val data: ArrayList<RacingNewsModel> = arrayListOf()

                    it.documents.forEach { document ->
                        document.toObject(RacingNewsModel::class.java)?.apply {
                            // The limit of 5 is applied before this check, so documents with an
                            // empty audioUrl can leave fewer than 5 items.
                            if (!audioUrl.isNullOrEmpty()) {
                                data.add(this)
                            }
                        }
                    }

                    ApiResult(data)
                }
            } catch (exception: Exception) {
                ApiResult(errorMessage = exception.localizedMessage)
            }
        }
    }

    suspend fun fetchRacingNews(): ApiResult<List<RacingNewsModel>> {
        return withContext(ioDispatcher) {
            try {
                // This sorts by date rather than qDate, with no limit, and keeps every document
                // that converts.
                collectionRef!!.orderBy("date", Query.Direction.DESCENDING).get().await().let {
                    val data: ArrayList<RacingNewsModel> = arrayListOf()

                    it.documents.forEach { document ->
                        document.toObject(RacingNewsModel::class.java)?.apply {
                            // The document id is copied into the model, which
                            // fetchRecentNewsAudios does not do.
                            this.id = document.id
                            data.add(this)
                        }
                    }

                    ApiResult(data)
                }
            } catch (exception: Exception) {
                ApiResult(errorMessage = exception.localizedMessage)
            }
        }
    }
}

package com.calrovel.android.utils.api

import com.calrovel.android.RetrofitConstant.EQUIBASE_ENTRIES_RACES
import com.calrovel.android.RetrofitConstant.EQUIBASE_LATE_CHANGES_TRACKS
import com.calrovel.android.RetrofitConstant.EQUIBASE_RESULTS_CHART
import com.calrovel.android.RetrofitConstant.EQUIBASE_RESULTS_RACES
import com.calrovel.android.model.data.RaceModel
import com.calrovel.android.model.data.TodayChangeModel
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.Streaming

/**
 * The race data service (R.string.equibase_url), paths relative to it. Its query names: tk track
 * identity, cy country, dt date (yyyy-MM-dd), de day/evening, rn race number.
 */
interface EquibaseService {

    @GET(EQUIBASE_LATE_CHANGES_TRACKS)
    fun fetchTodayChanges(@Query("dt") date: String): Call<List<TodayChangeModel>>

    @GET(EQUIBASE_ENTRIES_RACES)
    fun fetchEntryRaces(
        @Query("tk") identity: String,
        @Query("cy") country: String,
        @Query("dt") date: String
    ): Call<List<RaceModel>>

    /**
     * With de and rn the answer holds only that race, with its starters and payoffs.
     */
    @GET(EQUIBASE_RESULTS_RACES)
    fun fetchResultRaces(
        @Query("tk") identity: String,
        @Query("cy") country: String,
        @Query("dt") date: String,
        @Query("de") dayEvening: String?,
        @Query("rn") number: Int?
    ): Call<List<RaceModel>>

    @Streaming
    @GET(EQUIBASE_RESULTS_CHART)
    fun downloadChart(
        @Query("tk") identity: String,
        @Query("cy") country: String,
        @Query("dt") date: String,
        @Query("de") dayEvening: String,
        @Query("rn") number: Int
    ): Call<ResponseBody>
}

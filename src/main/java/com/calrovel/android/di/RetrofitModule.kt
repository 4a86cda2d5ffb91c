/*
 * Builds the network layer: one FirebaseRequestInterceptor, an OkHttpClient that runs every
 * request through it, and two Retrofit service interfaces that differ only in base URL. Each base
 * URL is read from a string resource through the bound Context.
 */
package com.calrovel.android.di

import android.content.Context
import com.calrovel.android.R
import com.calrovel.android.utils.api.ApiService
import com.calrovel.android.utils.api.EquibaseService
import com.calrovel.android.utils.api.FirebaseRequestInterceptor
import dagger.Module
import dagger.Provides
import dagger.Reusable
import javax.inject.Singleton
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The HTTP services. Their hosts are the string resources api_base_url and equibase_url.
 */
@Module
class RetrofitModule {

    @Provides
    @Singleton
    fun provideRequestInterceptor(): FirebaseRequestInterceptor = FirebaseRequestInterceptor()

    @Provides
    @Reusable
    fun provideOkHttpClient(interceptor: FirebaseRequestInterceptor): OkHttpClient =
        OkHttpClient.Builder()
            .addInterceptor(interceptor)
            .build()

    @Provides
    @Singleton
    fun provideApiService(context: Context, okHttpClient: OkHttpClient): ApiService =
        retrofit(context.getString(R.string.api_base_url), okHttpClient).create(ApiService::class.java)

    @Provides
    @Singleton
    fun provideEquibaseService(context: Context, okHttpClient: OkHttpClient): EquibaseService =
        retrofit(context.getString(R.string.equibase_url), okHttpClient).create(EquibaseService::class.java)

    /**
     * The slash step makes both ".../v1" and ".../v1//" become ".../v1/".
     * GsonConverterFactory.create() makes its own Gson, so the injected Gson is not used for these
     * responses.
     */
    private fun retrofit(baseUrl: String, okHttpClient: OkHttpClient): Retrofit =
        Retrofit.Builder()
            // Retrofit needs the base URL to end with a slash.
            .baseUrl(baseUrl.trimEnd('/') + "/")
            .client(okHttpClient)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
}

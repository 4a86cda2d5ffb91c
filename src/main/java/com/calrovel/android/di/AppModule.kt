/*
 * Supplies two app-wide singletons: a SimplePreferences built on the bound context with
 * Dispatchers.IO, and one Gson shared by FunctionRepository.
 */
package com.calrovel.android.di

import android.content.Context
import com.google.gson.Gson
import com.calrovel.android.utils.SimplePreferences
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers

@Module
class AppModule {

    @Provides
    @Singleton
    fun provideSharedPreferences(context: Context): SimplePreferences =
        SimplePreferences(context, Dispatchers.IO)

    @Provides
    @Singleton
    fun provideGson(): Gson = Gson()
}

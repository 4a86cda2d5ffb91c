/*
 * Declares how each repository is built and what it receives: the HTTP services and request
 * interceptor from RetrofitModule, SimplePreferences and Gson from AppModule, the bound Context
 * and BillingManager, and other repositories. FunctionRepository feeds UserRepository, which is
 * then handed to the favorite, notification, dynamic-link, PostHog, entry, result and
 * past-performance repositories, so all seven share one UserRepository. Every binding here is
 * Singleton-scoped except LiveVideoRepository.
 */
package com.calrovel.android.di

import android.content.Context
import com.google.gson.Gson
import com.calrovel.android.billing.BillingManager
import com.calrovel.android.repository.AdsRepository
import com.calrovel.android.repository.BillingRepository
import com.calrovel.android.repository.DynamicLinkRepository
import com.calrovel.android.repository.EntryRepository
import com.calrovel.android.repository.FavoriteRepository
import com.calrovel.android.repository.FunctionRepository
import com.calrovel.android.repository.LiveVideoRepository
import com.calrovel.android.repository.NotificationRepository
import com.calrovel.android.repository.OtherRepository
import com.calrovel.android.repository.PastPerformanceRepository
import com.calrovel.android.repository.PostHogRepository
import com.calrovel.android.repository.RacingNewsRepository
import com.calrovel.android.repository.RemoteConfigRepository
import com.calrovel.android.repository.ReplayVideoRepository
import com.calrovel.android.repository.ResultRepository
import com.calrovel.android.repository.SettingRepository
import com.calrovel.android.repository.UserRepository
import com.calrovel.android.utils.SimplePreferences
import com.calrovel.android.utils.api.ApiService
import com.calrovel.android.utils.api.EquibaseService
import com.calrovel.android.utils.api.FirebaseRequestInterceptor
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class RepositoryModule {

    @Provides
    @Singleton
    fun provideFunctionRepository(gson: Gson): FunctionRepository = FunctionRepository(gson)

    @Provides
    @Singleton
    fun provideUserRepository(
        simplePreferences: SimplePreferences,
        functionRepository: FunctionRepository
    ): UserRepository = UserRepository(simplePreferences, functionRepository)

    @Provides
    @Singleton
    fun provideSettingRepository(): SettingRepository = SettingRepository()

    @Provides
    @Singleton
    fun provideRemoteConfigRepository(): RemoteConfigRepository = RemoteConfigRepository()

    @Provides
    @Singleton
    fun provideFavoriteRepository(
        apiService: ApiService,
        interceptor: FirebaseRequestInterceptor,
        userRepository: UserRepository
    ): FavoriteRepository = FavoriteRepository(apiService, interceptor, userRepository)

    @Provides
    @Singleton
    fun provideBillingRepository(billingManager: BillingManager): BillingRepository =
        BillingRepository(billingManager)

    @Provides
    @Singleton
    fun provideAdsRepository(): AdsRepository = AdsRepository()

    @Provides
    @Singleton
    fun provideOtherRepository(
        apiService: ApiService,
        equibaseService: EquibaseService,
        interceptor: FirebaseRequestInterceptor
    ): OtherRepository = OtherRepository(apiService, equibaseService, interceptor)

    @Provides
    @Singleton
    fun provideNotificationRepository(
        apiService: ApiService,
        interceptor: FirebaseRequestInterceptor,
        userRepository: UserRepository
    ): NotificationRepository = NotificationRepository(apiService, interceptor, userRepository)

    @Provides
    @Singleton
    fun provideDynamicLinkRepository(
        context: Context,
        settingRepository: SettingRepository,
        userRepository: UserRepository
    ): DynamicLinkRepository = DynamicLinkRepository(context, settingRepository, userRepository)

    @Provides
    @Singleton
    fun providePostHogRepository(context: Context, userRepository: UserRepository): PostHogRepository =
        PostHogRepository(context, userRepository)

    @Provides
    @Singleton
    fun provideRacingNewsRepository(): RacingNewsRepository = RacingNewsRepository()

    @Provides
    @Singleton
    fun provideEntryRepository(
        apiService: ApiService,
        equibaseService: EquibaseService,
        interceptor: FirebaseRequestInterceptor,
        userRepository: UserRepository
    ): EntryRepository = EntryRepository(apiService, equibaseService, interceptor, userRepository)

    @Provides
    @Singleton
    fun provideResultRepository(
        apiService: ApiService,
        equibaseService: EquibaseService,
        interceptor: FirebaseRequestInterceptor,
        userRepository: UserRepository
    ): ResultRepository = ResultRepository(apiService, equibaseService, interceptor, userRepository)

    @Provides
    @Singleton
    fun provideReplayVideoRepository(
        apiService: ApiService,
        interceptor: FirebaseRequestInterceptor
    ): ReplayVideoRepository = ReplayVideoRepository(apiService, interceptor)

    @Provides
    @Singleton
    fun providePastPerformanceRepository(
        apiService: ApiService,
        interceptor: FirebaseRequestInterceptor,
        userRepository: UserRepository
    ): PastPerformanceRepository = PastPerformanceRepository(apiService, interceptor, userRepository)

    /**
     * Has no scope annotation, so each injection point gets a new LiveVideoRepository. State kept
     * in one instance is not visible through another.
     */
    @Provides
    fun provideLiveVideoRepository(): LiveVideoRepository = LiveVideoRepository()
}

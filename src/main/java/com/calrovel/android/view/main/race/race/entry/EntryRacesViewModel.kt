/*
 * Declares the same twelve dependency types as EntryRaceDetailViewModel, eleven repositories and a
 * Gson, in a different order. Construction ends by passing this instance to the application's
 * component, which is the only place the class asks for them to be filled.
 */
package com.calrovel.android.view.main.race.race.entry

import android.app.Application
import com.calrovel.android.repository.AdsRepository
import com.calrovel.android.repository.BillingRepository
import com.calrovel.android.repository.DynamicLinkRepository
import com.calrovel.android.repository.EntryRepository
import com.calrovel.android.repository.FavoriteRepository
import com.calrovel.android.repository.FunctionRepository
import com.calrovel.android.repository.PastPerformanceRepository
import com.calrovel.android.repository.PostHogRepository
import com.calrovel.android.repository.RemoteConfigRepository
import com.calrovel.android.repository.SettingRepository
import com.calrovel.android.repository.UserRepository
import com.google.gson.Gson
import com.calrovel.android.utils.BaseViewModel
import javax.inject.Inject

/**
 * The view model of a screen that is not in this tree: only the members its injector fills.
 */
class EntryRacesViewModel(application: Application) : BaseViewModel(application) {

    /**
     * Each of these lateinit fields throws if it is read while still unassigned, so nothing may
     * use them before the init block has run.
     */
    @Inject
    lateinit var userRepository: UserRepository

    @Inject
    lateinit var adsRepository: AdsRepository

    @Inject
    lateinit var functionRepository: FunctionRepository

    @Inject
    lateinit var entryRepository: EntryRepository

    @Inject
    lateinit var remoteConfigRepository: RemoteConfigRepository

    @Inject
    lateinit var pastPerformanceRepository: PastPerformanceRepository

    @Inject
    lateinit var settingRepository: SettingRepository

    @Inject
    lateinit var favoriteRepository: FavoriteRepository

    @Inject
    lateinit var billingRepository: BillingRepository

    @Inject
    lateinit var postHogRepository: PostHogRepository

    @Inject
    lateinit var dynamicLinkRepository: DynamicLinkRepository

    /**
     * Comes from the component, the same as the repositories; it is not built here.
     */
    @Inject
    lateinit var gson: Gson

    /**
     * Runs after the superclass constructor, which is why app from BaseViewModel can be used here.
     */
    init {
        app.appComponent.inject(this)
    }
}

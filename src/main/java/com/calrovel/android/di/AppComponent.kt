/*
 * Declares the dependency graph that joins AppModule, RetrofitModule and RepositoryModule. The
 * Context and BillingManager passed to Factory.create become bindings, and the modules build
 * everything else from them. Singleton-scoped bindings are kept once per component instance. Code
 * outside the graph reaches it in two ways: the provision methods return a repository directly, as
 * HorseModel.isFavorite does with FavoriteRepository, and the inject methods fill the @Inject
 * members of objects the graph does not construct, such as view models, two custom views and
 * RemoteConfigModel. The component must exist before any of these calls, and callers see the same
 * repositories only when they share one component.
 */
package com.calrovel.android.di

import android.content.Context
import com.calrovel.android.billing.BillingManager
import com.calrovel.android.model.data.RemoteConfigModel
import com.calrovel.android.repository.FavoriteRepository
import com.calrovel.android.repository.UserRepository
import com.calrovel.android.view.activity.horse.HorseActivityDetailViewModel
import com.calrovel.android.view.activity.race.ActivityRacesViewModel
import com.calrovel.android.view.activity.racer.RacerActivityDetailViewModel
import com.calrovel.android.view.activity.replay.ActivityReplaysViewModel
import com.calrovel.android.view.activity.track.TrackActivityDetailViewModel
import com.calrovel.android.view.activity.workout.WorkoutDetailViewModel
import com.calrovel.android.view.activity.workout.WorkoutsViewModel
import com.calrovel.android.view.auth.login.LoginViewModel
import com.calrovel.android.view.auth.password.ForgotPasswordViewModel
import com.calrovel.android.view.auth.signup.SignUpViewModel
import com.calrovel.android.view.custom.EntryRaceDetailView
import com.calrovel.android.view.custom.ResultRaceDetailView
import com.calrovel.android.view.follow.FollowViewModel
import com.calrovel.android.view.follow.horses.FollowHorsesViewModel
import com.calrovel.android.view.follow.racers.FollowRacersViewModel
import com.calrovel.android.view.follow.tracks.FollowTracksViewModel
import com.calrovel.android.view.main.MainViewModel
import com.calrovel.android.view.main.hate.HateAdsViewModel
import com.calrovel.android.view.main.home.HomeViewModel
import com.calrovel.android.view.main.home.ads.AdsViewModel
import com.calrovel.android.view.main.home.alerts.AlertsViewModel
import com.calrovel.android.view.main.home.news.RacingNewsDetailViewModel
import com.calrovel.android.view.main.home.news.RacingNewsViewModel
import com.calrovel.android.view.main.home.pp.buy.BuyPastPerformanceTracksViewModel
import com.calrovel.android.view.main.home.pp.buy.BuyPastPerformancesViewModel
import com.calrovel.android.view.main.home.pp.view.ViewPastPerformancesViewModel
import com.calrovel.android.view.main.home.search.SearchViewModel
import com.calrovel.android.view.main.home.search.horses.SearchHorsesViewModel
import com.calrovel.android.view.main.home.search.racers.SearchRacersViewModel
import com.calrovel.android.view.main.home.search.tracks.SearchTracksViewModel
import com.calrovel.android.view.main.home.settings.SettingsViewModel
import com.calrovel.android.view.main.home.settings.glossary.GlossaryDetailViewModel
import com.calrovel.android.view.main.home.settings.glossary.GlossaryViewModel
import com.calrovel.android.view.main.home.settings.information.InformationViewModel
import com.calrovel.android.view.main.home.settings.invite.InviteFriendViewModel
import com.calrovel.android.view.main.home.settings.profile.ChangePasswordViewModel
import com.calrovel.android.view.main.home.settings.profile.LinkEmailViewModel
import com.calrovel.android.view.main.home.settings.profile.ProfileViewModel
import com.calrovel.android.view.main.home.settings.purchases.SubscriptionsViewModel
import com.calrovel.android.view.main.home.settings.schedule.ScheduleViewModel
import com.calrovel.android.view.main.home.today.TodayChangeDetailViewModel
import com.calrovel.android.view.main.home.today.TodayChangesViewModel
import com.calrovel.android.view.main.notification.NotificationsViewModel
import com.calrovel.android.view.main.notification.SubNotificationsViewModel
import com.calrovel.android.view.main.race.date.DatesViewModel
import com.calrovel.android.view.main.race.race.entry.EntryRaceDetailViewModel
import com.calrovel.android.view.main.race.race.entry.EntryRacesViewModel
import com.calrovel.android.view.main.race.race.result.ResultRaceDetailViewModel
import com.calrovel.android.view.main.race.race.result.ResultRacesViewModel
import com.calrovel.android.view.main.race.race.wagers.WagersViewModel
import com.calrovel.android.view.main.race.replay.ReplayVideosViewModel
import com.calrovel.android.view.main.race.track.TracksViewModel
import com.calrovel.android.view.main.web.WebViewModel
import dagger.BindsInstance
import dagger.Component
import javax.inject.Singleton

/**
 * The app's object graph (DaggerAppComponent): one instance of each repository and service, the
 * repositories the models ask for, and the inject calls through which view models and views get
 * their @Inject fields.
 */
@Singleton
@Component(modules = [AppModule::class, RetrofitModule::class, RepositoryModule::class])
interface AppComponent {

    /**
     * Entry point for building the graph. Both arguments are bound as instances, so any provider
     * that asks for a Context or a BillingManager receives exactly these objects. The context
     * feeds SimplePreferences, the Retrofit base URLs, DynamicLinkRepository and
     * PostHogRepository, and the billing manager feeds BillingRepository.
     */
    @Component.Factory
    interface Factory {
        /**
         * Neither parameter is marked nullable, so Dagger rejects null for either one when the
         * component is created.
         */
        fun create(
            @BindsInstance context: Context,
            @BindsInstance billingManager: BillingManager
        ): AppComponent
    }

    /**
     * Returns the Singleton UserRepository from RepositoryModule. Repeated calls on one component
     * give the same instance that the other repositories were built with.
     */
    fun provideUserRepository(): UserRepository

    /**
     * HorseModel.isFavorite calls this on every check. After the first call the Singleton scope
     * returns the stored instance instead of building a new one.
     */
    fun provideFavoriteRepository(): FavoriteRepository

    fun inject(viewModel: MainViewModel)
    fun inject(viewModel: HomeViewModel)
    fun inject(viewModel: NotificationsViewModel)
    fun inject(viewModel: SubNotificationsViewModel)
    fun inject(viewModel: SearchViewModel)
    fun inject(viewModel: SearchHorsesViewModel)
    fun inject(viewModel: SearchRacersViewModel)
    fun inject(viewModel: SearchTracksViewModel)
    fun inject(viewModel: FollowViewModel)
    fun inject(viewModel: FollowHorsesViewModel)
    fun inject(viewModel: FollowRacersViewModel)
    fun inject(viewModel: FollowTracksViewModel)
    fun inject(viewModel: SettingsViewModel)
    fun inject(viewModel: ProfileViewModel)
    fun inject(viewModel: ChangePasswordViewModel)
    fun inject(viewModel: InviteFriendViewModel)
    fun inject(viewModel: InformationViewModel)
    fun inject(viewModel: GlossaryViewModel)
    fun inject(viewModel: GlossaryDetailViewModel)
    fun inject(viewModel: AlertsViewModel)
    fun inject(viewModel: TodayChangesViewModel)
    fun inject(viewModel: TodayChangeDetailViewModel)
    fun inject(viewModel: RacingNewsViewModel)
    fun inject(viewModel: TracksViewModel)
    fun inject(viewModel: DatesViewModel)
    fun inject(viewModel: EntryRacesViewModel)
    fun inject(viewModel: EntryRaceDetailViewModel)
    fun inject(viewModel: ResultRacesViewModel)
    fun inject(viewModel: ResultRaceDetailViewModel)
    fun inject(viewModel: ReplayVideosViewModel)
    fun inject(viewModel: ScheduleViewModel)
    fun inject(viewModel: LoginViewModel)
    fun inject(viewModel: SignUpViewModel)
    fun inject(viewModel: ForgotPasswordViewModel)
    fun inject(viewModel: HorseActivityDetailViewModel)
    fun inject(viewModel: RacerActivityDetailViewModel)
    fun inject(viewModel: TrackActivityDetailViewModel)
    fun inject(viewModel: WorkoutDetailViewModel)
    fun inject(viewModel: WagersViewModel)
    fun inject(viewModel: HateAdsViewModel)
    fun inject(viewModel: SubscriptionsViewModel)
    fun inject(viewModel: ViewPastPerformancesViewModel)
    fun inject(viewModel: BuyPastPerformanceTracksViewModel)
    fun inject(viewModel: BuyPastPerformancesViewModel)
    fun inject(viewModel: WebViewModel)
    fun inject(viewModel: ActivityRacesViewModel)
    fun inject(viewModel: WorkoutsViewModel)
    fun inject(viewModel: ActivityReplaysViewModel)
    fun inject(viewModel: AdsViewModel)
    /**
     * Injects a data model rather than a view model. Whatever it receives comes from this same
     * scoped graph, so it shares instances with the screens.
     */
    fun inject(remoteConfigModel: RemoteConfigModel)
    /**
     * Views are injected the same way. The call has to happen before the view reads an injected
     * member, because those fields stay unset until then.
     */
    fun inject(entryRaceDetailView: EntryRaceDetailView)
    fun inject(resultRaceDetailView: ResultRaceDetailView)
    fun inject(racingNewsDetailViewModel: RacingNewsDetailViewModel)
    fun inject(linkEmailViewModel: LinkEmailViewModel)
}

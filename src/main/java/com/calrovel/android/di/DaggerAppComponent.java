/*
 * Builds and holds the app's shared object graph from an Android Context and a BillingManager,
 * creating each service and repository lazily on first request and reusing it afterwards. A static
 * factory checks both arguments, creates fresh module objects and passes everything to the
 * component implementation, which wires one provider per binding in dependency order. The
 * component then fills fields of screen view models, a remote config model and a custom view: it
 * reads each needed value from those providers and hands it to that type's members injector. Every
 * caller of one component instance therefore receives the same repository objects, so state kept
 * in a repository is shared across screens.
 */
package com.calrovel.android.di;

import android.content.Context;

import com.google.gson.Gson;
import com.calrovel.android.billing.BillingManager;
import com.calrovel.android.model.data.RemoteConfigModel;
import com.calrovel.android.model.data.RemoteConfigModel_MembersInjector;
import com.calrovel.android.repository.AdsRepository;
import com.calrovel.android.repository.BillingRepository;
import com.calrovel.android.repository.DynamicLinkRepository;
import com.calrovel.android.repository.EntryRepository;
import com.calrovel.android.repository.FavoriteRepository;
import com.calrovel.android.repository.FunctionRepository;
import com.calrovel.android.repository.NotificationRepository;
import com.calrovel.android.repository.OtherRepository;
import com.calrovel.android.repository.PastPerformanceRepository;
import com.calrovel.android.repository.PostHogRepository;
import com.calrovel.android.repository.RacingNewsRepository;
import com.calrovel.android.repository.RemoteConfigRepository;
import com.calrovel.android.repository.ReplayVideoRepository;
import com.calrovel.android.repository.ResultRepository;
import com.calrovel.android.repository.SettingRepository;
import com.calrovel.android.repository.UserRepository;
import com.calrovel.android.utils.SimplePreferences;
import com.calrovel.android.utils.api.ApiService;
import com.calrovel.android.utils.api.EquibaseService;
import com.calrovel.android.utils.api.FirebaseRequestInterceptor;
import com.calrovel.android.view.activity.horse.HorseActivityDetailViewModel;
import com.calrovel.android.view.activity.horse.HorseActivityDetailViewModel_MembersInjector;
import com.calrovel.android.view.activity.race.ActivityRacesViewModel;
import com.calrovel.android.view.activity.race.ActivityRacesViewModel_MembersInjector;
import com.calrovel.android.view.activity.racer.RacerActivityDetailViewModel;
import com.calrovel.android.view.activity.racer.RacerActivityDetailViewModel_MembersInjector;
import com.calrovel.android.view.activity.replay.ActivityReplaysViewModel;
import com.calrovel.android.view.activity.replay.ActivityReplaysViewModel_MembersInjector;
import com.calrovel.android.view.activity.track.TrackActivityDetailViewModel;
import com.calrovel.android.view.activity.track.TrackActivityDetailViewModel_MembersInjector;
import com.calrovel.android.view.activity.workout.WorkoutDetailViewModel;
import com.calrovel.android.view.activity.workout.WorkoutDetailViewModel_MembersInjector;
import com.calrovel.android.view.activity.workout.WorkoutsViewModel;
import com.calrovel.android.view.activity.workout.WorkoutsViewModel_MembersInjector;
import com.calrovel.android.view.auth.login.LoginViewModel;
import com.calrovel.android.view.auth.login.LoginViewModel_MembersInjector;
import com.calrovel.android.view.auth.password.ForgotPasswordViewModel;
import com.calrovel.android.view.auth.password.ForgotPasswordViewModel_MembersInjector;
import com.calrovel.android.view.auth.signup.SignUpViewModel;
import com.calrovel.android.view.auth.signup.SignUpViewModel_MembersInjector;
import com.calrovel.android.view.custom.EntryRaceDetailView;
import com.calrovel.android.view.custom.EntryRaceDetailView_MembersInjector;
import com.calrovel.android.view.custom.ResultRaceDetailView;
import com.calrovel.android.view.follow.FollowViewModel;
import com.calrovel.android.view.follow.FollowViewModel_MembersInjector;
import com.calrovel.android.view.follow.horses.FollowHorsesViewModel;
import com.calrovel.android.view.follow.horses.FollowHorsesViewModel_MembersInjector;
import com.calrovel.android.view.follow.racers.FollowRacersViewModel;
import com.calrovel.android.view.follow.racers.FollowRacersViewModel_MembersInjector;
import com.calrovel.android.view.follow.tracks.FollowTracksViewModel;
import com.calrovel.android.view.follow.tracks.FollowTracksViewModel_MembersInjector;
import com.calrovel.android.view.main.MainViewModel;
import com.calrovel.android.view.main.MainViewModel_MembersInjector;
import com.calrovel.android.view.main.hate.HateAdsViewModel;
import com.calrovel.android.view.main.hate.HateAdsViewModel_MembersInjector;
import com.calrovel.android.view.main.home.HomeViewModel;
import com.calrovel.android.view.main.home.HomeViewModel_MembersInjector;
import com.calrovel.android.view.main.home.ads.AdsViewModel;
import com.calrovel.android.view.main.home.ads.AdsViewModel_MembersInjector;
import com.calrovel.android.view.main.home.alerts.AlertsViewModel;
import com.calrovel.android.view.main.home.alerts.AlertsViewModel_MembersInjector;
import com.calrovel.android.view.main.home.news.RacingNewsDetailViewModel;
import com.calrovel.android.view.main.home.news.RacingNewsViewModel;
import com.calrovel.android.view.main.home.news.RacingNewsViewModel_MembersInjector;
import com.calrovel.android.view.main.home.pp.buy.BuyPastPerformanceTracksViewModel;
import com.calrovel.android.view.main.home.pp.buy.BuyPastPerformanceTracksViewModel_MembersInjector;
import com.calrovel.android.view.main.home.pp.buy.BuyPastPerformancesViewModel;
import com.calrovel.android.view.main.home.pp.buy.BuyPastPerformancesViewModel_MembersInjector;
import com.calrovel.android.view.main.home.pp.view.ViewPastPerformancesViewModel;
import com.calrovel.android.view.main.home.pp.view.ViewPastPerformancesViewModel_MembersInjector;
import com.calrovel.android.view.main.home.search.SearchViewModel;
import com.calrovel.android.view.main.home.search.SearchViewModel_MembersInjector;
import com.calrovel.android.view.main.home.search.horses.SearchHorsesViewModel;
import com.calrovel.android.view.main.home.search.horses.SearchHorsesViewModel_MembersInjector;
import com.calrovel.android.view.main.home.search.racers.SearchRacersViewModel;
import com.calrovel.android.view.main.home.search.racers.SearchRacersViewModel_MembersInjector;
import com.calrovel.android.view.main.home.search.tracks.SearchTracksViewModel;
import com.calrovel.android.view.main.home.search.tracks.SearchTracksViewModel_MembersInjector;
import com.calrovel.android.view.main.home.settings.SettingsViewModel;
import com.calrovel.android.view.main.home.settings.SettingsViewModel_MembersInjector;
import com.calrovel.android.view.main.home.settings.glossary.GlossaryDetailViewModel;
import com.calrovel.android.view.main.home.settings.glossary.GlossaryDetailViewModel_MembersInjector;
import com.calrovel.android.view.main.home.settings.glossary.GlossaryViewModel;
import com.calrovel.android.view.main.home.settings.glossary.GlossaryViewModel_MembersInjector;
import com.calrovel.android.view.main.home.settings.information.InformationViewModel;
import com.calrovel.android.view.main.home.settings.information.InformationViewModel_MembersInjector;
import com.calrovel.android.view.main.home.settings.invite.InviteFriendViewModel;
import com.calrovel.android.view.main.home.settings.invite.InviteFriendViewModel_MembersInjector;
import com.calrovel.android.view.main.home.settings.profile.ChangePasswordViewModel;
import com.calrovel.android.view.main.home.settings.profile.ChangePasswordViewModel_MembersInjector;
import com.calrovel.android.view.main.home.settings.profile.LinkEmailViewModel;
import com.calrovel.android.view.main.home.settings.profile.ProfileViewModel;
import com.calrovel.android.view.main.home.settings.profile.ProfileViewModel_MembersInjector;
import com.calrovel.android.view.main.home.settings.purchases.SubscriptionsViewModel;
import com.calrovel.android.view.main.home.settings.purchases.SubscriptionsViewModel_MembersInjector;
import com.calrovel.android.view.main.home.settings.schedule.ScheduleViewModel;
import com.calrovel.android.view.main.home.settings.schedule.ScheduleViewModel_MembersInjector;
import com.calrovel.android.view.main.home.today.TodayChangeDetailViewModel;
import com.calrovel.android.view.main.home.today.TodayChangeDetailViewModel_MembersInjector;
import com.calrovel.android.view.main.home.today.TodayChangesViewModel;
import com.calrovel.android.view.main.home.today.TodayChangesViewModel_MembersInjector;
import com.calrovel.android.view.main.notification.NotificationsViewModel;
import com.calrovel.android.view.main.notification.NotificationsViewModel_MembersInjector;
import com.calrovel.android.view.main.notification.SubNotificationsViewModel;
import com.calrovel.android.view.main.notification.SubNotificationsViewModel_MembersInjector;
import com.calrovel.android.view.main.race.date.DatesViewModel;
import com.calrovel.android.view.main.race.date.DatesViewModel_MembersInjector;
import com.calrovel.android.view.main.race.race.entry.EntryRaceDetailViewModel;
import com.calrovel.android.view.main.race.race.entry.EntryRaceDetailViewModel_MembersInjector;
import com.calrovel.android.view.main.race.race.entry.EntryRacesViewModel;
import com.calrovel.android.view.main.race.race.entry.EntryRacesViewModel_MembersInjector;
import com.calrovel.android.view.main.race.race.result.ResultRaceDetailViewModel;
import com.calrovel.android.view.main.race.race.result.ResultRaceDetailViewModel_MembersInjector;
import com.calrovel.android.view.main.race.race.result.ResultRacesViewModel;
import com.calrovel.android.view.main.race.race.result.ResultRacesViewModel_MembersInjector;
import com.calrovel.android.view.main.race.race.wagers.WagersViewModel;
import com.calrovel.android.view.main.race.race.wagers.WagersViewModel_MembersInjector;
import com.calrovel.android.view.main.race.replay.ReplayVideosViewModel;
import com.calrovel.android.view.main.race.replay.ReplayVideosViewModel_MembersInjector;
import com.calrovel.android.view.main.race.track.TracksViewModel;
import com.calrovel.android.view.main.race.track.TracksViewModel_MembersInjector;
import com.calrovel.android.view.main.web.WebViewModel;
import com.calrovel.android.view.main.web.WebViewModel_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.SingleCheck;

import okhttp3.OkHttpClient;

/**
 * Provider fields and factory calls use raw and unchecked generic types throughout, so these
 * warnings are silenced for the whole class; the two Kotlin entries silence checks about reaching
 * Kotlin internal declarations from Java.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerAppComponent {
  // The class exists only to hand out factories, so the constructor is private and empty; the
  // static factory() method is the single way in.
  private DaggerAppComponent() {
  }

  // Each call returns a new Factory that holds no state. Each create on it builds a separate graph
  // with its own modules and caches, so two components never share a repository instance.
  public static AppComponent.Factory factory() {
    return new Factory();
  }

  // Turns the two caller-supplied objects into a complete component; the Context and
  // BillingManager are the only inputs the graph does not build itself.
  private static final class Factory implements AppComponent.Factory {
    @Override
    public AppComponent create(Context context, BillingManager billingManager) {
      // Preconditions.checkNotNull throws NullPointerException when given null, so a missing
      // Context fails at creation time and not later inside the first provider that needs it.
      Preconditions.checkNotNull(context);
      // Checked for the same reason: billingManagerProvider wraps this reference as is, and
      // BillingRepository is built from it on first use.
      Preconditions.checkNotNull(billingManager);
      // AppModule, RetrofitModule and RepositoryModule are created fresh for every component, so
      // nothing a module holds is shared between two components built by separate create calls.
      return new AppComponentImpl(new AppModule(), new RetrofitModule(), new RepositoryModule(), context, billingManager);
    }
  }

  // Holds one Provider per binding. All fields are assigned once during construction and only read
  // afterwards, by the two accessor methods and by the private injectX helpers.
  private static final class AppComponentImpl implements AppComponent {
    private final AppComponentImpl appComponentImpl = this;

    /**
     * Wraps the Context given to create without copying it; the preferences, both network
     * services, the dynamic link repository and the PostHog repository are each built from this
     * same reference.
     */
    private Provider<Context> contextProvider;

    /**
     * Caches a single SimplePreferences built from the Context. UserRepository is constructed with
     * it, and the home, sub-notification and hate-ads view models receive that very same object
     * directly.
     */
    private Provider<SimplePreferences> provideSharedPreferencesProvider;

    /**
     * Caches one Gson. FunctionRepository is built from it, and the Gson passed to view models and
     * to RemoteConfigModel is that identical instance.
     */
    private Provider<Gson> provideGsonProvider;

    /**
     * Depends only on Gson. UserRepository is built from it, so the first request for
     * UserRepository builds Gson and this repository before anything else.
     */
    private Provider<FunctionRepository> provideFunctionRepositoryProvider;

    /**
     * The binding with the most dependents: the Favorite, Notification, DynamicLink, PostHog,
     * Entry, Result and PastPerformance repositories are each built from it, and most injectX
     * helpers also read it.
     */
    private Provider<UserRepository> provideUserRepositoryProvider;

    /**
     * Built from the module alone with no other bindings, so resolving it never triggers
     * construction of any other object in the graph.
     */
    private Provider<SettingRepository> provideSettingRepositoryProvider;

    /**
     * Like the setting repository, it needs only the module; it is read by the main, home, entry
     * race and entry race detail code paths.
     */
    private Provider<RemoteConfigRepository> provideRemoteConfigRepositoryProvider;

    /**
     * Declared ahead of the interceptor, but initialize assigns it afterwards, because the client
     * factory must capture an already-assigned interceptor provider.
     */
    private Provider<OkHttpClient> provideOkHttpClientProvider;

    /**
     * Cached by DoubleCheck, so the interceptor installed on the OkHttpClient is the same object
     * that the Favorite, Other, Notification, Entry, Result, ReplayVideo and PastPerformance
     * repositories receive.
     */
    private Provider<FirebaseRequestInterceptor> provideRequestInterceptorProvider;

    /**
     * Built from the Context and the shared OkHttpClient; every repository that talks to the main
     * API receives this one cached instance.
     */
    private Provider<ApiService> provideApiServiceProvider;

    /**
     * Needs the API service, the interceptor and UserRepository, so its first resolution also
     * builds the HTTP client chain and the user and preference objects.
     */
    private Provider<FavoriteRepository> provideFavoriteRepositoryProvider;

    /**
     * Holds the BillingManager passed to create; the component never builds or replaces it, so its
     * lifetime is managed by whoever supplied it.
     */
    private Provider<BillingManager> billingManagerProvider;

    /**
     * The only binding built from the BillingManager; all view models that take a
     * BillingRepository share this one instance.
     */
    private Provider<BillingRepository> provideBillingRepositoryProvider;

    /**
     * Built from the module with no dependencies and shared by every view model that takes ads
     * data.
     */
    private Provider<AdsRepository> provideAdsRepositoryProvider;

    /**
     * Built from the same Context and OkHttpClient provider as ApiService, so both services issue
     * requests through one client and one interceptor.
     */
    private Provider<EquibaseService> provideEquibaseServiceProvider;

    /**
     * Needs both network services and the interceptor but not UserRepository, which makes it the
     * only network-backed repository here that does not pull in user state.
     */
    private Provider<OtherRepository> provideOtherRepositoryProvider;

    /**
     * Same inputs as FavoriteRepository: API service, interceptor and UserRepository.
     */
    private Provider<NotificationRepository> provideNotificationRepositoryProvider;

    /**
     * Built from the Context, SettingRepository and UserRepository; it performs no network wiring
     * of its own here.
     */
    private Provider<DynamicLinkRepository> provideDynamicLinkRepositoryProvider;

    /**
     * Built from the Context and UserRepository, so creating it also builds the preferences, Gson
     * and FunctionRepository if they do not yet exist.
     */
    private Provider<PostHogRepository> providePostHogRepositoryProvider;

    /**
     * Needs only the module, so the search and racing news view models get it without touching the
     * network stack.
     */
    private Provider<RacingNewsRepository> provideRacingNewsRepositoryProvider;

    /**
     * Takes the widest set of network inputs: both services, the interceptor and UserRepository.
     */
    private Provider<EntryRepository> provideEntryRepositoryProvider;

    /**
     * Identical inputs to EntryRepository, so whichever of the two resolves first builds the
     * shared services and the later one reuses them.
     */
    private Provider<ResultRepository> provideResultRepositoryProvider;

    /**
     * Needs only the API service and the interceptor; EquibaseService is not built on its account.
     */
    private Provider<ReplayVideoRepository> provideReplayVideoRepositoryProvider;

    /**
     * Built from the API service, the interceptor and UserRepository; view, buy and entry race
     * screens share this instance.
     */
    private Provider<PastPerformanceRepository> providePastPerformanceRepositoryProvider;

    /**
     * The module objects are used only while wiring and are not stored, so each provider keeps
     * whatever module reference its factory captured.
     */
    private AppComponentImpl(AppModule appModuleParam, RetrofitModule retrofitModuleParam,
        RepositoryModule repositoryModuleParam, Context contextParam,
        BillingManager billingManagerParam) {

      // All wiring happens in this single call, so every field is set before the constructor
      // returns and before Factory.create hands the component out.
      initialize(appModuleParam, retrofitModuleParam, repositoryModuleParam, contextParam, billingManagerParam);

    }

    /**
     * Only wraps factories in caching providers; no repository or service is constructed here.
     * Order matters: each factory captures the provider fields that exist when its create runs, so
     * a binding must be assigned before anything that depends on it, or its dependent would hold a
     * null provider and throw on first get().
     */
    private void initialize(final AppModule appModuleParam,
        final RetrofitModule retrofitModuleParam, final RepositoryModule repositoryModuleParam,
        final Context contextParam, final BillingManager billingManagerParam) {

      // Assigned first because the preferences, API service, Equibase service, dynamic link and
      // PostHog factories all capture it.
      this.contextProvider = InstanceFactory.create(contextParam);
      // DoubleCheck locks on first get so only one SimplePreferences is ever built, even if two
      // threads ask at once; later calls return the cached one.
      this.provideSharedPreferencesProvider = DoubleCheck.provider(AppModule_ProvideSharedPreferencesFactory.create(appModuleParam, contextProvider));
      this.provideGsonProvider = DoubleCheck.provider(AppModule_ProvideGsonFactory.create(appModuleParam));
      // Placed after the Gson provider because this factory captures provideGsonProvider;
      // reversed, it would capture null.
      this.provideFunctionRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideFunctionRepositoryFactory.create(repositoryModuleParam, provideGsonProvider));
      // Requires both the preferences and function repository providers to be set already.
      // Example: the first get() builds SimplePreferences from the Context, then Gson, then
      // FunctionRepository from Gson, then UserRepository from both; a second get() returns that
      // same UserRepository.
      this.provideUserRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideUserRepositoryFactory.create(repositoryModuleParam, provideSharedPreferencesProvider, provideFunctionRepositoryProvider));
      this.provideSettingRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideSettingRepositoryFactory.create(repositoryModuleParam));
      this.provideRemoteConfigRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideRemoteConfigRepositoryFactory.create(repositoryModuleParam));
      // Assigned before the OkHttpClient provider, whose factory captures it, so that the client
      // and the repositories end up with one interceptor.
      this.provideRequestInterceptorProvider = DoubleCheck.provider(RetrofitModule_ProvideRequestInterceptorFactory.create(retrofitModuleParam));
      // SingleCheck caches its first result without locking, so concurrent first calls can each
      // build a client; in practice it is read through the DoubleCheck-guarded ApiService and
      // EquibaseService providers.
      this.provideOkHttpClientProvider = SingleCheck.provider(RetrofitModule_ProvideOkHttpClientFactory.create(retrofitModuleParam, provideRequestInterceptorProvider));
      // Depends on the context and client providers assigned above; on first get() it triggers the
      // interceptor, then the client, then the service.
      this.provideApiServiceProvider = DoubleCheck.provider(RetrofitModule_ProvideApiServiceFactory.create(retrofitModuleParam, contextProvider, provideOkHttpClientProvider));
      // Worked trace of a cold first get(): ApiService forces the interceptor and OkHttpClient;
      // the interceptor is then taken from its cache; UserRepository forces preferences, Gson and
      // FunctionRepository; the resulting FavoriteRepository is cached and returned on every later
      // call.
      this.provideFavoriteRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideFavoriteRepositoryFactory.create(repositoryModuleParam, provideApiServiceProvider, provideRequestInterceptorProvider, provideUserRepositoryProvider));
      // Set just before its only consumer, the billing repository factory on the next line.
      this.billingManagerProvider = InstanceFactory.create(billingManagerParam);
      this.provideBillingRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideBillingRepositoryFactory.create(repositoryModuleParam, billingManagerProvider));
      this.provideAdsRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideAdsRepositoryFactory.create(repositoryModuleParam));
      // Reuses the same client provider as ApiService, so when both services exist they share one
      // OkHttpClient.
      this.provideEquibaseServiceProvider = DoubleCheck.provider(RetrofitModule_ProvideEquibaseServiceFactory.create(retrofitModuleParam, contextProvider, provideOkHttpClientProvider));
      // Must come after EquibaseService, which it captures; it is the first binding in this
      // sequence to need both services.
      this.provideOtherRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideOtherRepositoryFactory.create(repositoryModuleParam, provideApiServiceProvider, provideEquibaseServiceProvider, provideRequestInterceptorProvider));
      this.provideNotificationRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideNotificationRepositoryFactory.create(repositoryModuleParam, provideApiServiceProvider, provideRequestInterceptorProvider, provideUserRepositoryProvider));
      // Needs the setting and user repository providers already assigned above, together with the
      // Context.
      this.provideDynamicLinkRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideDynamicLinkRepositoryFactory.create(repositoryModuleParam, contextProvider, provideSettingRepositoryProvider, provideUserRepositoryProvider));
      this.providePostHogRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvidePostHogRepositoryFactory.create(repositoryModuleParam, contextProvider, provideUserRepositoryProvider));
      this.provideRacingNewsRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideRacingNewsRepositoryFactory.create(repositoryModuleParam));
      // Entry and Result wiring follow Equibase, API, interceptor and user providers, all of which
      // are assigned earlier in this method.
      this.provideEntryRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideEntryRepositoryFactory.create(repositoryModuleParam, provideApiServiceProvider, provideEquibaseServiceProvider, provideRequestInterceptorProvider, provideUserRepositoryProvider));
      this.provideResultRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideResultRepositoryFactory.create(repositoryModuleParam, provideApiServiceProvider, provideEquibaseServiceProvider, provideRequestInterceptorProvider, provideUserRepositoryProvider));
      // Only the API service and interceptor are captured, so building replay data never builds
      // EquibaseService or UserRepository.
      this.provideReplayVideoRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideReplayVideoRepositoryFactory.create(repositoryModuleParam, provideApiServiceProvider, provideRequestInterceptorProvider));
      // Last in order because nothing else here depends on it; adding a binding that needs it
      // would have to go below this line.
      this.providePastPerformanceRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvidePastPerformanceRepositoryFactory.create(repositoryModuleParam, provideApiServiceProvider, provideRequestInterceptorProvider, provideUserRepositoryProvider));
    }

    /**
     * Exposes the cached UserRepository to code outside injection; the first call builds it with
     * its preferences and function repository, and every later call returns that same object.
     */
    @Override
    public UserRepository provideUserRepository() {
      return provideUserRepositoryProvider.get();
    }

    /**
     * Returns the cached FavoriteRepository; a first call here builds the whole HTTP chain and the
     * user objects, as traced in initialize.
     */
    @Override
    public FavoriteRepository provideFavoriteRepository() {
      return provideFavoriteRepositoryProvider.get();
    }

    /**
     * Each public inject method forwards to a private helper and discards its return value; the
     * argument is filled in place, so callers keep using their own reference.
     */
    @Override
    public void inject(MainViewModel viewModel) {
      injectMainViewModel(viewModel);
    }

    /**
     * Forwards to the home helper, which also writes the shared SimplePreferences into the view
     * model.
     */
    @Override
    public void inject(HomeViewModel viewModel) {
      injectHomeViewModel(viewModel);
    }

    @Override
    public void inject(NotificationsViewModel viewModel) {
      injectNotificationsViewModel(viewModel);
    }

    @Override
    public void inject(SubNotificationsViewModel viewModel) {
      injectSubNotificationsViewModel(viewModel);
    }

    /**
     * Forwards to the search helper; that helper touches no UserRepository directly, although
     * PostHogRepository still builds one.
     */
    @Override
    public void inject(SearchViewModel viewModel) {
      injectSearchViewModel(viewModel);
    }

    @Override
    public void inject(SearchHorsesViewModel viewModel) {
      injectSearchHorsesViewModel(viewModel);
    }

    @Override
    public void inject(SearchRacersViewModel viewModel) {
      injectSearchRacersViewModel(viewModel);
    }

    @Override
    public void inject(SearchTracksViewModel viewModel) {
      injectSearchTracksViewModel(viewModel);
    }

    @Override
    public void inject(FollowViewModel viewModel) {
      injectFollowViewModel(viewModel);
    }

    @Override
    public void inject(FollowHorsesViewModel viewModel) {
      injectFollowHorsesViewModel(viewModel);
    }

    @Override
    public void inject(FollowRacersViewModel viewModel) {
      injectFollowRacersViewModel(viewModel);
    }

    @Override
    public void inject(FollowTracksViewModel viewModel) {
      injectFollowTracksViewModel(viewModel);
    }

    @Override
    public void inject(SettingsViewModel viewModel) {
      injectSettingsViewModel(viewModel);
    }

    @Override
    public void inject(ProfileViewModel viewModel) {
      injectProfileViewModel(viewModel);
    }

    @Override
    public void inject(ChangePasswordViewModel viewModel) {
      injectChangePasswordViewModel(viewModel);
    }

    @Override
    public void inject(InviteFriendViewModel viewModel) {
      injectInviteFriendViewModel(viewModel);
    }

    @Override
    public void inject(InformationViewModel viewModel) {
      injectInformationViewModel(viewModel);
    }

    @Override
    public void inject(GlossaryViewModel viewModel) {
      injectGlossaryViewModel(viewModel);
    }

    @Override
    public void inject(GlossaryDetailViewModel viewModel) {
      injectGlossaryDetailViewModel(viewModel);
    }

    @Override
    public void inject(AlertsViewModel viewModel) {
      injectAlertsViewModel(viewModel);
    }

    @Override
    public void inject(TodayChangesViewModel viewModel) {
      injectTodayChangesViewModel(viewModel);
    }

    @Override
    public void inject(TodayChangeDetailViewModel viewModel) {
      injectTodayChangeDetailViewModel(viewModel);
    }

    @Override
    public void inject(RacingNewsViewModel viewModel) {
      injectRacingNewsViewModel(viewModel);
    }

    /**
     * The tracks, dates and entry races helpers all read from the same Entry, Result and
     * ReplayVideo caches, so those screens see one shared set of repository objects.
     */
    @Override
    public void inject(TracksViewModel viewModel) {
      injectTracksViewModel(viewModel);
    }

    @Override
    public void inject(DatesViewModel viewModel) {
      injectDatesViewModel(viewModel);
    }

    @Override
    public void inject(EntryRacesViewModel viewModel) {
      injectEntryRacesViewModel(viewModel);
    }

    @Override
    public void inject(EntryRaceDetailViewModel viewModel) {
      injectEntryRaceDetailViewModel(viewModel);
    }

    @Override
    public void inject(ResultRacesViewModel viewModel) {
      injectResultRacesViewModel(viewModel);
    }

    @Override
    public void inject(ResultRaceDetailViewModel viewModel) {
      injectResultRaceDetailViewModel(viewModel);
    }

    @Override
    public void inject(ReplayVideosViewModel viewModel) {
      injectReplayVideosViewModel(viewModel);
    }

    @Override
    public void inject(ScheduleViewModel viewModel) {
      injectScheduleViewModel(viewModel);
    }

    @Override
    public void inject(LoginViewModel viewModel) {
      injectLoginViewModel(viewModel);
    }

    @Override
    public void inject(SignUpViewModel viewModel) {
      injectSignUpViewModel(viewModel);
    }

    @Override
    public void inject(ForgotPasswordViewModel viewModel) {
      injectForgotPasswordViewModel(viewModel);
    }

    @Override
    public void inject(HorseActivityDetailViewModel viewModel) {
      injectHorseActivityDetailViewModel(viewModel);
    }

    @Override
    public void inject(RacerActivityDetailViewModel viewModel) {
      injectRacerActivityDetailViewModel(viewModel);
    }

    @Override
    public void inject(TrackActivityDetailViewModel viewModel) {
      injectTrackActivityDetailViewModel(viewModel);
    }

    @Override
    public void inject(WorkoutDetailViewModel viewModel) {
      injectWorkoutDetailViewModel(viewModel);
    }

    @Override
    public void inject(WagersViewModel viewModel) {
      injectWagersViewModel(viewModel);
    }

    @Override
    public void inject(HateAdsViewModel viewModel) {
      injectHateAdsViewModel(viewModel);
    }

    @Override
    public void inject(SubscriptionsViewModel viewModel) {
      injectSubscriptionsViewModel(viewModel);
    }

    @Override
    public void inject(ViewPastPerformancesViewModel viewModel) {
      injectViewPastPerformancesViewModel(viewModel);
    }

    @Override
    public void inject(BuyPastPerformanceTracksViewModel viewModel) {
      injectBuyPastPerformanceTracksViewModel(viewModel);
    }

    @Override
    public void inject(BuyPastPerformancesViewModel viewModel) {
      injectBuyPastPerformancesViewModel(viewModel);
    }

    @Override
    public void inject(WebViewModel viewModel) {
      injectWebViewModel(viewModel);
    }

    @Override
    public void inject(ActivityRacesViewModel viewModel) {
      injectActivityRacesViewModel(viewModel);
    }

    @Override
    public void inject(WorkoutsViewModel viewModel) {
      injectWorkoutsViewModel(viewModel);
    }

    @Override
    public void inject(ActivityReplaysViewModel viewModel) {
      injectActivityReplaysViewModel(viewModel);
    }

    @Override
    public void inject(AdsViewModel viewModel) {
      injectAdsViewModel(viewModel);
    }

    /**
     * Not a view model: the remote config model receives only the shared Gson instance.
     */
    @Override
    public void inject(RemoteConfigModel remoteConfigModel) {
      injectRemoteConfigModel(remoteConfigModel);
    }

    /**
     * A custom view also takes field injection; the helper gives it the user and remote config
     * repositories.
     */
    @Override
    public void inject(EntryRaceDetailView entryRaceDetailView) {
      injectEntryRaceDetailView(entryRaceDetailView);
    }

    @Override
    public void inject(ResultRaceDetailView resultRaceDetailView) {
    }

    @Override
    public void inject(RacingNewsDetailViewModel racingNewsDetailViewModel) {
    }

    @Override
    public void inject(LinkEmailViewModel linkEmailViewModel) {
    }

    /**
     * Pulls nine values; on a cold component this builds nearly the whole graph except the
     * Equibase-backed entry and result paths. Each get() on a cached provider returns the same
     * object, so injecting a second MainViewModel writes identical references.
     */
    private MainViewModel injectMainViewModel(MainViewModel instance) {
      MainViewModel_MembersInjector.injectUserRepository(instance, provideUserRepositoryProvider.get());
      MainViewModel_MembersInjector.injectSettingRepository(instance, provideSettingRepositoryProvider.get());
      MainViewModel_MembersInjector.injectRemoteConfigRepository(instance, provideRemoteConfigRepositoryProvider.get());
      MainViewModel_MembersInjector.injectFavoriteRepository(instance, provideFavoriteRepositoryProvider.get());
      MainViewModel_MembersInjector.injectBillingRepository(instance, provideBillingRepositoryProvider.get());
      MainViewModel_MembersInjector.injectAdsRepository(instance, provideAdsRepositoryProvider.get());
      MainViewModel_MembersInjector.injectOtherRepository(instance, provideOtherRepositoryProvider.get());
      MainViewModel_MembersInjector.injectNotificationRepository(instance, provideNotificationRepositoryProvider.get());
      MainViewModel_MembersInjector.injectDynamicLinkRepository(instance, provideDynamicLinkRepositoryProvider.get());
      return instance;
    }

    /**
     * The SimplePreferences written here is the same object UserRepository was built with, so
     * writes through either path land in the same preferences.
     */
    private HomeViewModel injectHomeViewModel(HomeViewModel instance) {
      HomeViewModel_MembersInjector.injectUserRepository(instance, provideUserRepositoryProvider.get());
      HomeViewModel_MembersInjector.injectRemoteConfigRepository(instance, provideRemoteConfigRepositoryProvider.get());
      HomeViewModel_MembersInjector.injectSettingRepository(instance, provideSettingRepositoryProvider.get());
      HomeViewModel_MembersInjector.injectOtherRepository(instance, provideOtherRepositoryProvider.get());
      HomeViewModel_MembersInjector.injectNotificationRepository(instance, provideNotificationRepositoryProvider.get());
      HomeViewModel_MembersInjector.injectAdsRepository(instance, provideAdsRepositoryProvider.get());
      HomeViewModel_MembersInjector.injectSimplePreferences(instance, provideSharedPreferencesProvider.get());
      HomeViewModel_MembersInjector.injectBillingRepository(instance, provideBillingRepositoryProvider.get());
      HomeViewModel_MembersInjector.injectPostHogRepository(instance, providePostHogRepositoryProvider.get());
      return instance;
    }

    /**
     * Reads only NotificationRepository; resolving it still builds the API service, interceptor
     * and UserRepository underneath.
     */
    private NotificationsViewModel injectNotificationsViewModel(NotificationsViewModel instance) {
      NotificationsViewModel_MembersInjector.injectNotificationRepository(instance, provideNotificationRepositoryProvider.get());
      return instance;
    }

    /**
     * The Gson written here is the same instance FunctionRepository was built from, because
     * provideGsonProvider caches its first result.
     */
    private SubNotificationsViewModel injectSubNotificationsViewModel(SubNotificationsViewModel instance) {
      SubNotificationsViewModel_MembersInjector.injectUserRepository(instance, provideUserRepositoryProvider.get());
      SubNotificationsViewModel_MembersInjector.injectNotificationRepository(instance, provideNotificationRepositoryProvider.get());
      SubNotificationsViewModel_MembersInjector.injectSimplePreferences(instance, provideSharedPreferencesProvider.get());
      SubNotificationsViewModel_MembersInjector.injectGson(instance, provideGsonProvider.get());
      return instance;
    }

    /**
     * Takes OtherRepository, RacingNewsRepository and PostHogRepository; the last one pulls in
     * UserRepository even though this view model gets no UserRepository field.
     */
    private SearchViewModel injectSearchViewModel(SearchViewModel instance) {
      SearchViewModel_MembersInjector.injectOtherRepository(instance, provideOtherRepositoryProvider.get());
      SearchViewModel_MembersInjector.injectRacingNewsRepository(instance, provideRacingNewsRepositoryProvider.get());
      SearchViewModel_MembersInjector.injectPostHogRepository(instance, providePostHogRepositoryProvider.get());
      return instance;
    }

    /**
     * Horse, racer and track search helpers differ only in whether a PostHogRepository is written;
     * the track variant gets just the user and other repositories.
     */
    private SearchHorsesViewModel injectSearchHorsesViewModel(SearchHorsesViewModel instance) {
      SearchHorsesViewModel_MembersInjector.injectUserRepository(instance, provideUserRepositoryProvider.get());
      SearchHorsesViewModel_MembersInjector.injectOtherRepository(instance, provideOtherRepositoryProvider.get());
      SearchHorsesViewModel_MembersInjector.injectPostHogRepository(instance, providePostHogRepositoryProvider.get());
      return instance;
    }

    private SearchRacersViewModel injectSearchRacersViewModel(SearchRacersViewModel instance) {
      SearchRacersViewModel_MembersInjector.injectUserRepository(instance, provideUserRepositoryProvider.get());
      SearchRacersViewModel_MembersInjector.injectOtherRepository(instance, provideOtherRepositoryProvider.get());
      SearchRacersViewModel_MembersInjector.injectPostHogRepository(instance, providePostHogRepositoryProvider.get());
      return instance;
    }

    private SearchTracksViewModel injectSearchTracksViewModel(SearchTracksViewModel instance) {
      SearchTracksViewModel_MembersInjector.injectUserRepository(instance, provideUserRepositoryProvider.get());
      SearchTracksViewModel_MembersInjector.injectOtherRepository(instance, provideOtherRepositoryProvider.get());
      return instance;
    }

    /**
     * Needs only UserRepository, so it never triggers any network object unless something else has
     * already built one.
     */
    private FollowViewModel injectFollowViewModel(FollowViewModel instance) {
      FollowViewModel_MembersInjector.injectUserRepository(instance, provideUserRepositoryProvider.get());
      return instance;
    }

    /**
     * Follow helpers for horses, racers and tracks all share the single FavoriteRepository, so a
     * change made on one screen is held by the same object the others read.
     */
    private FollowHorsesViewModel injectFollowHorsesViewModel(FollowHorsesViewModel instance) {
      FollowHorsesViewModel_MembersInjector.injectUserRepository(instance, provideUserRepositoryProvider.get());
      FollowHorsesViewModel_MembersInjector.injectFavoriteRepository(instance, provideFavoriteRepositoryProvider.get());
      FollowHorsesViewModel_MembersInjector.injectPostHogRepository(instance, providePostHogRepositoryProvider.get());
      return instance;
    }

    private FollowRacersViewModel injectFollowRacersViewModel(FollowRacersViewModel instance) {
      FollowRacersViewModel_MembersInjector.injectUserRepository(instance, provideUserRepositoryProvider.get());
      FollowRacersViewModel_MembersInjector.injectFavoriteRepository(instance, provideFavoriteRepositoryProvider.get());
      FollowRacersViewModel_MembersInjector.injectPostHogRepository(instance, providePostHogRepositoryProvider.get());
      return instance;
    }

    private FollowTracksViewModel injectFollowTracksViewModel(FollowTracksViewModel instance) {
      FollowTracksViewModel_MembersInjector.injectUserRepository(instance, provideUserRepositoryProvider.get());
      FollowTracksViewModel_MembersInjector.injectFavoriteRepository(instance, provideFavoriteRepositoryProvider.get());
      return instance;
    }

    /**
     * Combines user, setting, favorite and PostHog repositories; favorite resolution is what
     * brings in the HTTP chain here.
     */
    private SettingsViewModel injectSettingsViewModel(SettingsViewModel instance) {
      SettingsViewModel_MembersInjector.injectUserRepository(instance, provideUserRepositoryProvider.get());
      SettingsViewModel_MembersInjector.injectSettingRepository(instance, provideSettingRepositoryProvider.get());
      SettingsViewModel_MembersInjector.injectFavoriteRepository(instance, provideFavoriteRepositoryProvider.get());
      SettingsViewModel_MembersInjector.injectPostHogRepository(instance, providePostHogRepositoryProvider.get());
      return instance;
    }

    /**
     * Also receives FunctionRepository directly, which is the same instance UserRepository was
     * built on.
     */
    private ProfileViewModel injectProfileViewModel(ProfileViewModel instance) {
      ProfileViewModel_MembersInjector.injectUserRepository(instance, provideUserRepositoryProvider.get());
      ProfileViewModel_MembersInjector.injectFavoriteRepository(instance, provideFavoriteRepositoryProvider.get());
      ProfileViewModel_MembersInjector.injectFunctionRepository(instance, provideFunctionRepositoryProvider.get());
      ProfileViewModel_MembersInjector.injectPostHogRepository(instance, providePostHogRepositoryProvider.get());
      return instance;
    }

    private ChangePasswordViewModel injectChangePasswordViewModel(ChangePasswordViewModel instance) {
      ChangePasswordViewModel_MembersInjector.injectUserRepository(instance, provideUserRepositoryProvider.get());
      return instance;
    }

    /**
     * Writes DynamicLinkRepository, built from the same setting and user repositories this helper
     * also writes.
     */
    private InviteFriendViewModel injectInviteFriendViewModel(InviteFriendViewModel instance) {
      InviteFriendViewModel_MembersInjector.injectUserRepository(instance, provideUserRepositoryProvider.get());
      InviteFriendViewModel_MembersInjector.injectSettingRepository(instance, provideSettingRepositoryProvider.get());
      InviteFriendViewModel_MembersInjector.injectPostHogRepository(instance, providePostHogRepositoryProvider.get());
      InviteFriendViewModel_MembersInjector.injectDynamicLinkRepository(instance, provideDynamicLinkRepositoryProvider.get());
      return instance;
    }

    /**
     * Information, schedule and glossary-type helpers each read a single dependency, and the first
     * three of these touch no user state.
     */
    private InformationViewModel injectInformationViewModel(InformationViewModel instance) {
      InformationViewModel_MembersInjector.injectSettingRepository(instance, provideSettingRepositoryProvider.get());
      return instance;
    }

    private GlossaryViewModel injectGlossaryViewModel(GlossaryViewModel instance) {
      GlossaryViewModel_MembersInjector.injectOtherRepository(instance, provideOtherRepositoryProvider.get());
      return instance;
    }

    private GlossaryDetailViewModel injectGlossaryDetailViewModel(GlossaryDetailViewModel instance) {
      GlossaryDetailViewModel_MembersInjector.injectOtherRepository(instance, provideOtherRepositoryProvider.get());
      return instance;
    }

    private AlertsViewModel injectAlertsViewModel(AlertsViewModel instance) {
      AlertsViewModel_MembersInjector.injectUserRepository(instance, provideUserRepositoryProvider.get());
      return instance;
    }

    /**
     * Both today-change helpers read only OtherRepository, so both network services are built but
     * UserRepository is not.
     */
    private TodayChangesViewModel injectTodayChangesViewModel(TodayChangesViewModel instance) {
      TodayChangesViewModel_MembersInjector.injectOtherRepository(instance, provideOtherRepositoryProvider.get());
      return instance;
    }

    private TodayChangeDetailViewModel injectTodayChangeDetailViewModel(
        TodayChangeDetailViewModel instance) {
      TodayChangeDetailViewModel_MembersInjector.injectOtherRepository(instance, provideOtherRepositoryProvider.get());
      return instance;
    }

    /**
     * RacingNewsRepository needs only its module, so this helper never touches the network stack.
     */
    private RacingNewsViewModel injectRacingNewsViewModel(RacingNewsViewModel instance) {
      RacingNewsViewModel_MembersInjector.injectRacingNewsRepository(instance, provideRacingNewsRepositoryProvider.get());
      return instance;
    }

    /**
     * Entry and Result each need both services; the first get() builds them and ReplayVideo reuses
     * the cached ApiService.
     */
    private TracksViewModel injectTracksViewModel(TracksViewModel instance) {
      TracksViewModel_MembersInjector.injectEntryRepository(instance, provideEntryRepositoryProvider.get());
      TracksViewModel_MembersInjector.injectResultRepository(instance, provideResultRepositoryProvider.get());
      TracksViewModel_MembersInjector.injectReplayRepository(instance, provideReplayVideoRepositoryProvider.get());
      return instance;
    }

    private DatesViewModel injectDatesViewModel(DatesViewModel instance) {
      DatesViewModel_MembersInjector.injectEntryRepository(instance, provideEntryRepositoryProvider.get());
      DatesViewModel_MembersInjector.injectResultRepository(instance, provideResultRepositoryProvider.get());
      DatesViewModel_MembersInjector.injectReplayRepository(instance, provideReplayVideoRepositoryProvider.get());
      DatesViewModel_MembersInjector.injectPostHogRepository(instance, providePostHogRepositoryProvider.get());
      return instance;
    }

    /**
     * Writes twelve values. On a cold component the entry repository builds both services, the
     * client and interceptor; later gets in this method return those cached objects, so the order
     * of the calls changes only which object is built first.
     */
    private EntryRacesViewModel injectEntryRacesViewModel(EntryRacesViewModel instance) {
      EntryRacesViewModel_MembersInjector.injectUserRepository(instance, provideUserRepositoryProvider.get());
      EntryRacesViewModel_MembersInjector.injectAdsRepository(instance, provideAdsRepositoryProvider.get());
      EntryRacesViewModel_MembersInjector.injectFunctionRepository(instance, provideFunctionRepositoryProvider.get());
      EntryRacesViewModel_MembersInjector.injectEntryRepository(instance, provideEntryRepositoryProvider.get());
      EntryRacesViewModel_MembersInjector.injectRemoteConfigRepository(instance, provideRemoteConfigRepositoryProvider.get());
      EntryRacesViewModel_MembersInjector.injectPastPerformanceRepository(instance, providePastPerformanceRepositoryProvider.get());
      EntryRacesViewModel_MembersInjector.injectSettingRepository(instance, provideSettingRepositoryProvider.get());
      EntryRacesViewModel_MembersInjector.injectFavoriteRepository(instance, provideFavoriteRepositoryProvider.get());
      EntryRacesViewModel_MembersInjector.injectBillingRepository(instance, provideBillingRepositoryProvider.get());
      EntryRacesViewModel_MembersInjector.injectPostHogRepository(instance, providePostHogRepositoryProvider.get());
      EntryRacesViewModel_MembersInjector.injectDynamicLinkRepository(instance, provideDynamicLinkRepositoryProvider.get());
      EntryRacesViewModel_MembersInjector.injectGson(instance, provideGsonProvider.get());
      return instance;
    }

    /**
     * Same set as the entry races helper but with FunctionRepository written later in the
     * sequence; the resulting field values are identical shared objects either way.
     */
    private EntryRaceDetailViewModel injectEntryRaceDetailViewModel(
        EntryRaceDetailViewModel instance) {
      EntryRaceDetailViewModel_MembersInjector.injectUserRepository(instance, provideUserRepositoryProvider.get());
      EntryRaceDetailViewModel_MembersInjector.injectAdsRepository(instance, provideAdsRepositoryProvider.get());
      EntryRaceDetailViewModel_MembersInjector.injectEntryRepository(instance, provideEntryRepositoryProvider.get());
      EntryRaceDetailViewModel_MembersInjector.injectRemoteConfigRepository(instance, provideRemoteConfigRepositoryProvider.get());
      EntryRaceDetailViewModel_MembersInjector.injectPastPerformanceRepository(instance, providePastPerformanceRepositoryProvider.get());
      EntryRaceDetailViewModel_MembersInjector.injectSettingRepository(instance, provideSettingRepositoryProvider.get());
      EntryRaceDetailViewModel_MembersInjector.injectFavoriteRepository(instance, provideFavoriteRepositoryProvider.get());
      EntryRaceDetailViewModel_MembersInjector.injectBillingRepository(instance, provideBillingRepositoryProvider.get());
      EntryRaceDetailViewModel_MembersInjector.injectFunctionRepository(instance, provideFunctionRepositoryProvider.get());
      EntryRaceDetailViewModel_MembersInjector.injectPostHogRepository(instance, providePostHogRepositoryProvider.get());
      EntryRaceDetailViewModel_MembersInjector.injectDynamicLinkRepository(instance, provideDynamicLinkRepositoryProvider.get());
      EntryRaceDetailViewModel_MembersInjector.injectGson(instance, provideGsonProvider.get());
      return instance;
    }

    /**
     * Reads ResultRepository instead of EntryRepository and writes no RemoteConfig,
     * PastPerformance or Billing values, unlike the entry races helper.
     */
    private ResultRacesViewModel injectResultRacesViewModel(ResultRacesViewModel instance) {
      ResultRacesViewModel_MembersInjector.injectUserRepository(instance, provideUserRepositoryProvider.get());
      ResultRacesViewModel_MembersInjector.injectAdsRepository(instance, provideAdsRepositoryProvider.get());
      ResultRacesViewModel_MembersInjector.injectSettingRepository(instance, provideSettingRepositoryProvider.get());
      ResultRacesViewModel_MembersInjector.injectResultRepository(instance, provideResultRepositoryProvider.get());
      ResultRacesViewModel_MembersInjector.injectFunctionRepository(instance, provideFunctionRepositoryProvider.get());
      ResultRacesViewModel_MembersInjector.injectFavoriteRepository(instance, provideFavoriteRepositoryProvider.get());
      ResultRacesViewModel_MembersInjector.injectPostHogRepository(instance, providePostHogRepositoryProvider.get());
      ResultRacesViewModel_MembersInjector.injectDynamicLinkRepository(instance, provideDynamicLinkRepositoryProvider.get());
      return instance;
    }

    /**
     * Matches the result races helper plus the shared Gson.
     */
    private ResultRaceDetailViewModel injectResultRaceDetailViewModel(
        ResultRaceDetailViewModel instance) {
      ResultRaceDetailViewModel_MembersInjector.injectUserRepository(instance, provideUserRepositoryProvider.get());
      ResultRaceDetailViewModel_MembersInjector.injectAdsRepository(instance, provideAdsRepositoryProvider.get());
      ResultRaceDetailViewModel_MembersInjector.injectSettingRepository(instance, provideSettingRepositoryProvider.get());
      ResultRaceDetailViewModel_MembersInjector.injectResultRepository(instance, provideResultRepositoryProvider.get());
      ResultRaceDetailViewModel_MembersInjector.injectFunctionRepository(instance, provideFunctionRepositoryProvider.get());
      ResultRaceDetailViewModel_MembersInjector.injectFavoriteRepository(instance, provideFavoriteRepositoryProvider.get());
      ResultRaceDetailViewModel_MembersInjector.injectPostHogRepository(instance, providePostHogRepositoryProvider.get());
      ResultRaceDetailViewModel_MembersInjector.injectDynamicLinkRepository(instance, provideDynamicLinkRepositoryProvider.get());
      ResultRaceDetailViewModel_MembersInjector.injectGson(instance, provideGsonProvider.get());
      return instance;
    }

    /**
     * Needs replay and PostHog repositories only; PostHog pulls in UserRepository, replay pulls in
     * ApiService and the interceptor.
     */
    private ReplayVideosViewModel injectReplayVideosViewModel(ReplayVideosViewModel instance) {
      ReplayVideosViewModel_MembersInjector.injectReplayRepository(instance, provideReplayVideoRepositoryProvider.get());
      ReplayVideosViewModel_MembersInjector.injectPostHogRepository(instance, providePostHogRepositoryProvider.get());
      return instance;
    }

    private ScheduleViewModel injectScheduleViewModel(ScheduleViewModel instance) {
      ScheduleViewModel_MembersInjector.injectSettingRepository(instance, provideSettingRepositoryProvider.get());
      return instance;
    }

    /**
     * Login and sign-up both write UserRepository and PostHogRepository; sign-up also writes
     * SettingRepository.
     */
    private LoginViewModel injectLoginViewModel(LoginViewModel instance) {
      LoginViewModel_MembersInjector.injectUserRepository(instance, provideUserRepositoryProvider.get());
      LoginViewModel_MembersInjector.injectPostHogRepository(instance, providePostHogRepositoryProvider.get());
      return instance;
    }

    private SignUpViewModel injectSignUpViewModel(SignUpViewModel instance) {
      SignUpViewModel_MembersInjector.injectUserRepository(instance, provideUserRepositoryProvider.get());
      SignUpViewModel_MembersInjector.injectSettingRepository(instance, provideSettingRepositoryProvider.get());
      SignUpViewModel_MembersInjector.injectPostHogRepository(instance, providePostHogRepositoryProvider.get());
      return instance;
    }

    private ForgotPasswordViewModel injectForgotPasswordViewModel(ForgotPasswordViewModel instance) {
      ForgotPasswordViewModel_MembersInjector.injectUserRepository(instance, provideUserRepositoryProvider.get());
      return instance;
    }

    /**
     * Writes eight values including the shared Gson; favorite and other repositories resolve both
     * network services on first use.
     */
    private HorseActivityDetailViewModel injectHorseActivityDetailViewModel(
        HorseActivityDetailViewModel instance) {
      HorseActivityDetailViewModel_MembersInjector.injectUserRepository(instance, provideUserRepositoryProvider.get());
      HorseActivityDetailViewModel_MembersInjector.injectFavoriteRepository(instance, provideFavoriteRepositoryProvider.get());
      HorseActivityDetailViewModel_MembersInjector.injectOtherRepository(instance, provideOtherRepositoryProvider.get());
      HorseActivityDetailViewModel_MembersInjector.injectFunctionRepository(instance, provideFunctionRepositoryProvider.get());
      HorseActivityDetailViewModel_MembersInjector.injectPostHogRepository(instance, providePostHogRepositoryProvider.get());
      HorseActivityDetailViewModel_MembersInjector.injectSettingRepository(instance, provideSettingRepositoryProvider.get());
      HorseActivityDetailViewModel_MembersInjector.injectDynamicLinkRepository(instance, provideDynamicLinkRepositoryProvider.get());
      HorseActivityDetailViewModel_MembersInjector.injectGson(instance, provideGsonProvider.get());
      return instance;
    }

    /**
     * Same as the horse helper without FunctionRepository.
     */
    private RacerActivityDetailViewModel injectRacerActivityDetailViewModel(
        RacerActivityDetailViewModel instance) {
      RacerActivityDetailViewModel_MembersInjector.injectUserRepository(instance, provideUserRepositoryProvider.get());
      RacerActivityDetailViewModel_MembersInjector.injectFavoriteRepository(instance, provideFavoriteRepositoryProvider.get());
      RacerActivityDetailViewModel_MembersInjector.injectOtherRepository(instance, provideOtherRepositoryProvider.get());
      RacerActivityDetailViewModel_MembersInjector.injectPostHogRepository(instance, providePostHogRepositoryProvider.get());
      RacerActivityDetailViewModel_MembersInjector.injectSettingRepository(instance, provideSettingRepositoryProvider.get());
      RacerActivityDetailViewModel_MembersInjector.injectDynamicLinkRepository(instance, provideDynamicLinkRepositoryProvider.get());
      RacerActivityDetailViewModel_MembersInjector.injectGson(instance, provideGsonProvider.get());
      return instance;
    }

    /**
     * Same as the racer helper without PostHogRepository.
     */
    private TrackActivityDetailViewModel injectTrackActivityDetailViewModel(
        TrackActivityDetailViewModel instance) {
      TrackActivityDetailViewModel_MembersInjector.injectUserRepository(instance, provideUserRepositoryProvider.get());
      TrackActivityDetailViewModel_MembersInjector.injectFavoriteRepository(instance, provideFavoriteRepositoryProvider.get());
      TrackActivityDetailViewModel_MembersInjector.injectOtherRepository(instance, provideOtherRepositoryProvider.get());
      TrackActivityDetailViewModel_MembersInjector.injectSettingRepository(instance, provideSettingRepositoryProvider.get());
      TrackActivityDetailViewModel_MembersInjector.injectDynamicLinkRepository(instance, provideDynamicLinkRepositoryProvider.get());
      TrackActivityDetailViewModel_MembersInjector.injectGson(instance, provideGsonProvider.get());
      return instance;
    }

    /**
     * Needs no favorite or other repository, so on its own it builds no network object.
     */
    private WorkoutDetailViewModel injectWorkoutDetailViewModel(WorkoutDetailViewModel instance) {
      WorkoutDetailViewModel_MembersInjector.injectUserRepository(instance, provideUserRepositoryProvider.get());
      WorkoutDetailViewModel_MembersInjector.injectSettingRepository(instance, provideSettingRepositoryProvider.get());
      WorkoutDetailViewModel_MembersInjector.injectPostHogRepository(instance, providePostHogRepositoryProvider.get());
      WorkoutDetailViewModel_MembersInjector.injectDynamicLinkRepository(instance, provideDynamicLinkRepositoryProvider.get());
      return instance;
    }

    /**
     * Wagers reads only OtherRepository.
     */
    private WagersViewModel injectWagersViewModel(WagersViewModel instance) {
      WagersViewModel_MembersInjector.injectOtherRepository(instance, provideOtherRepositoryProvider.get());
      return instance;
    }

    /**
     * Receives preferences, billing and user repositories; the billing one wraps the
     * BillingManager given to create.
     */
    private HateAdsViewModel injectHateAdsViewModel(HateAdsViewModel instance) {
      HateAdsViewModel_MembersInjector.injectSimplePreferences(instance, provideSharedPreferencesProvider.get());
      HateAdsViewModel_MembersInjector.injectBillingRepository(instance, provideBillingRepositoryProvider.get());
      HateAdsViewModel_MembersInjector.injectUserRepository(instance, provideUserRepositoryProvider.get());
      return instance;
    }

    /**
     * Subscriptions share the one BillingRepository with the main, home and buy screens.
     */
    private SubscriptionsViewModel injectSubscriptionsViewModel(SubscriptionsViewModel instance) {
      SubscriptionsViewModel_MembersInjector.injectUserRepository(instance, provideUserRepositoryProvider.get());
      SubscriptionsViewModel_MembersInjector.injectBillingRepository(instance, provideBillingRepositoryProvider.get());
      return instance;
    }

    /**
     * Reads the cached PastPerformanceRepository and UserRepository; both reference the same user
     * object.
     */
    private ViewPastPerformancesViewModel injectViewPastPerformancesViewModel(
        ViewPastPerformancesViewModel instance) {
      ViewPastPerformancesViewModel_MembersInjector.injectPastPerformanceRepository(instance, providePastPerformanceRepositoryProvider.get());
      ViewPastPerformancesViewModel_MembersInjector.injectUserRepository(instance, provideUserRepositoryProvider.get());
      return instance;
    }

    /**
     * Takes only EntryRepository, which still builds both network services on first use.
     */
    private BuyPastPerformanceTracksViewModel injectBuyPastPerformanceTracksViewModel(
        BuyPastPerformanceTracksViewModel instance) {
      BuyPastPerformanceTracksViewModel_MembersInjector.injectEntryRepository(instance, provideEntryRepositoryProvider.get());
      return instance;
    }

    /**
     * Combines user, past performance, entry and billing repositories; all four are shared with
     * the entry race screens.
     */
    private BuyPastPerformancesViewModel injectBuyPastPerformancesViewModel(
        BuyPastPerformancesViewModel instance) {
      BuyPastPerformancesViewModel_MembersInjector.injectUserRepository(instance, provideUserRepositoryProvider.get());
      BuyPastPerformancesViewModel_MembersInjector.injectPastPerformanceRepository(instance, providePastPerformanceRepositoryProvider.get());
      BuyPastPerformancesViewModel_MembersInjector.injectEntryRepository(instance, provideEntryRepositoryProvider.get());
      BuyPastPerformancesViewModel_MembersInjector.injectBillingRepository(instance, provideBillingRepositoryProvider.get());
      return instance;
    }

    /**
     * Web view state reads only OtherRepository.
     */
    private WebViewModel injectWebViewModel(WebViewModel instance) {
      WebViewModel_MembersInjector.injectOtherRepository(instance, provideOtherRepositoryProvider.get());
      return instance;
    }

    /**
     * Activity races and activity replays helpers write the same three values: user, other and
     * Gson.
     */
    private ActivityRacesViewModel injectActivityRacesViewModel(ActivityRacesViewModel instance) {
      ActivityRacesViewModel_MembersInjector.injectUserRepository(instance, provideUserRepositoryProvider.get());
      ActivityRacesViewModel_MembersInjector.injectOtherRepository(instance, provideOtherRepositoryProvider.get());
      ActivityRacesViewModel_MembersInjector.injectGson(instance, provideGsonProvider.get());
      return instance;
    }

    /**
     * Writes only PostHogRepository, which builds UserRepository but no network objects.
     */
    private WorkoutsViewModel injectWorkoutsViewModel(WorkoutsViewModel instance) {
      WorkoutsViewModel_MembersInjector.injectPostHogRepository(instance, providePostHogRepositoryProvider.get());
      return instance;
    }

    private ActivityReplaysViewModel injectActivityReplaysViewModel(ActivityReplaysViewModel instance) {
      ActivityReplaysViewModel_MembersInjector.injectUserRepository(instance, provideUserRepositoryProvider.get());
      ActivityReplaysViewModel_MembersInjector.injectOtherRepository(instance, provideOtherRepositoryProvider.get());
      ActivityReplaysViewModel_MembersInjector.injectGson(instance, provideGsonProvider.get());
      return instance;
    }

    /**
     * Writes user and other repositories.
     */
    private AdsViewModel injectAdsViewModel(AdsViewModel instance) {
      AdsViewModel_MembersInjector.injectUserRepository(instance, provideUserRepositoryProvider.get());
      AdsViewModel_MembersInjector.injectOtherRepository(instance, provideOtherRepositoryProvider.get());
      return instance;
    }

    /**
     * Writes only the shared Gson, so model parsing uses the same configured instance as the
     * repositories.
     */
    private RemoteConfigModel injectRemoteConfigModel(RemoteConfigModel instance) {
      RemoteConfigModel_MembersInjector.injectGson(instance, provideGsonProvider.get());
      return instance;
    }

    /**
     * The view reads UserRepository and RemoteConfigRepository; the latter needs no other binding.
     */
    private EntryRaceDetailView injectEntryRaceDetailView(EntryRaceDetailView instance) {
      EntryRaceDetailView_MembersInjector.injectUserRepository(instance, provideUserRepositoryProvider.get());
      EntryRaceDetailView_MembersInjector.injectRemoteConfigRepository(instance, provideRemoteConfigRepositoryProvider.get());
      return instance;
    }
  }
}

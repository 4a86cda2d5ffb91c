/*
 * Fills the same twelve kinds of dependency as the race detail injector, eleven repositories and a
 * Gson, into an existing EntryRacesViewModel. The constructor or create keeps one Provider per
 * field, and each injectMembers call reads every Provider once and hands the value to the matching
 * static inject method, which assigns it to the field. Unlike the detail injector,
 * FunctionRepository comes third here, right after AdsRepository, so the two classes' argument
 * lists cannot be copied between them unchanged.
 */
package com.calrovel.android.view.main.race.race.entry;

import com.google.gson.Gson;
import com.calrovel.android.repository.AdsRepository;
import com.calrovel.android.repository.BillingRepository;
import com.calrovel.android.repository.DynamicLinkRepository;
import com.calrovel.android.repository.EntryRepository;
import com.calrovel.android.repository.FavoriteRepository;
import com.calrovel.android.repository.FunctionRepository;
import com.calrovel.android.repository.PastPerformanceRepository;
import com.calrovel.android.repository.PostHogRepository;
import com.calrovel.android.repository.RemoteConfigRepository;
import com.calrovel.android.repository.SettingRepository;
import com.calrovel.android.repository.UserRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EntryRacesViewModel_MembersInjector implements MembersInjector<EntryRacesViewModel> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<AdsRepository> adsRepositoryProvider;

  /**
   * Sits third in this class's parameter and fill order, while the race detail injector puts
   * FunctionRepository ninth; code that builds both injectors must follow each class's own order.
   */
  private final Provider<FunctionRepository> functionRepositoryProvider;

  private final Provider<EntryRepository> entryRepositoryProvider;

  private final Provider<RemoteConfigRepository> remoteConfigRepositoryProvider;

  private final Provider<PastPerformanceRepository> pastPerformanceRepositoryProvider;

  private final Provider<SettingRepository> settingRepositoryProvider;

  private final Provider<FavoriteRepository> favoriteRepositoryProvider;

  private final Provider<BillingRepository> billingRepositoryProvider;

  private final Provider<PostHogRepository> postHogRepositoryProvider;

  private final Provider<DynamicLinkRepository> dynamicLinkRepositoryProvider;

  private final Provider<Gson> gsonProvider;

  /**
   * Stores the twelve Providers without checking or calling them, so building the injector does no
   * work on the repositories; nothing is fetched until injectMembers runs.
   */
  public EntryRacesViewModel_MembersInjector(Provider<UserRepository> userRepositoryProvider,
      Provider<AdsRepository> adsRepositoryProvider,
      Provider<FunctionRepository> functionRepositoryProvider,
      Provider<EntryRepository> entryRepositoryProvider,
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider,
      Provider<PastPerformanceRepository> pastPerformanceRepositoryProvider,
      Provider<SettingRepository> settingRepositoryProvider,
      Provider<FavoriteRepository> favoriteRepositoryProvider,
      Provider<BillingRepository> billingRepositoryProvider,
      Provider<PostHogRepository> postHogRepositoryProvider,
      Provider<DynamicLinkRepository> dynamicLinkRepositoryProvider, Provider<Gson> gsonProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.adsRepositoryProvider = adsRepositoryProvider;
    this.functionRepositoryProvider = functionRepositoryProvider;
    this.entryRepositoryProvider = entryRepositoryProvider;
    this.remoteConfigRepositoryProvider = remoteConfigRepositoryProvider;
    this.pastPerformanceRepositoryProvider = pastPerformanceRepositoryProvider;
    this.settingRepositoryProvider = settingRepositoryProvider;
    this.favoriteRepositoryProvider = favoriteRepositoryProvider;
    this.billingRepositoryProvider = billingRepositoryProvider;
    this.postHogRepositoryProvider = postHogRepositoryProvider;
    this.dynamicLinkRepositoryProvider = dynamicLinkRepositoryProvider;
    this.gsonProvider = gsonProvider;
  }

  /**
   * Only forwards to the constructor; the compiler rejects a call that passes the Providers in the
   * detail injector's order, because the third parameter's type is different.
   */
  public static MembersInjector<EntryRacesViewModel> create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<AdsRepository> adsRepositoryProvider,
      Provider<FunctionRepository> functionRepositoryProvider,
      Provider<EntryRepository> entryRepositoryProvider,
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider,
      Provider<PastPerformanceRepository> pastPerformanceRepositoryProvider,
      Provider<SettingRepository> settingRepositoryProvider,
      Provider<FavoriteRepository> favoriteRepositoryProvider,
      Provider<BillingRepository> billingRepositoryProvider,
      Provider<PostHogRepository> postHogRepositoryProvider,
      Provider<DynamicLinkRepository> dynamicLinkRepositoryProvider, Provider<Gson> gsonProvider) {
    return new EntryRacesViewModel_MembersInjector(userRepositoryProvider, adsRepositoryProvider, functionRepositoryProvider, entryRepositoryProvider, remoteConfigRepositoryProvider, pastPerformanceRepositoryProvider, settingRepositoryProvider, favoriteRepositoryProvider, billingRepositoryProvider, postHogRepositoryProvider, dynamicLinkRepositoryProvider, gsonProvider);
  }

  /**
   * Fetches and assigns in user, ads, function, entry, remote config, past performance, setting,
   * favorite, billing, PostHog, dynamic link, Gson order; a failing get leaves that field and
   * every field after it unassigned.
   */
  @Override
  public void injectMembers(EntryRacesViewModel instance) {
    injectUserRepository(instance, userRepositoryProvider.get());
    injectAdsRepository(instance, adsRepositoryProvider.get());
    injectFunctionRepository(instance, functionRepositoryProvider.get());
    injectEntryRepository(instance, entryRepositoryProvider.get());
    injectRemoteConfigRepository(instance, remoteConfigRepositoryProvider.get());
    injectPastPerformanceRepository(instance, pastPerformanceRepositoryProvider.get());
    injectSettingRepository(instance, settingRepositoryProvider.get());
    injectFavoriteRepository(instance, favoriteRepositoryProvider.get());
    injectBillingRepository(instance, billingRepositoryProvider.get());
    injectPostHogRepository(instance, postHogRepositoryProvider.get());
    injectDynamicLinkRepository(instance, dynamicLinkRepositoryProvider.get());
    injectGson(instance, gsonProvider.get());
  }

  /**
   * Assigns directly to the field, so EntryRacesViewModel must keep userRepository non-private in
   * this package; a null instance throws NullPointerException here.
   */
  public static void injectUserRepository(EntryRacesViewModel instance,
      UserRepository userRepository) {
    instance.userRepository = userRepository;
  }

  public static void injectAdsRepository(EntryRacesViewModel instance,
      AdsRepository adsRepository) {
    instance.adsRepository = adsRepository;
  }

  /**
   * Fills the function field third, before the entry repository is set, so the view model cannot
   * rely on entryRepository while this assignment runs.
   */
  public static void injectFunctionRepository(EntryRacesViewModel instance,
      FunctionRepository functionRepository) {
    instance.functionRepository = functionRepository;
  }

  public static void injectEntryRepository(EntryRacesViewModel instance,
      EntryRepository entryRepository) {
    instance.entryRepository = entryRepository;
  }

  public static void injectRemoteConfigRepository(EntryRacesViewModel instance,
      RemoteConfigRepository remoteConfigRepository) {
    instance.remoteConfigRepository = remoteConfigRepository;
  }

  public static void injectPastPerformanceRepository(EntryRacesViewModel instance,
      PastPerformanceRepository pastPerformanceRepository) {
    instance.pastPerformanceRepository = pastPerformanceRepository;
  }

  public static void injectSettingRepository(EntryRacesViewModel instance,
      SettingRepository settingRepository) {
    instance.settingRepository = settingRepository;
  }

  public static void injectFavoriteRepository(EntryRacesViewModel instance,
      FavoriteRepository favoriteRepository) {
    instance.favoriteRepository = favoriteRepository;
  }

  public static void injectBillingRepository(EntryRacesViewModel instance,
      BillingRepository billingRepository) {
    instance.billingRepository = billingRepository;
  }

  public static void injectPostHogRepository(EntryRacesViewModel instance,
      PostHogRepository postHogRepository) {
    instance.postHogRepository = postHogRepository;
  }

  public static void injectDynamicLinkRepository(EntryRacesViewModel instance,
      DynamicLinkRepository dynamicLinkRepository) {
    instance.dynamicLinkRepository = dynamicLinkRepository;
  }

  /**
   * Last step of injectMembers; once gson is set, all twelve fields have been assigned, provided
   * no earlier get threw.
   */
  public static void injectGson(EntryRacesViewModel instance, Gson gson) {
    instance.gson = gson;
  }
}

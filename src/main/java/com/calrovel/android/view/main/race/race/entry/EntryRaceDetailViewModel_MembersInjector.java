/*
 * Fills twelve fields of an existing EntryRaceDetailViewModel: eleven repositories covering users,
 * ads, entries, remote config, past performance, settings, favorites, billing, functions, PostHog
 * and dynamic links, plus a Gson instance. A Provider for each is stored once by the constructor
 * or create, and every injectMembers call reads from all twelve and writes each value through its
 * own static inject method. The parameter order of the constructor and create, ending with
 * DynamicLinkRepository and then Gson, is the order in which injectMembers fills the fields. The
 * injector itself holds no state other than these final Provider references.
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

public final class EntryRaceDetailViewModel_MembersInjector implements MembersInjector<EntryRaceDetailViewModel> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<AdsRepository> adsRepositoryProvider;

  private final Provider<EntryRepository> entryRepositoryProvider;

  private final Provider<RemoteConfigRepository> remoteConfigRepositoryProvider;

  private final Provider<PastPerformanceRepository> pastPerformanceRepositoryProvider;

  private final Provider<SettingRepository> settingRepositoryProvider;

  private final Provider<FavoriteRepository> favoriteRepositoryProvider;

  private final Provider<BillingRepository> billingRepositoryProvider;

  private final Provider<FunctionRepository> functionRepositoryProvider;

  private final Provider<PostHogRepository> postHogRepositoryProvider;

  private final Provider<DynamicLinkRepository> dynamicLinkRepositoryProvider;

  private final Provider<Gson> gsonProvider;

  /**
   * Each argument goes into the field of the same name with no null check; a null Provider only
   * surfaces as a NullPointerException when injectMembers calls get on it.
   */
  public EntryRaceDetailViewModel_MembersInjector(Provider<UserRepository> userRepositoryProvider,
      Provider<AdsRepository> adsRepositoryProvider,
      Provider<EntryRepository> entryRepositoryProvider,
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider,
      Provider<PastPerformanceRepository> pastPerformanceRepositoryProvider,
      Provider<SettingRepository> settingRepositoryProvider,
      Provider<FavoriteRepository> favoriteRepositoryProvider,
      Provider<BillingRepository> billingRepositoryProvider,
      Provider<FunctionRepository> functionRepositoryProvider,
      Provider<PostHogRepository> postHogRepositoryProvider,
      Provider<DynamicLinkRepository> dynamicLinkRepositoryProvider, Provider<Gson> gsonProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.adsRepositoryProvider = adsRepositoryProvider;
    this.entryRepositoryProvider = entryRepositoryProvider;
    this.remoteConfigRepositoryProvider = remoteConfigRepositoryProvider;
    this.pastPerformanceRepositoryProvider = pastPerformanceRepositoryProvider;
    this.settingRepositoryProvider = settingRepositoryProvider;
    this.favoriteRepositoryProvider = favoriteRepositoryProvider;
    this.billingRepositoryProvider = billingRepositoryProvider;
    this.functionRepositoryProvider = functionRepositoryProvider;
    this.postHogRepositoryProvider = postHogRepositoryProvider;
    this.dynamicLinkRepositoryProvider = dynamicLinkRepositoryProvider;
    this.gsonProvider = gsonProvider;
  }

  /**
   * Passes its twelve arguments to the constructor unchanged; since every Provider type argument
   * is different, a misordered call is rejected by the compiler rather than swapping fields at run
   * time.
   */
  public static MembersInjector<EntryRaceDetailViewModel> create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<AdsRepository> adsRepositoryProvider,
      Provider<EntryRepository> entryRepositoryProvider,
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider,
      Provider<PastPerformanceRepository> pastPerformanceRepositoryProvider,
      Provider<SettingRepository> settingRepositoryProvider,
      Provider<FavoriteRepository> favoriteRepositoryProvider,
      Provider<BillingRepository> billingRepositoryProvider,
      Provider<FunctionRepository> functionRepositoryProvider,
      Provider<PostHogRepository> postHogRepositoryProvider,
      Provider<DynamicLinkRepository> dynamicLinkRepositoryProvider, Provider<Gson> gsonProvider) {
    return new EntryRaceDetailViewModel_MembersInjector(userRepositoryProvider, adsRepositoryProvider, entryRepositoryProvider, remoteConfigRepositoryProvider, pastPerformanceRepositoryProvider, settingRepositoryProvider, favoriteRepositoryProvider, billingRepositoryProvider, functionRepositoryProvider, postHogRepositoryProvider, dynamicLinkRepositoryProvider, gsonProvider);
  }

  /**
   * Makes twelve get calls per call, one per Provider, user first and Gson last; an exception from
   * any get stops the sequence, so fields after it keep whatever value they had before.
   */
  @Override
  public void injectMembers(EntryRaceDetailViewModel instance) {
    injectUserRepository(instance, userRepositoryProvider.get());
    injectAdsRepository(instance, adsRepositoryProvider.get());
    injectEntryRepository(instance, entryRepositoryProvider.get());
    injectRemoteConfigRepository(instance, remoteConfigRepositoryProvider.get());
    injectPastPerformanceRepository(instance, pastPerformanceRepositoryProvider.get());
    injectSettingRepository(instance, settingRepositoryProvider.get());
    injectFavoriteRepository(instance, favoriteRepositoryProvider.get());
    injectBillingRepository(instance, billingRepositoryProvider.get());
    injectFunctionRepository(instance, functionRepositoryProvider.get());
    injectPostHogRepository(instance, postHogRepositoryProvider.get());
    injectDynamicLinkRepository(instance, dynamicLinkRepositoryProvider.get());
    injectGson(instance, gsonProvider.get());
  }

  /**
   * Like every static inject method here, this writes the field directly, so the field on
   * EntryRaceDetailViewModel must not be private and must stay visible in this package.
   */
  public static void injectUserRepository(EntryRaceDetailViewModel instance,
      UserRepository userRepository) {
    instance.userRepository = userRepository;
  }

  public static void injectAdsRepository(EntryRaceDetailViewModel instance,
      AdsRepository adsRepository) {
    instance.adsRepository = adsRepository;
  }

  public static void injectEntryRepository(EntryRaceDetailViewModel instance,
      EntryRepository entryRepository) {
    instance.entryRepository = entryRepository;
  }

  /**
   * Stores the RemoteConfigRepository reference as given; the view model reads from that same
   * object, not from a snapshot taken here.
   */
  public static void injectRemoteConfigRepository(EntryRaceDetailViewModel instance,
      RemoteConfigRepository remoteConfigRepository) {
    instance.remoteConfigRepository = remoteConfigRepository;
  }

  public static void injectPastPerformanceRepository(EntryRaceDetailViewModel instance,
      PastPerformanceRepository pastPerformanceRepository) {
    instance.pastPerformanceRepository = pastPerformanceRepository;
  }

  public static void injectSettingRepository(EntryRaceDetailViewModel instance,
      SettingRepository settingRepository) {
    instance.settingRepository = settingRepository;
  }

  public static void injectFavoriteRepository(EntryRaceDetailViewModel instance,
      FavoriteRepository favoriteRepository) {
    instance.favoriteRepository = favoriteRepository;
  }

  /**
   * Calling this alone sets only the billing field and leaves the other eleven untouched, which is
   * useful when one dependency needs replacing in a view model that has already been filled.
   */
  public static void injectBillingRepository(EntryRaceDetailViewModel instance,
      BillingRepository billingRepository) {
    instance.billingRepository = billingRepository;
  }

  public static void injectFunctionRepository(EntryRaceDetailViewModel instance,
      FunctionRepository functionRepository) {
    instance.functionRepository = functionRepository;
  }

  public static void injectPostHogRepository(EntryRaceDetailViewModel instance,
      PostHogRepository postHogRepository) {
    instance.postHogRepository = postHogRepository;
  }

  /**
   * Like the other setters, it does not check for a null DynamicLinkRepository; a null value is
   * stored and fails only when the view model uses it.
   */
  public static void injectDynamicLinkRepository(EntryRaceDetailViewModel instance,
      DynamicLinkRepository dynamicLinkRepository) {
    instance.dynamicLinkRepository = dynamicLinkRepository;
  }

  /**
   * Gson comes last in injectMembers, so the view model does not get its Gson until every
   * repository field has been assigned.
   */
  public static void injectGson(EntryRaceDetailViewModel instance, Gson gson) {
    instance.gson = gson;
  }
}

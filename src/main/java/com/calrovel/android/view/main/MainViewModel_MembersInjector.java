/*
 * Supplies a MainViewModel with its nine repository fields under Dagger's MembersInjector
 * contract. Each repository has its own provider field, set once by the constructor or by create,
 * which take their arguments in the same order. injectMembers calls get() on all nine providers
 * one after another and passes each result to a static setter that assigns the matching field.
 * Because the setters are public and static, a caller can also assign any single field from an
 * existing value without using this injector's providers.
 */
package com.calrovel.android.view.main;

import com.calrovel.android.repository.AdsRepository;
import com.calrovel.android.repository.BillingRepository;
import com.calrovel.android.repository.DynamicLinkRepository;
import com.calrovel.android.repository.FavoriteRepository;
import com.calrovel.android.repository.NotificationRepository;
import com.calrovel.android.repository.OtherRepository;
import com.calrovel.android.repository.RemoteConfigRepository;
import com.calrovel.android.repository.SettingRepository;
import com.calrovel.android.repository.UserRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Its only state is the nine final provider references, so one injector can serve many
 * MainViewModel instances.
 */
public final class MainViewModel_MembersInjector implements MembersInjector<MainViewModel> {
  /**
   * Final and never replaced after construction; the providers are only read inside injectMembers.
   */
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<SettingRepository> settingRepositoryProvider;

  private final Provider<RemoteConfigRepository> remoteConfigRepositoryProvider;

  private final Provider<FavoriteRepository> favoriteRepositoryProvider;

  private final Provider<BillingRepository> billingRepositoryProvider;

  private final Provider<AdsRepository> adsRepositoryProvider;

  private final Provider<OtherRepository> otherRepositoryProvider;

  private final Provider<NotificationRepository> notificationRepositoryProvider;

  private final Provider<DynamicLinkRepository> dynamicLinkRepositoryProvider;

  /**
   * Arguments come in the same order as the field declarations and as injectMembers fills them. No
   * argument is checked for null, so a null provider shows up later as a NullPointerException from
   * get().
   */
  public MainViewModel_MembersInjector(Provider<UserRepository> userRepositoryProvider,
      Provider<SettingRepository> settingRepositoryProvider,
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider,
      Provider<FavoriteRepository> favoriteRepositoryProvider,
      Provider<BillingRepository> billingRepositoryProvider,
      Provider<AdsRepository> adsRepositoryProvider,
      Provider<OtherRepository> otherRepositoryProvider,
      Provider<NotificationRepository> notificationRepositoryProvider,
      Provider<DynamicLinkRepository> dynamicLinkRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.settingRepositoryProvider = settingRepositoryProvider;
    this.remoteConfigRepositoryProvider = remoteConfigRepositoryProvider;
    this.favoriteRepositoryProvider = favoriteRepositoryProvider;
    this.billingRepositoryProvider = billingRepositoryProvider;
    this.adsRepositoryProvider = adsRepositoryProvider;
    this.otherRepositoryProvider = otherRepositoryProvider;
    this.notificationRepositoryProvider = notificationRepositoryProvider;
    this.dynamicLinkRepositoryProvider = dynamicLinkRepositoryProvider;
  }

  public static MembersInjector<MainViewModel> create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<SettingRepository> settingRepositoryProvider,
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider,
      Provider<FavoriteRepository> favoriteRepositoryProvider,
      Provider<BillingRepository> billingRepositoryProvider,
      Provider<AdsRepository> adsRepositoryProvider, Provider<OtherRepository> otherRepositoryProvider,
      Provider<NotificationRepository> notificationRepositoryProvider,
      Provider<DynamicLinkRepository> dynamicLinkRepositoryProvider) {
    // The argument order must match the constructor exactly. Each parameter has a distinct
    // Provider type, so swapping two of them would not compile.
    return new MainViewModel_MembersInjector(userRepositoryProvider, settingRepositoryProvider, remoteConfigRepositoryProvider, favoriteRepositoryProvider, billingRepositoryProvider, adsRepositoryProvider, otherRepositoryProvider, notificationRepositoryProvider, dynamicLinkRepositoryProvider);
  }

  @Override
  public void injectMembers(MainViewModel instance) {
    // Makes nine get() calls per injection, in this fixed order: user, setting, remote config,
    // favorite, billing, ads, other, notification, dynamic link. If the fourth one (favorite)
    // throws, the first three fields are already written and the last six are left untouched.
    injectUserRepository(instance, userRepositoryProvider.get());
    injectSettingRepository(instance, settingRepositoryProvider.get());
    injectRemoteConfigRepository(instance, remoteConfigRepositoryProvider.get());
    injectFavoriteRepository(instance, favoriteRepositoryProvider.get());
    injectBillingRepository(instance, billingRepositoryProvider.get());
    injectAdsRepository(instance, adsRepositoryProvider.get());
    injectOtherRepository(instance, otherRepositoryProvider.get());
    injectNotificationRepository(instance, notificationRepositoryProvider.get());
    injectDynamicLinkRepository(instance, dynamicLinkRepositoryProvider.get());
  }

  public static void injectUserRepository(MainViewModel instance, UserRepository userRepository) {
    // This is a direct field write from the same package, so MainViewModel must keep this field
    // and the other eight target fields non-private.
    instance.userRepository = userRepository;
  }

  public static void injectSettingRepository(MainViewModel instance,
      SettingRepository settingRepository) {
    instance.settingRepository = settingRepository;
  }

  public static void injectRemoteConfigRepository(MainViewModel instance,
      RemoteConfigRepository remoteConfigRepository) {
    instance.remoteConfigRepository = remoteConfigRepository;
  }

  public static void injectFavoriteRepository(MainViewModel instance,
      FavoriteRepository favoriteRepository) {
    instance.favoriteRepository = favoriteRepository;
  }

  public static void injectBillingRepository(MainViewModel instance,
      BillingRepository billingRepository) {
    instance.billingRepository = billingRepository;
  }

  public static void injectAdsRepository(MainViewModel instance, AdsRepository adsRepository) {
    // Like every setter here, this stores the given value as is, null included.
    instance.adsRepository = adsRepository;
  }

  public static void injectOtherRepository(MainViewModel instance,
      OtherRepository otherRepository) {
    instance.otherRepository = otherRepository;
  }

  public static void injectNotificationRepository(MainViewModel instance,
      NotificationRepository notificationRepository) {
    instance.notificationRepository = notificationRepository;
  }

  public static void injectDynamicLinkRepository(MainViewModel instance,
      DynamicLinkRepository dynamicLinkRepository) {
    // This is the last field written, so it is assigned only if all eight earlier providers
    // returned without throwing.
    instance.dynamicLinkRepository = dynamicLinkRepository;
  }
}

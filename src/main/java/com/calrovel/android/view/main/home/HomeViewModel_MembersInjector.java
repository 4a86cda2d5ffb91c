/*
 * Fills the nine dependency fields of an already constructed HomeViewModel from Dagger providers.
 * The constructor or the static create factory keeps the providers unchanged, and nothing is
 * fetched until injectMembers runs. That method calls each provider's get once and hands the
 * result to a matching static setter that writes one field. The setters are public, so other
 * wiring code can assign a single field directly without holding providers.
 */
package com.calrovel.android.view.main.home;

import com.calrovel.android.repository.AdsRepository;
import com.calrovel.android.repository.BillingRepository;
import com.calrovel.android.repository.NotificationRepository;
import com.calrovel.android.repository.OtherRepository;
import com.calrovel.android.repository.PostHogRepository;
import com.calrovel.android.repository.RemoteConfigRepository;
import com.calrovel.android.repository.SettingRepository;
import com.calrovel.android.repository.UserRepository;
import com.calrovel.android.utils.SimplePreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeViewModel_MembersInjector implements MembersInjector<HomeViewModel> {
  /**
   * Each provider is kept as given and resolved only inside injectMembers, so every injection call
   * asks the provider again and receives whatever it returns at that moment.
   */
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<RemoteConfigRepository> remoteConfigRepositoryProvider;

  private final Provider<SettingRepository> settingRepositoryProvider;

  private final Provider<OtherRepository> otherRepositoryProvider;

  private final Provider<NotificationRepository> notificationRepositoryProvider;

  private final Provider<AdsRepository> adsRepositoryProvider;

  private final Provider<SimplePreferences> simplePreferencesProvider;

  private final Provider<BillingRepository> billingRepositoryProvider;

  private final Provider<PostHogRepository> postHogRepositoryProvider;

  /**
   * No argument is checked here; a null provider goes unnoticed until injectMembers calls get on
   * it and throws NullPointerException.
   */
  public HomeViewModel_MembersInjector(Provider<UserRepository> userRepositoryProvider,
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider,
      Provider<SettingRepository> settingRepositoryProvider,
      Provider<OtherRepository> otherRepositoryProvider,
      Provider<NotificationRepository> notificationRepositoryProvider,
      Provider<AdsRepository> adsRepositoryProvider,
      Provider<SimplePreferences> simplePreferencesProvider,
      Provider<BillingRepository> billingRepositoryProvider,
      Provider<PostHogRepository> postHogRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.remoteConfigRepositoryProvider = remoteConfigRepositoryProvider;
    this.settingRepositoryProvider = settingRepositoryProvider;
    this.otherRepositoryProvider = otherRepositoryProvider;
    this.notificationRepositoryProvider = notificationRepositoryProvider;
    this.adsRepositoryProvider = adsRepositoryProvider;
    this.simplePreferencesProvider = simplePreferencesProvider;
    this.billingRepositoryProvider = billingRepositoryProvider;
    this.postHogRepositoryProvider = postHogRepositoryProvider;
  }

  /**
   * Static factory with the same parameter order as the constructor; it only returns a new
   * injector, so a caller may use either.
   */
  public static MembersInjector<HomeViewModel> create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider,
      Provider<SettingRepository> settingRepositoryProvider,
      Provider<OtherRepository> otherRepositoryProvider,
      Provider<NotificationRepository> notificationRepositoryProvider,
      Provider<AdsRepository> adsRepositoryProvider,
      Provider<SimplePreferences> simplePreferencesProvider,
      Provider<BillingRepository> billingRepositoryProvider,
      Provider<PostHogRepository> postHogRepositoryProvider) {
    return new HomeViewModel_MembersInjector(userRepositoryProvider, remoteConfigRepositoryProvider, settingRepositoryProvider, otherRepositoryProvider, notificationRepositoryProvider, adsRepositoryProvider, simplePreferencesProvider, billingRepositoryProvider, postHogRepositoryProvider);
  }

  /**
   * Runs on an instance that has already been built, so the view model's own constructor sees all
   * nine fields still unset; they are usable only after this method returns.
   */
  @Override
  public void injectMembers(HomeViewModel instance) {
    // Each argument is evaluated before its setter runs, so for a null instance this first get
    // still happens and the assignment then throws NullPointerException. If any get throws, fields
    // set by earlier lines stay assigned and later ones stay unset.
    injectUserRepository(instance, userRepositoryProvider.get());
    injectRemoteConfigRepository(instance, remoteConfigRepositoryProvider.get());
    injectSettingRepository(instance, settingRepositoryProvider.get());
    injectOtherRepository(instance, otherRepositoryProvider.get());
    injectNotificationRepository(instance, notificationRepositoryProvider.get());
    injectAdsRepository(instance, adsRepositoryProvider.get());
    injectSimplePreferences(instance, simplePreferencesProvider.get());
    injectBillingRepository(instance, billingRepositoryProvider.get());
    injectPostHogRepository(instance, postHogRepositoryProvider.get());
  }

  /**
   * Writes the field directly, so the field on HomeViewModel must not be private; this class
   * shares its package, so package-private access is enough.
   */
  public static void injectUserRepository(HomeViewModel instance, UserRepository userRepository) {
    instance.userRepository = userRepository;
  }

  public static void injectRemoteConfigRepository(HomeViewModel instance,
      RemoteConfigRepository remoteConfigRepository) {
    instance.remoteConfigRepository = remoteConfigRepository;
  }

  public static void injectSettingRepository(HomeViewModel instance,
      SettingRepository settingRepository) {
    instance.settingRepository = settingRepository;
  }

  public static void injectOtherRepository(HomeViewModel instance,
      OtherRepository otherRepository) {
    instance.otherRepository = otherRepository;
  }

  public static void injectNotificationRepository(HomeViewModel instance,
      NotificationRepository notificationRepository) {
    instance.notificationRepository = notificationRepository;
  }

  public static void injectAdsRepository(HomeViewModel instance, AdsRepository adsRepository) {
    instance.adsRepository = adsRepository;
  }

  /**
   * Like the other setters, this is a plain assignment with no null check, so passing null clears
   * the field.
   */
  public static void injectSimplePreferences(HomeViewModel instance,
      SimplePreferences simplePreferences) {
    instance.simplePreferences = simplePreferences;
  }

  public static void injectBillingRepository(HomeViewModel instance,
      BillingRepository billingRepository) {
    instance.billingRepository = billingRepository;
  }

  public static void injectPostHogRepository(HomeViewModel instance,
      PostHogRepository postHogRepository) {
    instance.postHogRepository = postHogRepository;
  }
}

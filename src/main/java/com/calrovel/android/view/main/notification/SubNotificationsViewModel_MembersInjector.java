/*
 * Fills four fields of an existing SubNotificationsViewModel: two repositories, a
 * SimplePreferences and a Gson instance. The Providers given to the constructor or create are
 * kept, and each injectMembers call reads one value from each and writes it into the matching
 * field through a static inject method. The view model therefore gets its JSON handling and stored
 * preferences from the same source as its repositories, not by making them itself.
 */
package com.calrovel.android.view.main.notification;

import com.google.gson.Gson;
import com.calrovel.android.repository.NotificationRepository;
import com.calrovel.android.repository.UserRepository;
import com.calrovel.android.utils.SimplePreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SubNotificationsViewModel_MembersInjector implements MembersInjector<SubNotificationsViewModel> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<NotificationRepository> notificationRepositoryProvider;

  private final Provider<SimplePreferences> simplePreferencesProvider;

  private final Provider<Gson> gsonProvider;

  public SubNotificationsViewModel_MembersInjector(Provider<UserRepository> userRepositoryProvider,
      Provider<NotificationRepository> notificationRepositoryProvider,
      Provider<SimplePreferences> simplePreferencesProvider, Provider<Gson> gsonProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.notificationRepositoryProvider = notificationRepositoryProvider;
    this.simplePreferencesProvider = simplePreferencesProvider;
    this.gsonProvider = gsonProvider;
  }

  public static MembersInjector<SubNotificationsViewModel> create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<NotificationRepository> notificationRepositoryProvider,
      Provider<SimplePreferences> simplePreferencesProvider, Provider<Gson> gsonProvider) {
    return new SubNotificationsViewModel_MembersInjector(userRepositoryProvider, notificationRepositoryProvider, simplePreferencesProvider, gsonProvider);
  }

  /**
   * Four Provider.get calls are made in field order; if the Gson Provider throws, the repositories
   * and preferences have already been assigned and the gson field stays unset.
   */
  @Override
  public void injectMembers(SubNotificationsViewModel instance) {
    injectUserRepository(instance, userRepositoryProvider.get());
    injectNotificationRepository(instance, notificationRepositoryProvider.get());
    injectSimplePreferences(instance, simplePreferencesProvider.get());
    injectGson(instance, gsonProvider.get());
  }

  public static void injectUserRepository(SubNotificationsViewModel instance,
      UserRepository userRepository) {
    instance.userRepository = userRepository;
  }

  public static void injectNotificationRepository(SubNotificationsViewModel instance,
      NotificationRepository notificationRepository) {
    instance.notificationRepository = notificationRepository;
  }

  /**
   * Assigns the object it is given and keeps no copy; the view model and whoever else holds it
   * share the same SimplePreferences.
   */
  public static void injectSimplePreferences(SubNotificationsViewModel instance,
      SimplePreferences simplePreferences) {
    instance.simplePreferences = simplePreferences;
  }

  /**
   * The Gson argument is stored as it is, so any type adapters or settings on it apply to the view
   * model's JSON work.
   */
  public static void injectGson(SubNotificationsViewModel instance, Gson gson) {
    instance.gson = gson;
  }
}

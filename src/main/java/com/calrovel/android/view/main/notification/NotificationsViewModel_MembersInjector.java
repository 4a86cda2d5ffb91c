/*
 * Assigns notificationRepository on a NotificationsViewModel that already exists. The provider
 * passed in is stored, and injectMembers takes one NotificationRepository from it and writes it
 * through injectNotificationRepository. That setter can also be called directly with a value.
 */
package com.calrovel.android.view.main.notification;

import com.calrovel.android.repository.NotificationRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills notificationRepository on an existing NotificationsViewModel and does not create it.
 */
public final class NotificationsViewModel_MembersInjector implements MembersInjector<NotificationsViewModel> {
  /**
   * Kept as a provider, so resolution waits until injection time.
   */
  private final Provider<NotificationRepository> notificationRepositoryProvider;

  public NotificationsViewModel_MembersInjector(Provider<NotificationRepository> notificationRepositoryProvider) {
    this.notificationRepositoryProvider = notificationRepositoryProvider;
  }

  /**
   * A static factory that matches the constructor.
   */
  public static MembersInjector<NotificationsViewModel> create(Provider<NotificationRepository> notificationRepositoryProvider) {
    return new NotificationsViewModel_MembersInjector(notificationRepositoryProvider);
  }

  /**
   * One provider request for each injected instance.
   */
  @Override
  public void injectMembers(NotificationsViewModel instance) {
    injectNotificationRepository(instance, notificationRepositoryProvider.get());
  }

  public static void injectNotificationRepository(NotificationsViewModel instance, NotificationRepository notificationRepository) {
    instance.notificationRepository = notificationRepository;
  }
}

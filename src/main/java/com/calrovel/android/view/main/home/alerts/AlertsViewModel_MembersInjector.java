/*
 * Writes the userRepository of an existing AlertsViewModel. Each injectMembers call takes a
 * repository from the stored provider and passes it to the static injectUserRepository, which
 * assigns the field.
 */
package com.calrovel.android.view.main.home.alerts;

import com.calrovel.android.repository.UserRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills userRepository on an existing AlertsViewModel and does not create it.
 */
public final class AlertsViewModel_MembersInjector implements MembersInjector<AlertsViewModel> {
  private final Provider<UserRepository> userRepositoryProvider;

  public AlertsViewModel_MembersInjector(Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  public static MembersInjector<AlertsViewModel> create(Provider<UserRepository> userRepositoryProvider) {
    return new AlertsViewModel_MembersInjector(userRepositoryProvider);
  }

  @Override
  public void injectMembers(AlertsViewModel instance) {
    // The provider is queried on every call, so it alone decides whether two view models share a
    // repository.
    injectUserRepository(instance, userRepositoryProvider.get());
  }

  public static void injectUserRepository(AlertsViewModel instance, UserRepository userRepository) {
    instance.userRepository = userRepository;
  }
}

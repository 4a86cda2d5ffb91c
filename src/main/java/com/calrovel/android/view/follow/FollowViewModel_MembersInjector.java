/*
 * Sets a FollowViewModel's userRepository from a Provider. injectMembers asks the provider for a
 * repository on each call and passes it to the static setter, which writes the field directly.
 */
package com.calrovel.android.view.follow;

import com.calrovel.android.repository.UserRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills userRepository on an existing FollowViewModel and does not create it.
 */
public final class FollowViewModel_MembersInjector implements MembersInjector<FollowViewModel> {
  private final Provider<UserRepository> userRepositoryProvider;

  public FollowViewModel_MembersInjector(Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  public static MembersInjector<FollowViewModel> create(Provider<UserRepository> userRepositoryProvider) {
    return new FollowViewModel_MembersInjector(userRepositoryProvider);
  }

  @Override
  public void injectMembers(FollowViewModel instance) {
    // get() runs on every injection, so whether instances are shared depends on the provider.
    injectUserRepository(instance, userRepositoryProvider.get());
  }

  /**
   * Static so a caller that already holds a repository can set it without a provider.
   */
  public static void injectUserRepository(FollowViewModel instance, UserRepository userRepository) {
    instance.userRepository = userRepository;
  }
}

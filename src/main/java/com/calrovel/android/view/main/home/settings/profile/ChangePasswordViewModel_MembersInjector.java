/*
 * Assigns userRepository on a ChangePasswordViewModel created elsewhere. The injector keeps its
 * provider until injectMembers, which requests a UserRepository from it and hands the field write
 * to the static setter.
 */
package com.calrovel.android.view.main.home.settings.profile;

import com.calrovel.android.repository.UserRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills userRepository on an existing ChangePasswordViewModel and does not create it.
 */
public final class ChangePasswordViewModel_MembersInjector implements MembersInjector<ChangePasswordViewModel> {
  /**
   * Not resolved at construction; a repository is requested only when an instance is injected.
   */
  private final Provider<UserRepository> userRepositoryProvider;

  public ChangePasswordViewModel_MembersInjector(Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  public static MembersInjector<ChangePasswordViewModel> create(Provider<UserRepository> userRepositoryProvider) {
    return new ChangePasswordViewModel_MembersInjector(userRepositoryProvider);
  }

  @Override
  public void injectMembers(ChangePasswordViewModel instance) {
    injectUserRepository(instance, userRepositoryProvider.get());
  }

  /**
   * Writes the field directly and overwrites any value already there.
   */
  public static void injectUserRepository(ChangePasswordViewModel instance, UserRepository userRepository) {
    instance.userRepository = userRepository;
  }
}

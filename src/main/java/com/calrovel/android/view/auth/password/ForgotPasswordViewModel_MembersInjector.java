/*
 * Dagger members injector for ForgotPasswordViewModel. create wraps a provider. injectMembers asks
 * that provider for a UserRepository each time and writes it into the view model through the
 * static injectUserRepository.
 */
package com.calrovel.android.view.auth.password;

import com.calrovel.android.repository.UserRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills userRepository on an existing ForgotPasswordViewModel and does not create it.
 */
public final class ForgotPasswordViewModel_MembersInjector implements MembersInjector<ForgotPasswordViewModel> {
  private final Provider<UserRepository> userRepositoryProvider;

  public ForgotPasswordViewModel_MembersInjector(Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  public static MembersInjector<ForgotPasswordViewModel> create(Provider<UserRepository> userRepositoryProvider) {
    return new ForgotPasswordViewModel_MembersInjector(userRepositoryProvider);
  }

  @Override
  public void injectMembers(ForgotPasswordViewModel instance) {
    // The provider is asked on every call, so whether instances are shared depends on the scope of
    // the binding.
    injectUserRepository(instance, userRepositoryProvider.get());
  }

  public static void injectUserRepository(ForgotPasswordViewModel instance, UserRepository userRepository) {
    // A plain field assignment, so the field must stay public and non-final on the view model.
    instance.userRepository = userRepository;
  }
}

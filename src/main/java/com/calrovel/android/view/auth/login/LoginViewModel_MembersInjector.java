/*
 * Gives a LoginViewModel its userRepository and postHogRepository. Two stored providers are asked
 * for values only when injectMembers runs, and each value is written into the field by a static
 * setter.
 */
package com.calrovel.android.view.auth.login;

import com.calrovel.android.repository.PostHogRepository;
import com.calrovel.android.repository.UserRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginViewModel_MembersInjector implements MembersInjector<LoginViewModel> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<PostHogRepository> postHogRepositoryProvider;

  public LoginViewModel_MembersInjector(Provider<UserRepository> userRepositoryProvider,
      Provider<PostHogRepository> postHogRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.postHogRepositoryProvider = postHogRepositoryProvider;
  }

  public static MembersInjector<LoginViewModel> create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<PostHogRepository> postHogRepositoryProvider) {
    return new LoginViewModel_MembersInjector(userRepositoryProvider, postHogRepositoryProvider);
  }

  /**
   * The user repository is fetched and set before the PostHog one. If the second get throws, the
   * first field is already assigned. A null from either provider is stored unchanged.
   */
  @Override
  public void injectMembers(LoginViewModel instance) {
    injectUserRepository(instance, userRepositoryProvider.get());
    injectPostHogRepository(instance, postHogRepositoryProvider.get());
  }

  public static void injectUserRepository(LoginViewModel instance,
      UserRepository userRepository) {
    instance.userRepository = userRepository;
  }

  public static void injectPostHogRepository(LoginViewModel instance,
      PostHogRepository postHogRepository) {
    instance.postHogRepository = postHogRepository;
  }
}

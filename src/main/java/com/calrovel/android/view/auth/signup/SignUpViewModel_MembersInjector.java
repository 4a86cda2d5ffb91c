/*
 * Sets the user, setting and PostHog repository fields on a SignUpViewModel. Providers are held
 * from construction, and nothing is fetched until injectMembers. That method gets one value from
 * each provider in turn and passes it to a static setter that assigns the field.
 */
package com.calrovel.android.view.auth.signup;

import com.calrovel.android.repository.PostHogRepository;
import com.calrovel.android.repository.SettingRepository;
import com.calrovel.android.repository.UserRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SignUpViewModel_MembersInjector implements MembersInjector<SignUpViewModel> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<SettingRepository> settingRepositoryProvider;

  private final Provider<PostHogRepository> postHogRepositoryProvider;

  public SignUpViewModel_MembersInjector(Provider<UserRepository> userRepositoryProvider,
      Provider<SettingRepository> settingRepositoryProvider,
      Provider<PostHogRepository> postHogRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.settingRepositoryProvider = settingRepositoryProvider;
    this.postHogRepositoryProvider = postHogRepositoryProvider;
  }

  public static MembersInjector<SignUpViewModel> create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<SettingRepository> settingRepositoryProvider,
      Provider<PostHogRepository> postHogRepositoryProvider) {
    return new SignUpViewModel_MembersInjector(userRepositoryProvider, settingRepositoryProvider, postHogRepositoryProvider);
  }

  /**
   * Runs in the order user, setting, PostHog. A throwing provider stops the sequence, leaving the
   * later fields as they were. Each call to this method asks the providers again.
   */
  @Override
  public void injectMembers(SignUpViewModel instance) {
    injectUserRepository(instance, userRepositoryProvider.get());
    injectSettingRepository(instance, settingRepositoryProvider.get());
    injectPostHogRepository(instance, postHogRepositoryProvider.get());
  }

  /**
   * These setters take the value directly, so they can be used without any provider. They need the
   * target fields to be at least package-visible.
   */
  public static void injectUserRepository(SignUpViewModel instance,
      UserRepository userRepository) {
    instance.userRepository = userRepository;
  }

  public static void injectSettingRepository(SignUpViewModel instance,
      SettingRepository settingRepository) {
    instance.settingRepository = settingRepository;
  }

  public static void injectPostHogRepository(SignUpViewModel instance,
      PostHogRepository postHogRepository) {
    instance.postHogRepository = postHogRepository;
  }
}

/*
 * Sets the user, setting, PostHog and dynamic-link repository fields on a WorkoutDetailViewModel.
 * The four providers are stored at construction and are not called until injectMembers. That
 * method then fetches one value per provider and hands each to a static setter that writes the
 * field directly.
 */
package com.calrovel.android.view.activity.workout;

import com.calrovel.android.repository.DynamicLinkRepository;
import com.calrovel.android.repository.PostHogRepository;
import com.calrovel.android.repository.SettingRepository;
import com.calrovel.android.repository.UserRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WorkoutDetailViewModel_MembersInjector implements MembersInjector<WorkoutDetailViewModel> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<SettingRepository> settingRepositoryProvider;

  private final Provider<PostHogRepository> postHogRepositoryProvider;

  private final Provider<DynamicLinkRepository> dynamicLinkRepositoryProvider;

  /**
   * Keeping providers instead of values means creating the injector does no work. Each later
   * injection fetches fresh from the providers.
   */
  public WorkoutDetailViewModel_MembersInjector(Provider<UserRepository> userRepositoryProvider,
      Provider<SettingRepository> settingRepositoryProvider,
      Provider<PostHogRepository> postHogRepositoryProvider,
      Provider<DynamicLinkRepository> dynamicLinkRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.settingRepositoryProvider = settingRepositoryProvider;
    this.postHogRepositoryProvider = postHogRepositoryProvider;
    this.dynamicLinkRepositoryProvider = dynamicLinkRepositoryProvider;
  }

  /**
   * Gives the same result as the constructor, with parameters in the same order, returned as a
   * MembersInjector.
   */
  public static MembersInjector<WorkoutDetailViewModel> create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<SettingRepository> settingRepositoryProvider,
      Provider<PostHogRepository> postHogRepositoryProvider,
      Provider<DynamicLinkRepository> dynamicLinkRepositoryProvider) {
    return new WorkoutDetailViewModel_MembersInjector(userRepositoryProvider, settingRepositoryProvider, postHogRepositoryProvider, dynamicLinkRepositoryProvider);
  }

  /**
   * The order is fixed: user, setting, PostHog, dynamic link. If a provider throws, only the
   * fields before it have been set on the instance. A null value is written as is.
   */
  @Override
  public void injectMembers(WorkoutDetailViewModel instance) {
    injectUserRepository(instance, userRepositoryProvider.get());
    injectSettingRepository(instance, settingRepositoryProvider.get());
    injectPostHogRepository(instance, postHogRepositoryProvider.get());
    injectDynamicLinkRepository(instance, dynamicLinkRepositoryProvider.get());
  }

  /**
   * Usable without a provider when a caller already has the repository. It only works because the
   * target field is reachable from this package.
   */
  public static void injectUserRepository(WorkoutDetailViewModel instance,
      UserRepository userRepository) {
    instance.userRepository = userRepository;
  }

  public static void injectSettingRepository(WorkoutDetailViewModel instance,
      SettingRepository settingRepository) {
    instance.settingRepository = settingRepository;
  }

  public static void injectPostHogRepository(WorkoutDetailViewModel instance,
      PostHogRepository postHogRepository) {
    instance.postHogRepository = postHogRepository;
  }

  public static void injectDynamicLinkRepository(WorkoutDetailViewModel instance,
      DynamicLinkRepository dynamicLinkRepository) {
    instance.dynamicLinkRepository = dynamicLinkRepository;
  }
}

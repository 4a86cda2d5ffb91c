/*
 * Completes a SettingsViewModel after construction by writing its UserRepository,
 * SettingRepository, FavoriteRepository and PostHogRepository fields. The four providers are held
 * from construction. Each injectMembers call asks them for values in that order and passes each
 * value to its static setter, which assigns one field. Because the setters are public and static,
 * a caller can set any one field alone without building the injector.
 */
package com.calrovel.android.view.main.home.settings;

import com.calrovel.android.repository.FavoriteRepository;
import com.calrovel.android.repository.PostHogRepository;
import com.calrovel.android.repository.SettingRepository;
import com.calrovel.android.repository.UserRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingsViewModel_MembersInjector implements MembersInjector<SettingsViewModel> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<SettingRepository> settingRepositoryProvider;

  private final Provider<FavoriteRepository> favoriteRepositoryProvider;

  private final Provider<PostHogRepository> postHogRepositoryProvider;

  /**
   * Argument order must match create. Since all four provider types differ, a swap fails to
   * compile.
   */
  public SettingsViewModel_MembersInjector(Provider<UserRepository> userRepositoryProvider,
      Provider<SettingRepository> settingRepositoryProvider,
      Provider<FavoriteRepository> favoriteRepositoryProvider,
      Provider<PostHogRepository> postHogRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.settingRepositoryProvider = settingRepositoryProvider;
    this.favoriteRepositoryProvider = favoriteRepositoryProvider;
    this.postHogRepositoryProvider = postHogRepositoryProvider;
  }

  public static MembersInjector<SettingsViewModel> create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<SettingRepository> settingRepositoryProvider,
      Provider<FavoriteRepository> favoriteRepositoryProvider,
      Provider<PostHogRepository> postHogRepositoryProvider) {
    return new SettingsViewModel_MembersInjector(userRepositoryProvider, settingRepositoryProvider, favoriteRepositoryProvider, postHogRepositoryProvider);
  }

  @Override
  public void injectMembers(SettingsViewModel instance) {
    // Four get() calls happen per instance. If the third one throws, the user and setting fields
    // are already replaced, while the favorite and PostHog fields keep their prior values.
    injectUserRepository(instance, userRepositoryProvider.get());
    injectSettingRepository(instance, settingRepositoryProvider.get());
    injectFavoriteRepository(instance, favoriteRepositoryProvider.get());
    injectPostHogRepository(instance, postHogRepositoryProvider.get());
  }

  public static void injectUserRepository(SettingsViewModel instance,
      UserRepository userRepository) {
    // A direct write with no null check. The field must be reachable from this package.
    instance.userRepository = userRepository;
  }

  public static void injectSettingRepository(SettingsViewModel instance,
      SettingRepository settingRepository) {
    instance.settingRepository = settingRepository;
  }

  public static void injectFavoriteRepository(SettingsViewModel instance,
      FavoriteRepository favoriteRepository) {
    instance.favoriteRepository = favoriteRepository;
  }

  public static void injectPostHogRepository(SettingsViewModel instance,
      PostHogRepository postHogRepository) {
    instance.postHogRepository = postHogRepository;
  }
}

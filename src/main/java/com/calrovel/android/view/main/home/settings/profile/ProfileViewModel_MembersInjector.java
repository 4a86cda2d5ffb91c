/*
 * Fills the four repository fields of a ProfileViewModel that already exists, rather than passing
 * them through its constructor. The constructor or create keeps one Provider per field, and
 * injectMembers asks each Provider for a value and hands it to the matching static inject method,
 * which assigns it straight to the field. The only state held is the four final Provider
 * references, so one injector can fill any number of ProfileViewModel instances.
 */
package com.calrovel.android.view.main.home.settings.profile;

import com.calrovel.android.repository.FavoriteRepository;
import com.calrovel.android.repository.FunctionRepository;
import com.calrovel.android.repository.PostHogRepository;
import com.calrovel.android.repository.UserRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProfileViewModel_MembersInjector implements MembersInjector<ProfileViewModel> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<FavoriteRepository> favoriteRepositoryProvider;

  private final Provider<FunctionRepository> functionRepositoryProvider;

  private final Provider<PostHogRepository> postHogRepositoryProvider;

  public ProfileViewModel_MembersInjector(Provider<UserRepository> userRepositoryProvider,
      Provider<FavoriteRepository> favoriteRepositoryProvider,
      Provider<FunctionRepository> functionRepositoryProvider,
      Provider<PostHogRepository> postHogRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.favoriteRepositoryProvider = favoriteRepositoryProvider;
    this.functionRepositoryProvider = functionRepositoryProvider;
    this.postHogRepositoryProvider = postHogRepositoryProvider;
  }

  /**
   * Only forwards its arguments to the constructor in the same order; because the four Provider
   * type arguments all differ, passing them in the wrong order fails to compile.
   */
  public static MembersInjector<ProfileViewModel> create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<FavoriteRepository> favoriteRepositoryProvider,
      Provider<FunctionRepository> functionRepositoryProvider,
      Provider<PostHogRepository> postHogRepositoryProvider) {
    return new ProfileViewModel_MembersInjector(userRepositoryProvider, favoriteRepositoryProvider, functionRepositoryProvider, postHogRepositoryProvider);
  }

  /**
   * Calls get on each Provider once per call, in user, favorite, function, PostHog order; if one
   * get throws, the fields assigned before it keep their new values and the later fields are left
   * as they were.
   */
  @Override
  public void injectMembers(ProfileViewModel instance) {
    injectUserRepository(instance, userRepositoryProvider.get());
    injectFavoriteRepository(instance, favoriteRepositoryProvider.get());
    injectFunctionRepository(instance, functionRepositoryProvider.get());
    injectPostHogRepository(instance, postHogRepositoryProvider.get());
  }

  /**
   * Assigns the field directly, so ProfileViewModel must keep this field non-private within this
   * package; the static form lets a caller set one field without going through a Provider.
   */
  public static void injectUserRepository(ProfileViewModel instance, UserRepository userRepository) {
    instance.userRepository = userRepository;
  }

  public static void injectFavoriteRepository(ProfileViewModel instance,
      FavoriteRepository favoriteRepository) {
    instance.favoriteRepository = favoriteRepository;
  }

  public static void injectFunctionRepository(ProfileViewModel instance,
      FunctionRepository functionRepository) {
    instance.functionRepository = functionRepository;
  }

  public static void injectPostHogRepository(ProfileViewModel instance,
      PostHogRepository postHogRepository) {
    instance.postHogRepository = postHogRepository;
  }
}

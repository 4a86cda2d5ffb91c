/*
 * Assigns a FollowHorsesViewModel's user, favorite and PostHog repository fields through Dagger's
 * MembersInjector contract. The constructor or create stores the three providers once. Each
 * injectMembers call takes one value from each provider and hands it to a static setter that
 * writes the field.
 */
package com.calrovel.android.view.follow.horses;

import com.calrovel.android.repository.FavoriteRepository;
import com.calrovel.android.repository.PostHogRepository;
import com.calrovel.android.repository.UserRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FollowHorsesViewModel_MembersInjector implements MembersInjector<FollowHorsesViewModel> {
  /**
   * Neither the constructor nor create checks for null. A null provider only fails, with a
   * NullPointerException, when injectMembers calls get() on it.
   */
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<FavoriteRepository> favoriteRepositoryProvider;

  private final Provider<PostHogRepository> postHogRepositoryProvider;

  public FollowHorsesViewModel_MembersInjector(Provider<UserRepository> userRepositoryProvider,
      Provider<FavoriteRepository> favoriteRepositoryProvider,
      Provider<PostHogRepository> postHogRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.favoriteRepositoryProvider = favoriteRepositoryProvider;
    this.postHogRepositoryProvider = postHogRepositoryProvider;
  }

  public static MembersInjector<FollowHorsesViewModel> create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<FavoriteRepository> favoriteRepositoryProvider,
      Provider<PostHogRepository> postHogRepositoryProvider) {
    return new FollowHorsesViewModel_MembersInjector(userRepositoryProvider, favoriteRepositoryProvider, postHogRepositoryProvider);
  }

  @Override
  public void injectMembers(FollowHorsesViewModel instance) {
    // Fields are set in this order. If one get() throws, the earlier fields stay assigned and the
    // later ones keep their old values.
    injectUserRepository(instance, userRepositoryProvider.get());
    injectFavoriteRepository(instance, favoriteRepositoryProvider.get());
    injectPostHogRepository(instance, postHogRepositoryProvider.get());
  }

  public static void injectUserRepository(FollowHorsesViewModel instance,
      UserRepository userRepository) {
    // This is a plain field write from this package, so the field must not be private. The value
    // is stored without a null check.
    instance.userRepository = userRepository;
  }

  public static void injectFavoriteRepository(FollowHorsesViewModel instance,
      FavoriteRepository favoriteRepository) {
    instance.favoriteRepository = favoriteRepository;
  }

  public static void injectPostHogRepository(FollowHorsesViewModel instance,
      PostHogRepository postHogRepository) {
    instance.postHogRepository = postHogRepository;
  }
}

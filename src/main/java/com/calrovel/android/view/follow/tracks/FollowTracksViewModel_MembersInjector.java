/*
 * Injects the user and favorite repository fields of a FollowTracksViewModel through Dagger's
 * MembersInjector. Each of the two providers given at construction is asked once per injectMembers
 * call, and static setters assign the results to the fields directly.
 */
package com.calrovel.android.view.follow.tracks;

import com.calrovel.android.repository.FavoriteRepository;
import com.calrovel.android.repository.UserRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FollowTracksViewModel_MembersInjector implements MembersInjector<FollowTracksViewModel> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<FavoriteRepository> favoriteRepositoryProvider;

  public FollowTracksViewModel_MembersInjector(Provider<UserRepository> userRepositoryProvider,
      Provider<FavoriteRepository> favoriteRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.favoriteRepositoryProvider = favoriteRepositoryProvider;
  }

  public static MembersInjector<FollowTracksViewModel> create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<FavoriteRepository> favoriteRepositoryProvider) {
    return new FollowTracksViewModel_MembersInjector(userRepositoryProvider, favoriteRepositoryProvider);
  }

  @Override
  public void injectMembers(FollowTracksViewModel instance) {
    // The user repository is fetched and set before the favorite one. An exception from the first
    // get() leaves both fields as they were.
    injectUserRepository(instance, userRepositoryProvider.get());
    injectFavoriteRepository(instance, favoriteRepositoryProvider.get());
  }

  public static void injectUserRepository(FollowTracksViewModel instance,
      UserRepository userRepository) {
    instance.userRepository = userRepository;
  }

  public static void injectFavoriteRepository(FollowTracksViewModel instance,
      FavoriteRepository favoriteRepository) {
    // Assigns even a null value, since no check is made.
    instance.favoriteRepository = favoriteRepository;
  }
}

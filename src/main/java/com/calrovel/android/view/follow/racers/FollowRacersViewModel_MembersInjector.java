/*
 * Sets the user, favorite and PostHog repository fields of a FollowRacersViewModel under Dagger's
 * MembersInjector contract. The three providers are kept for the injector's lifetime.
 * injectMembers asks each for one value per call and routes it through a static setter. Those
 * setters can also be called alone to assign a single field from a ready value.
 */
package com.calrovel.android.view.follow.racers;

import com.calrovel.android.repository.FavoriteRepository;
import com.calrovel.android.repository.PostHogRepository;
import com.calrovel.android.repository.UserRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FollowRacersViewModel_MembersInjector implements MembersInjector<FollowRacersViewModel> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<FavoriteRepository> favoriteRepositoryProvider;

  private final Provider<PostHogRepository> postHogRepositoryProvider;

  public FollowRacersViewModel_MembersInjector(Provider<UserRepository> userRepositoryProvider,
      Provider<FavoriteRepository> favoriteRepositoryProvider,
      Provider<PostHogRepository> postHogRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.favoriteRepositoryProvider = favoriteRepositoryProvider;
    this.postHogRepositoryProvider = postHogRepositoryProvider;
  }

  public static MembersInjector<FollowRacersViewModel> create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<FavoriteRepository> favoriteRepositoryProvider,
      Provider<PostHogRepository> postHogRepositoryProvider) {
    // create does the same as calling the constructor, and neither validates its arguments.
    return new FollowRacersViewModel_MembersInjector(userRepositoryProvider, favoriteRepositoryProvider, postHogRepositoryProvider);
  }

  @Override
  public void injectMembers(FollowRacersViewModel instance) {
    // There is one get() per provider per call, in this order, so a provider that throws leaves
    // the fields after it unset by this call.
    injectUserRepository(instance, userRepositoryProvider.get());
    injectFavoriteRepository(instance, favoriteRepositoryProvider.get());
    injectPostHogRepository(instance, postHogRepositoryProvider.get());
  }

  public static void injectUserRepository(FollowRacersViewModel instance,
      UserRepository userRepository) {
    // Writes the field directly from this package, which requires FollowRacersViewModel to keep it
    // non-private.
    instance.userRepository = userRepository;
  }

  public static void injectFavoriteRepository(FollowRacersViewModel instance,
      FavoriteRepository favoriteRepository) {
    instance.favoriteRepository = favoriteRepository;
  }

  public static void injectPostHogRepository(FollowRacersViewModel instance,
      PostHogRepository postHogRepository) {
    instance.postHogRepository = postHogRepository;
  }
}

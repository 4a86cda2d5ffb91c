/*
 * Sets the UserRepository and OtherRepository fields of an already built SearchTracksViewModel.
 * Each injectMembers call takes one value from each stored provider and writes it through the
 * static setters below.
 */
package com.calrovel.android.view.main.home.search.tracks;

import com.calrovel.android.repository.OtherRepository;
import com.calrovel.android.repository.UserRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchTracksViewModel_MembersInjector implements MembersInjector<SearchTracksViewModel> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<OtherRepository> otherRepositoryProvider;

  /**
   * The providers are not checked here. A null one fails with NullPointerException on its first
   * get().
   */
  public SearchTracksViewModel_MembersInjector(Provider<UserRepository> userRepositoryProvider,
      Provider<OtherRepository> otherRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.otherRepositoryProvider = otherRepositoryProvider;
  }

  public static MembersInjector<SearchTracksViewModel> create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<OtherRepository> otherRepositoryProvider) {
    return new SearchTracksViewModel_MembersInjector(userRepositoryProvider, otherRepositoryProvider);
  }

  @Override
  public void injectMembers(SearchTracksViewModel instance) {
    // UserRepository is fetched and stored before OtherRepository is asked for. A failure in the
    // second get() therefore leaves the first field set.
    injectUserRepository(instance, userRepositoryProvider.get());
    injectOtherRepository(instance, otherRepositoryProvider.get());
  }

  public static void injectUserRepository(SearchTracksViewModel instance,
      UserRepository userRepository) {
    // There is no null check, so a null value is stored as given.
    instance.userRepository = userRepository;
  }

  public static void injectOtherRepository(SearchTracksViewModel instance,
      OtherRepository otherRepository) {
    instance.otherRepository = otherRepository;
  }
}

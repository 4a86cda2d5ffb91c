/*
 * Injects UserRepository, OtherRepository and PostHogRepository into a SearchRacersViewModel that
 * has already been constructed. create and the constructor take the same three providers in the
 * same order. injectMembers pulls one value from each provider and hands it to the matching static
 * setter, which writes the field directly.
 */
package com.calrovel.android.view.main.home.search.racers;

import com.calrovel.android.repository.OtherRepository;
import com.calrovel.android.repository.PostHogRepository;
import com.calrovel.android.repository.UserRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * The only state is the three final providers, so the injector never changes after construction.
 */
public final class SearchRacersViewModel_MembersInjector implements MembersInjector<SearchRacersViewModel> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<OtherRepository> otherRepositoryProvider;

  private final Provider<PostHogRepository> postHogRepositoryProvider;

  public SearchRacersViewModel_MembersInjector(Provider<UserRepository> userRepositoryProvider,
      Provider<OtherRepository> otherRepositoryProvider,
      Provider<PostHogRepository> postHogRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.otherRepositoryProvider = otherRepositoryProvider;
    this.postHogRepositoryProvider = postHogRepositoryProvider;
  }

  public static MembersInjector<SearchRacersViewModel> create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<OtherRepository> otherRepositoryProvider,
      Provider<PostHogRepository> postHogRepositoryProvider) {
    return new SearchRacersViewModel_MembersInjector(userRepositoryProvider, otherRepositoryProvider, postHogRepositoryProvider);
  }

  @Override
  public void injectMembers(SearchRacersViewModel instance) {
    // Calls follow the field order. If a get() throws, only the fields before it have been
    // replaced.
    injectUserRepository(instance, userRepositoryProvider.get());
    injectOtherRepository(instance, otherRepositoryProvider.get());
    injectPostHogRepository(instance, postHogRepositoryProvider.get());
  }

  public static void injectUserRepository(SearchRacersViewModel instance,
      UserRepository userRepository) {
    // The target field is written directly rather than through a setter, so it cannot be private
    // in the view model.
    instance.userRepository = userRepository;
  }

  public static void injectOtherRepository(SearchRacersViewModel instance,
      OtherRepository otherRepository) {
    instance.otherRepository = otherRepository;
  }

  public static void injectPostHogRepository(SearchRacersViewModel instance,
      PostHogRepository postHogRepository) {
    instance.postHogRepository = postHogRepository;
  }
}

/*
 * Fills the repository fields of an already built SearchViewModel through Dagger's MembersInjector
 * contract. The three providers are kept from construction, and each injectMembers call asks every
 * one of them for a value and writes it into the matching field. The static inject methods each do
 * one field write, so a single field can be set without an injector.
 */
package com.calrovel.android.view.main.home.search;

import com.calrovel.android.repository.OtherRepository;
import com.calrovel.android.repository.PostHogRepository;
import com.calrovel.android.repository.RacingNewsRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchViewModel_MembersInjector implements MembersInjector<SearchViewModel> {
  private final Provider<OtherRepository> otherRepositoryProvider;

  private final Provider<RacingNewsRepository> racingNewsRepositoryProvider;

  private final Provider<PostHogRepository> postHogRepositoryProvider;

  public SearchViewModel_MembersInjector(Provider<OtherRepository> otherRepositoryProvider,
      Provider<RacingNewsRepository> racingNewsRepositoryProvider,
      Provider<PostHogRepository> postHogRepositoryProvider) {
    this.otherRepositoryProvider = otherRepositoryProvider;
    this.racingNewsRepositoryProvider = racingNewsRepositoryProvider;
    this.postHogRepositoryProvider = postHogRepositoryProvider;
  }

  public static MembersInjector<SearchViewModel> create(
      Provider<OtherRepository> otherRepositoryProvider,
      Provider<RacingNewsRepository> racingNewsRepositoryProvider,
      Provider<PostHogRepository> postHogRepositoryProvider) {
    return new SearchViewModel_MembersInjector(otherRepositoryProvider, racingNewsRepositoryProvider, postHogRepositoryProvider);
  }

  @Override
  public void injectMembers(SearchViewModel instance) {
    // Values are fetched at injection time, in field order. If one get() throws, the fields
    // written before it stay set and the later ones are left as they were.
    injectOtherRepository(instance, otherRepositoryProvider.get());
    injectRacingNewsRepository(instance, racingNewsRepositoryProvider.get());
    injectPostHogRepository(instance, postHogRepositoryProvider.get());
  }

  public static void injectOtherRepository(SearchViewModel instance,
      OtherRepository otherRepository) {
    // This is a direct write, so the field must stay visible to this package. A null value is
    // stored without a check.
    instance.otherRepository = otherRepository;
  }

  public static void injectRacingNewsRepository(SearchViewModel instance,
      RacingNewsRepository racingNewsRepository) {
    instance.racingNewsRepository = racingNewsRepository;
  }

  public static void injectPostHogRepository(SearchViewModel instance,
      PostHogRepository postHogRepository) {
    instance.postHogRepository = postHogRepository;
  }
}

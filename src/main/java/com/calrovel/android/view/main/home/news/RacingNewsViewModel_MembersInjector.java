/*
 * Sets the single RacingNewsRepository field of an already built RacingNewsViewModel and fetches
 * it from the stored provider each time injectMembers is called.
 */
package com.calrovel.android.view.main.home.news;

import com.calrovel.android.repository.RacingNewsRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RacingNewsViewModel_MembersInjector implements MembersInjector<RacingNewsViewModel> {
  private final Provider<RacingNewsRepository> racingNewsRepositoryProvider;

  public RacingNewsViewModel_MembersInjector(
      Provider<RacingNewsRepository> racingNewsRepositoryProvider) {
    this.racingNewsRepositoryProvider = racingNewsRepositoryProvider;
  }

  public static MembersInjector<RacingNewsViewModel> create(
      Provider<RacingNewsRepository> racingNewsRepositoryProvider) {
    return new RacingNewsViewModel_MembersInjector(racingNewsRepositoryProvider);
  }

  @Override
  public void injectMembers(RacingNewsViewModel instance) {
    // A second injectMembers call on the same instance fetches again and overwrites the field with
    // whatever the provider now returns.
    injectRacingNewsRepository(instance, racingNewsRepositoryProvider.get());
  }

  public static void injectRacingNewsRepository(RacingNewsViewModel instance,
      RacingNewsRepository racingNewsRepository) {
    // The field must be visible from this package.
    instance.racingNewsRepository = racingNewsRepository;
  }
}

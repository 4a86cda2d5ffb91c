/*
 * Sets the entryRepository of a BuyPastPerformanceTracksViewModel that already exists. The
 * provider given to the constructor, or to create, is kept. Each injectMembers call takes one
 * repository from it and hands it to the static injectEntryRepository, which assigns the field
 * directly.
 */
package com.calrovel.android.view.main.home.pp.buy;

import com.calrovel.android.repository.EntryRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills entryRepository on an existing BuyPastPerformanceTracksViewModel and does not create it.
 */
public final class BuyPastPerformanceTracksViewModel_MembersInjector implements MembersInjector<BuyPastPerformanceTracksViewModel> {
  private final Provider<EntryRepository> entryRepositoryProvider;

  public BuyPastPerformanceTracksViewModel_MembersInjector(Provider<EntryRepository> entryRepositoryProvider) {
    this.entryRepositoryProvider = entryRepositoryProvider;
  }

  public static MembersInjector<BuyPastPerformanceTracksViewModel> create(Provider<EntryRepository> entryRepositoryProvider) {
    return new BuyPastPerformanceTracksViewModel_MembersInjector(entryRepositoryProvider);
  }

  @Override
  public void injectMembers(BuyPastPerformanceTracksViewModel instance) {
    // The provider is asked again on every call, so sharing depends on it.
    injectEntryRepository(instance, entryRepositoryProvider.get());
  }

  /**
   * Usable on its own when the caller already has the repository.
   */
  public static void injectEntryRepository(BuyPastPerformanceTracksViewModel instance, EntryRepository entryRepository) {
    instance.entryRepository = entryRepository;
  }
}

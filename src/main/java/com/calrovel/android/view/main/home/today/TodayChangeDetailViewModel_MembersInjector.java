/*
 * Puts an OtherRepository into a TodayChangeDetailViewModel that already exists. The provider
 * given to the constructor or to create is kept, and injectMembers draws one value from it and
 * hands that value to injectOtherRepository.
 */
package com.calrovel.android.view.main.home.today;

import com.calrovel.android.repository.OtherRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills otherRepository on an existing TodayChangeDetailViewModel and does not create it.
 */
public final class TodayChangeDetailViewModel_MembersInjector implements MembersInjector<TodayChangeDetailViewModel> {
  private final Provider<OtherRepository> otherRepositoryProvider;

  public TodayChangeDetailViewModel_MembersInjector(Provider<OtherRepository> otherRepositoryProvider) {
    this.otherRepositoryProvider = otherRepositoryProvider;
  }

  /**
   * Equivalent to calling the constructor.
   */
  public static MembersInjector<TodayChangeDetailViewModel> create(Provider<OtherRepository> otherRepositoryProvider) {
    return new TodayChangeDetailViewModel_MembersInjector(otherRepositoryProvider);
  }

  @Override
  public void injectMembers(TodayChangeDetailViewModel instance) {
    injectOtherRepository(instance, otherRepositoryProvider.get());
  }

  /**
   * A plain write to the lateinit property's backing field, replacing any earlier value.
   */
  public static void injectOtherRepository(TodayChangeDetailViewModel instance, OtherRepository otherRepository) {
    instance.otherRepository = otherRepository;
  }
}

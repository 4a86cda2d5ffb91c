/*
 * Supplies otherRepository to a TodayChangesViewModel built elsewhere. injectMembers is the step
 * that fetches from the held provider and stores the result through the static setter.
 */
package com.calrovel.android.view.main.home.today;

import com.calrovel.android.repository.OtherRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills otherRepository on an existing TodayChangesViewModel and does not create it.
 */
public final class TodayChangesViewModel_MembersInjector implements MembersInjector<TodayChangesViewModel> {
  /**
   * Held unresolved until an instance is injected.
   */
  private final Provider<OtherRepository> otherRepositoryProvider;

  public TodayChangesViewModel_MembersInjector(Provider<OtherRepository> otherRepositoryProvider) {
    this.otherRepositoryProvider = otherRepositoryProvider;
  }

  public static MembersInjector<TodayChangesViewModel> create(Provider<OtherRepository> otherRepositoryProvider) {
    return new TodayChangesViewModel_MembersInjector(otherRepositoryProvider);
  }

  /**
   * Fetches first, then assigns: get runs before the instance is touched, so if get throws, the
   * field keeps its prior state.
   */
  @Override
  public void injectMembers(TodayChangesViewModel instance) {
    injectOtherRepository(instance, otherRepositoryProvider.get());
  }

  public static void injectOtherRepository(TodayChangesViewModel instance, OtherRepository otherRepository) {
    instance.otherRepository = otherRepository;
  }
}

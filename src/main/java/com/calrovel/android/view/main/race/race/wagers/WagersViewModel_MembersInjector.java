/*
 * Writes otherRepository into a WagersViewModel that already exists. The constructor only stores
 * the provider, and injectMembers later asks it for one value and sets the field through the
 * static setter.
 */
package com.calrovel.android.view.main.race.race.wagers;

import com.calrovel.android.repository.OtherRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills otherRepository on an existing WagersViewModel and does not create it.
 */
public final class WagersViewModel_MembersInjector implements MembersInjector<WagersViewModel> {
  /**
   * Unresolved until injectMembers runs.
   */
  private final Provider<OtherRepository> otherRepositoryProvider;

  public WagersViewModel_MembersInjector(Provider<OtherRepository> otherRepositoryProvider) {
    this.otherRepositoryProvider = otherRepositoryProvider;
  }

  public static MembersInjector<WagersViewModel> create(Provider<OtherRepository> otherRepositoryProvider) {
    return new WagersViewModel_MembersInjector(otherRepositoryProvider);
  }

  @Override
  public void injectMembers(WagersViewModel instance) {
    injectOtherRepository(instance, otherRepositoryProvider.get());
  }

  /**
   * Sets the lateinit property's exposed backing field directly, overwriting any previous value.
   */
  public static void injectOtherRepository(WagersViewModel instance, OtherRepository otherRepository) {
    instance.otherRepository = otherRepository;
  }
}

/*
 * Writes otherRepository into a GlossaryViewModel built elsewhere. The provider is kept from
 * construction, and each injectMembers call takes one value from it and passes that value to the
 * static setter.
 */
package com.calrovel.android.view.main.home.settings.glossary;

import com.calrovel.android.repository.OtherRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills otherRepository on an existing GlossaryViewModel and does not create it.
 */
public final class GlossaryViewModel_MembersInjector implements MembersInjector<GlossaryViewModel> {
  private final Provider<OtherRepository> otherRepositoryProvider;

  public GlossaryViewModel_MembersInjector(Provider<OtherRepository> otherRepositoryProvider) {
    this.otherRepositoryProvider = otherRepositoryProvider;
  }

  public static MembersInjector<GlossaryViewModel> create(Provider<OtherRepository> otherRepositoryProvider) {
    return new GlossaryViewModel_MembersInjector(otherRepositoryProvider);
  }

  /**
   * Calls get on the provider once for each instance injected.
   */
  @Override
  public void injectMembers(GlossaryViewModel instance) {
    injectOtherRepository(instance, otherRepositoryProvider.get());
  }

  /**
   * The Kotlin lateinit property exposes its backing field, so this plain write sets it and
   * replaces any earlier value.
   */
  public static void injectOtherRepository(GlossaryViewModel instance, OtherRepository otherRepository) {
    instance.otherRepository = otherRepository;
  }
}

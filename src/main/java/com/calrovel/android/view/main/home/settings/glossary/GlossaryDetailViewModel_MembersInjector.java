/*
 * Fills the otherRepository of an existing GlossaryDetailViewModel. create and the constructor
 * store the provider. injectMembers takes one repository from it per call and passes it to
 * injectOtherRepository, which writes the field.
 */
package com.calrovel.android.view.main.home.settings.glossary;

import com.calrovel.android.repository.OtherRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills otherRepository on an existing GlossaryDetailViewModel and does not create it.
 */
public final class GlossaryDetailViewModel_MembersInjector implements MembersInjector<GlossaryDetailViewModel> {
  private final Provider<OtherRepository> otherRepositoryProvider;

  public GlossaryDetailViewModel_MembersInjector(Provider<OtherRepository> otherRepositoryProvider) {
    this.otherRepositoryProvider = otherRepositoryProvider;
  }

  public static MembersInjector<GlossaryDetailViewModel> create(Provider<OtherRepository> otherRepositoryProvider) {
    return new GlossaryDetailViewModel_MembersInjector(otherRepositoryProvider);
  }

  @Override
  public void injectMembers(GlossaryDetailViewModel instance) {
    // A new get() on each injection, so the provider decides whether view models share one
    // repository.
    injectOtherRepository(instance, otherRepositoryProvider.get());
  }

  /**
   * Static, so a caller can set the field without going through a provider.
   */
  public static void injectOtherRepository(GlossaryDetailViewModel instance, OtherRepository otherRepository) {
    instance.otherRepository = otherRepository;
  }
}

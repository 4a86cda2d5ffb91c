/*
 * Assigns otherRepository on a WebViewModel built elsewhere. The kept provider is queried once in
 * each injectMembers call, and the result goes through the static setter, which callers may also
 * use directly.
 */
package com.calrovel.android.view.main.web;

import com.calrovel.android.repository.OtherRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills otherRepository on an existing WebViewModel and does not create it.
 */
public final class WebViewModel_MembersInjector implements MembersInjector<WebViewModel> {
  /**
   * Stored as given; no repository is fetched at construction.
   */
  private final Provider<OtherRepository> otherRepositoryProvider;

  public WebViewModel_MembersInjector(Provider<OtherRepository> otherRepositoryProvider) {
    this.otherRepositoryProvider = otherRepositoryProvider;
  }

  /**
   * The same as calling the constructor.
   */
  public static MembersInjector<WebViewModel> create(Provider<OtherRepository> otherRepositoryProvider) {
    return new WebViewModel_MembersInjector(otherRepositoryProvider);
  }

  @Override
  public void injectMembers(WebViewModel instance) {
    injectOtherRepository(instance, otherRepositoryProvider.get());
  }

  public static void injectOtherRepository(WebViewModel instance, OtherRepository otherRepository) {
    instance.otherRepository = otherRepository;
  }
}

/*
 * Injects a UserRepository and an OtherRepository into an existing AdsViewModel. The providers are
 * stored at construction, and each is read once per injectMembers call, user repository first,
 * with the results written through the static setters.
 */
package com.calrovel.android.view.main.home.ads;

import com.calrovel.android.repository.OtherRepository;
import com.calrovel.android.repository.UserRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AdsViewModel_MembersInjector implements MembersInjector<AdsViewModel> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<OtherRepository> otherRepositoryProvider;

  public AdsViewModel_MembersInjector(Provider<UserRepository> userRepositoryProvider,
      Provider<OtherRepository> otherRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.otherRepositoryProvider = otherRepositoryProvider;
  }

  public static MembersInjector<AdsViewModel> create(Provider<UserRepository> userRepositoryProvider,
      Provider<OtherRepository> otherRepositoryProvider) {
    return new AdsViewModel_MembersInjector(userRepositoryProvider, otherRepositoryProvider);
  }

  @Override
  public void injectMembers(AdsViewModel instance) {
    // If this get throws, otherRepository is never fetched or set; if instance is null, this get
    // still runs before the assignment throws.
    injectUserRepository(instance, userRepositoryProvider.get());
    injectOtherRepository(instance, otherRepositoryProvider.get());
  }

  /**
   * Plain field write; null is stored as given.
   */
  public static void injectUserRepository(AdsViewModel instance, UserRepository userRepository) {
    instance.userRepository = userRepository;
  }

  public static void injectOtherRepository(AdsViewModel instance, OtherRepository otherRepository) {
    instance.otherRepository = otherRepository;
  }
}

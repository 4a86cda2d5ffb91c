/*
 * Sets the userRepository and remoteConfigRepository fields of an EntryRaceDetailView. The view is
 * created elsewhere, and this injector only fills those fields afterwards, fetching from its two
 * providers when injectMembers is called.
 */
package com.calrovel.android.view.custom;

import com.calrovel.android.repository.RemoteConfigRepository;
import com.calrovel.android.repository.UserRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EntryRaceDetailView_MembersInjector implements MembersInjector<EntryRaceDetailView> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<RemoteConfigRepository> remoteConfigRepositoryProvider;

  public EntryRaceDetailView_MembersInjector(Provider<UserRepository> userRepositoryProvider,
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.remoteConfigRepositoryProvider = remoteConfigRepositoryProvider;
  }

  public static MembersInjector<EntryRaceDetailView> create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider) {
    return new EntryRaceDetailView_MembersInjector(userRepositoryProvider, remoteConfigRepositoryProvider);
  }

  /**
   * The user repository is assigned first, then the remote config one. If the second get throws,
   * the first field stays set. No null check is made before assigning.
   */
  @Override
  public void injectMembers(EntryRaceDetailView instance) {
    injectUserRepository(instance, userRepositoryProvider.get());
    injectRemoteConfigRepository(instance, remoteConfigRepositoryProvider.get());
  }

  /**
   * Static, so a value can be written without a provider, which depends on the field being visible
   * from this package.
   */
  public static void injectUserRepository(EntryRaceDetailView instance,
      UserRepository userRepository) {
    instance.userRepository = userRepository;
  }

  public static void injectRemoteConfigRepository(EntryRaceDetailView instance,
      RemoteConfigRepository remoteConfigRepository) {
    instance.remoteConfigRepository = remoteConfigRepository;
  }
}

/*
 * Adapts RepositoryModule.provideRemoteConfigRepository to the Factory interface. get and the
 * static method both call the module with no inputs, so each call creates a new
 * RemoteConfigRepository.
 */
package com.calrovel.android.di;

import com.calrovel.android.repository.RemoteConfigRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Builds the RemoteConfigRepository through RepositoryModule.provideRemoteConfigRepository.
 */
public final class RepositoryModule_ProvideRemoteConfigRepositoryFactory implements Factory<RemoteConfigRepository> {
  private final RepositoryModule module;

  public RepositoryModule_ProvideRemoteConfigRepositoryFactory(RepositoryModule module) {
    this.module = module;
  }

  @Override
  public RemoteConfigRepository get() {
    return provideRemoteConfigRepository(module);
  }

  public static RepositoryModule_ProvideRemoteConfigRepositoryFactory create(RepositoryModule module) {
    return new RepositoryModule_ProvideRemoteConfigRepositoryFactory(module);
  }

  public static RemoteConfigRepository provideRemoteConfigRepository(RepositoryModule instance) {
    // A null return from the module ends in an exception here instead of reaching a consumer.
    return Preconditions.checkNotNullFromProvides(instance.provideRemoteConfigRepository());
  }
}

/*
 * Adapts RepositoryModule.provideSettingRepository to the Factory interface. It takes no
 * dependencies, and each get calls the module again and returns a new SettingRepository.
 */
package com.calrovel.android.di;

import com.calrovel.android.repository.SettingRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Builds the SettingRepository through RepositoryModule.provideSettingRepository.
 */
public final class RepositoryModule_ProvideSettingRepositoryFactory implements Factory<SettingRepository> {
  private final RepositoryModule module;

  public RepositoryModule_ProvideSettingRepositoryFactory(RepositoryModule module) {
    this.module = module;
  }

  @Override
  public SettingRepository get() {
    return provideSettingRepository(module);
  }

  public static RepositoryModule_ProvideSettingRepositoryFactory create(RepositoryModule module) {
    return new RepositoryModule_ProvideSettingRepositoryFactory(module);
  }

  public static SettingRepository provideSettingRepository(RepositoryModule instance) {
    // Fails fast with an exception if the module ever returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideSettingRepository());
  }
}

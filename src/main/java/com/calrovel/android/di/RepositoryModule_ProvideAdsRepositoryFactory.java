/*
 * Adapts RepositoryModule.provideAdsRepository to the Factory interface. get delegates to the
 * static method, which calls the module and throws if it returns null. The factory holds only the
 * module because the binding has no inputs, and each get builds a new AdsRepository.
 */
package com.calrovel.android.di;

import com.calrovel.android.repository.AdsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Builds the AdsRepository through RepositoryModule.provideAdsRepository.
 */
public final class RepositoryModule_ProvideAdsRepositoryFactory implements Factory<AdsRepository> {
  private final RepositoryModule module;

  public RepositoryModule_ProvideAdsRepositoryFactory(RepositoryModule module) {
    this.module = module;
  }

  @Override
  public AdsRepository get() {
    return provideAdsRepository(module);
  }

  public static RepositoryModule_ProvideAdsRepositoryFactory create(RepositoryModule module) {
    return new RepositoryModule_ProvideAdsRepositoryFactory(module);
  }

  public static AdsRepository provideAdsRepository(RepositoryModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideAdsRepository());
  }
}

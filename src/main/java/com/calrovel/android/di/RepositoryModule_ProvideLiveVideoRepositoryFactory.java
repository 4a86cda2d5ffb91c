/*
 * Supplies LiveVideoRepository from RepositoryModule with no other inputs, so get() only forwards
 * to the module method and fails with a NullPointerException if that method returns null.
 */
package com.calrovel.android.di;

import com.calrovel.android.repository.LiveVideoRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RepositoryModule_ProvideLiveVideoRepositoryFactory implements Factory<LiveVideoRepository> {
  private final RepositoryModule module;

  public RepositoryModule_ProvideLiveVideoRepositoryFactory(RepositoryModule module) {
    this.module = module;
  }

  @Override
  public LiveVideoRepository get() {
    return provideLiveVideoRepository(module);
  }

  /**
   * Same as calling the constructor; the module reference is kept for every later get().
   */
  public static RepositoryModule_ProvideLiveVideoRepositoryFactory create(RepositoryModule module) {
    return new RepositoryModule_ProvideLiveVideoRepositoryFactory(module);
  }

  public static LiveVideoRepository provideLiveVideoRepository(RepositoryModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideLiveVideoRepository());
  }
}

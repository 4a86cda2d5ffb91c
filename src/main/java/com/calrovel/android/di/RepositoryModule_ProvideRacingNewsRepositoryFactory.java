/*
 * Supplies RacingNewsRepository straight from RepositoryModule, with no injected inputs. get()
 * just forwards to the static method, which throws NullPointerException if the module returns
 * null.
 */
package com.calrovel.android.di;

import com.calrovel.android.repository.RacingNewsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RepositoryModule_ProvideRacingNewsRepositoryFactory implements Factory<RacingNewsRepository> {
  private final RepositoryModule module;

  public RepositoryModule_ProvideRacingNewsRepositoryFactory(RepositoryModule module) {
    this.module = module;
  }

  /**
   * Calls the module method on every invocation and keeps no instance of its own.
   */
  @Override
  public RacingNewsRepository get() {
    return provideRacingNewsRepository(module);
  }

  public static RepositoryModule_ProvideRacingNewsRepositoryFactory create(
      RepositoryModule module) {
    return new RepositoryModule_ProvideRacingNewsRepositoryFactory(module);
  }

  public static RacingNewsRepository provideRacingNewsRepository(RepositoryModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideRacingNewsRepository());
  }
}

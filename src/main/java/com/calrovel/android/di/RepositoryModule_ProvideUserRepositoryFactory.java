/*
 * Supplies UserRepository instances from RepositoryModule, built from a SimplePreferences and a
 * FunctionRepository. Both stay behind providers until get(), which unwraps them. get() then calls
 * the static provideUserRepository for the module call and the null check.
 */
package com.calrovel.android.di;

import com.calrovel.android.repository.FunctionRepository;
import com.calrovel.android.repository.UserRepository;
import com.calrovel.android.utils.SimplePreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideUserRepositoryFactory implements Factory<UserRepository> {
  private final RepositoryModule module;

  private final Provider<SimplePreferences> simplePreferencesProvider;

  private final Provider<FunctionRepository> functionRepositoryProvider;

  /**
   * Keeps the providers unresolved; nothing is built until get().
   */
  public RepositoryModule_ProvideUserRepositoryFactory(RepositoryModule module,
      Provider<SimplePreferences> simplePreferencesProvider,
      Provider<FunctionRepository> functionRepositoryProvider) {
    this.module = module;
    this.simplePreferencesProvider = simplePreferencesProvider;
    this.functionRepositoryProvider = functionRepositoryProvider;
  }

  /**
   * Preferences are resolved before the function repository. Each call invokes the module again,
   * since the factory stores no result.
   */
  @Override
  public UserRepository get() {
    return provideUserRepository(module, simplePreferencesProvider.get(), functionRepositoryProvider.get());
  }

  public static RepositoryModule_ProvideUserRepositoryFactory create(RepositoryModule module,
      Provider<SimplePreferences> simplePreferencesProvider,
      Provider<FunctionRepository> functionRepositoryProvider) {
    return new RepositoryModule_ProvideUserRepositoryFactory(module, simplePreferencesProvider, functionRepositoryProvider);
  }

  /**
   * Throws NullPointerException when the module returns null, so the result is never null.
   */
  public static UserRepository provideUserRepository(RepositoryModule instance,
      SimplePreferences simplePreferences, FunctionRepository functionRepository) {
    return Preconditions.checkNotNullFromProvides(instance.provideUserRepository(simplePreferences, functionRepository));
  }
}

/*
 * Adapts RepositoryModule.provideFunctionRepository to the Factory interface. get fetches a Gson
 * from its provider, then the static method calls the module with it and throws if the module
 * returns null. Each get constructs a new FunctionRepository.
 */
package com.calrovel.android.di;

import com.calrovel.android.repository.FunctionRepository;
import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds the FunctionRepository through RepositoryModule.provideFunctionRepository from its gson.
 */
public final class RepositoryModule_ProvideFunctionRepositoryFactory implements Factory<FunctionRepository> {
  private final RepositoryModule module;

  /**
   * Resolved inside get, so the Gson is requested only when a FunctionRepository is.
   */
  private final Provider<Gson> gsonProvider;

  public RepositoryModule_ProvideFunctionRepositoryFactory(RepositoryModule module, Provider<Gson> gsonProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public FunctionRepository get() {
    // Calls the static method, which callers can also use directly with their own Gson.
    return provideFunctionRepository(module, gsonProvider.get());
  }

  public static RepositoryModule_ProvideFunctionRepositoryFactory create(RepositoryModule module, Provider<Gson> gsonProvider) {
    return new RepositoryModule_ProvideFunctionRepositoryFactory(module, gsonProvider);
  }

  public static FunctionRepository provideFunctionRepository(RepositoryModule instance, Gson gson) {
    return Preconditions.checkNotNullFromProvides(instance.provideFunctionRepository(gson));
  }
}

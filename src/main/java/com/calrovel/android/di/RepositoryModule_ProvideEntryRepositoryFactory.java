/*
 * Supplies EntryRepository instances from RepositoryModule, which needs an ApiService, an
 * EquibaseService, a FirebaseRequestInterceptor and a UserRepository. get() pulls one value from
 * each stored provider and hands them, in that order, to the static provideEntryRepository. That
 * method calls the module and rejects a null result. The public constructor and create build the
 * same factory from the same arguments.
 */
package com.calrovel.android.di;

import com.calrovel.android.repository.EntryRepository;
import com.calrovel.android.repository.UserRepository;
import com.calrovel.android.utils.api.ApiService;
import com.calrovel.android.utils.api.EquibaseService;
import com.calrovel.android.utils.api.FirebaseRequestInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideEntryRepositoryFactory implements Factory<EntryRepository> {
  private final RepositoryModule module;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<EquibaseService> equibaseServiceProvider;

  private final Provider<FirebaseRequestInterceptor> interceptorProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public RepositoryModule_ProvideEntryRepositoryFactory(RepositoryModule module,
      Provider<ApiService> apiServiceProvider,
      Provider<EquibaseService> equibaseServiceProvider,
      Provider<FirebaseRequestInterceptor> interceptorProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
    this.equibaseServiceProvider = equibaseServiceProvider;
    this.interceptorProvider = interceptorProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  /**
   * Providers are resolved at call time, so if one throws, the later ones are not asked and the
   * module method never runs. Nothing is cached, so two calls invoke the module twice.
   */
  @Override
  public EntryRepository get() {
    return provideEntryRepository(module, apiServiceProvider.get(), equibaseServiceProvider.get(), interceptorProvider.get(), userRepositoryProvider.get());
  }

  public static RepositoryModule_ProvideEntryRepositoryFactory create(RepositoryModule module,
      Provider<ApiService> apiServiceProvider,
      Provider<EquibaseService> equibaseServiceProvider,
      Provider<FirebaseRequestInterceptor> interceptorProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new RepositoryModule_ProvideEntryRepositoryFactory(module, apiServiceProvider, equibaseServiceProvider, interceptorProvider, userRepositoryProvider);
  }

  /**
   * Also callable directly with resolved arguments. checkNotNullFromProvides throws
   * NullPointerException if the module returns null, so this method never returns null.
   */
  public static EntryRepository provideEntryRepository(RepositoryModule instance,
      ApiService apiService, EquibaseService equibaseService,
      FirebaseRequestInterceptor interceptor, UserRepository userRepository) {
    return Preconditions.checkNotNullFromProvides(instance.provideEntryRepository(apiService, equibaseService, interceptor, userRepository));
  }
}

/*
 * Creates ResultRepository instances through RepositoryModule, which needs an ApiService, an
 * EquibaseService, a FirebaseRequestInterceptor and a UserRepository. The constructor and create
 * only record the module and the four providers. get() resolves them in that order and passes the
 * values to the static provideResultRepository, which calls the module and refuses a null result.
 */
package com.calrovel.android.di;

import com.calrovel.android.repository.ResultRepository;
import com.calrovel.android.repository.UserRepository;
import com.calrovel.android.utils.api.ApiService;
import com.calrovel.android.utils.api.EquibaseService;
import com.calrovel.android.utils.api.FirebaseRequestInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideResultRepositoryFactory implements Factory<ResultRepository> {
  private final RepositoryModule module;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<EquibaseService> equibaseServiceProvider;

  private final Provider<FirebaseRequestInterceptor> interceptorProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public RepositoryModule_ProvideResultRepositoryFactory(RepositoryModule module,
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
   * Providers are asked on every call and nothing is stored, so the module method runs once per
   * get(). If a provider throws, the later providers and the module are skipped.
   */
  @Override
  public ResultRepository get() {
    return provideResultRepository(module, apiServiceProvider.get(), equibaseServiceProvider.get(), interceptorProvider.get(), userRepositoryProvider.get());
  }

  public static RepositoryModule_ProvideResultRepositoryFactory create(RepositoryModule module,
      Provider<ApiService> apiServiceProvider,
      Provider<EquibaseService> equibaseServiceProvider,
      Provider<FirebaseRequestInterceptor> interceptorProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new RepositoryModule_ProvideResultRepositoryFactory(module, apiServiceProvider, equibaseServiceProvider, interceptorProvider, userRepositoryProvider);
  }

  /**
   * Argument order must follow the module's parameter order. A null return is converted to a
   * NullPointerException rather than being passed on.
   */
  public static ResultRepository provideResultRepository(RepositoryModule instance,
      ApiService apiService, EquibaseService equibaseService,
      FirebaseRequestInterceptor interceptor, UserRepository userRepository) {
    return Preconditions.checkNotNullFromProvides(instance.provideResultRepository(apiService, equibaseService, interceptor, userRepository));
  }
}

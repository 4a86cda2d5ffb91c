/*
 * Produces ReplayVideoRepository objects from RepositoryModule using an ApiService and a
 * FirebaseRequestInterceptor. The two dependencies wait in providers until get(), which resolves
 * them. get() then delegates to the static provideReplayVideoRepository for the module call and
 * the null check.
 */
package com.calrovel.android.di;

import com.calrovel.android.repository.ReplayVideoRepository;
import com.calrovel.android.utils.api.ApiService;
import com.calrovel.android.utils.api.FirebaseRequestInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideReplayVideoRepositoryFactory implements Factory<ReplayVideoRepository> {
  private final RepositoryModule module;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<FirebaseRequestInterceptor> interceptorProvider;

  public RepositoryModule_ProvideReplayVideoRepositoryFactory(RepositoryModule module,
      Provider<ApiService> apiServiceProvider,
      Provider<FirebaseRequestInterceptor> interceptorProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
    this.interceptorProvider = interceptorProvider;
  }

  /**
   * Each call resolves the api service before the interceptor and invokes the module again; no
   * value is cached.
   */
  @Override
  public ReplayVideoRepository get() {
    return provideReplayVideoRepository(module, apiServiceProvider.get(), interceptorProvider.get());
  }

  public static RepositoryModule_ProvideReplayVideoRepositoryFactory create(
      RepositoryModule module, Provider<ApiService> apiServiceProvider,
      Provider<FirebaseRequestInterceptor> interceptorProvider) {
    return new RepositoryModule_ProvideReplayVideoRepositoryFactory(module, apiServiceProvider, interceptorProvider);
  }

  /**
   * Rejects a null result from the module with a NullPointerException, so callers can rely on a
   * non-null repository.
   */
  public static ReplayVideoRepository provideReplayVideoRepository(RepositoryModule instance,
      ApiService apiService, FirebaseRequestInterceptor interceptor) {
    return Preconditions.checkNotNullFromProvides(instance.provideReplayVideoRepository(apiService, interceptor));
  }
}

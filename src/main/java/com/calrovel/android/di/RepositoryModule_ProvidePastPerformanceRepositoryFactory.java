/*
 * Supplies PastPerformanceRepository instances by feeding an ApiService, a
 * FirebaseRequestInterceptor and a UserRepository into RepositoryModule. Construction only records
 * the module and providers. All work happens in get(), which resolves the providers and delegates
 * to the static providePastPerformanceRepository, where the module is called and a null result is
 * rejected.
 */
package com.calrovel.android.di;

import com.calrovel.android.repository.PastPerformanceRepository;
import com.calrovel.android.repository.UserRepository;
import com.calrovel.android.utils.api.ApiService;
import com.calrovel.android.utils.api.FirebaseRequestInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvidePastPerformanceRepositoryFactory implements Factory<PastPerformanceRepository> {
  private final RepositoryModule module;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<FirebaseRequestInterceptor> interceptorProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public RepositoryModule_ProvidePastPerformanceRepositoryFactory(RepositoryModule module,
      Provider<ApiService> apiServiceProvider,
      Provider<FirebaseRequestInterceptor> interceptorProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
    this.interceptorProvider = interceptorProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  /**
   * Nothing is memoized. Every call re-resolves the three providers in argument order and invokes
   * the module again, so repeated calls may return separate objects unless the module or the
   * providers reuse one.
   */
  @Override
  public PastPerformanceRepository get() {
    return providePastPerformanceRepository(module, apiServiceProvider.get(), interceptorProvider.get(), userRepositoryProvider.get());
  }

  public static RepositoryModule_ProvidePastPerformanceRepositoryFactory create(
      RepositoryModule module, Provider<ApiService> apiServiceProvider,
      Provider<FirebaseRequestInterceptor> interceptorProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new RepositoryModule_ProvidePastPerformanceRepositoryFactory(module, apiServiceProvider, interceptorProvider, userRepositoryProvider);
  }

  /**
   * Public so callers with resolved dependencies can bypass the providers. The result is non-null,
   * or a NullPointerException is thrown.
   */
  public static PastPerformanceRepository providePastPerformanceRepository(RepositoryModule instance,
      ApiService apiService, FirebaseRequestInterceptor interceptor,
      UserRepository userRepository) {
    return Preconditions.checkNotNullFromProvides(instance.providePastPerformanceRepository(apiService, interceptor, userRepository));
  }
}

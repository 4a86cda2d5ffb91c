/*
 * Produces FavoriteRepository objects by passing an ApiService, a FirebaseRequestInterceptor and a
 * UserRepository into RepositoryModule.provideFavoriteRepository. The dependencies stay wrapped in
 * providers until get(), which unwraps them. get() then delegates to the static method that makes
 * the module call and the null check.
 */
package com.calrovel.android.di;

import com.calrovel.android.repository.FavoriteRepository;
import com.calrovel.android.repository.UserRepository;
import com.calrovel.android.utils.api.ApiService;
import com.calrovel.android.utils.api.FirebaseRequestInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideFavoriteRepositoryFactory implements Factory<FavoriteRepository> {
  private final RepositoryModule module;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<FirebaseRequestInterceptor> interceptorProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  /**
   * Stores its arguments without checking them. A null provider here only fails later, with a
   * NullPointerException when get() dereferences it.
   */
  public RepositoryModule_ProvideFavoriteRepositoryFactory(RepositoryModule module,
      Provider<ApiService> apiServiceProvider,
      Provider<FirebaseRequestInterceptor> interceptorProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
    this.interceptorProvider = interceptorProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  /**
   * Runs the whole chain on every call, with no caching.
   */
  @Override
  public FavoriteRepository get() {
    return provideFavoriteRepository(module, apiServiceProvider.get(), interceptorProvider.get(), userRepositoryProvider.get());
  }

  public static RepositoryModule_ProvideFavoriteRepositoryFactory create(RepositoryModule module,
      Provider<ApiService> apiServiceProvider,
      Provider<FirebaseRequestInterceptor> interceptorProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new RepositoryModule_ProvideFavoriteRepositoryFactory(module, apiServiceProvider, interceptorProvider, userRepositoryProvider);
  }

  /**
   * The argument order must match the module method's parameter order: api service, interceptor,
   * user repository. A null result becomes a NullPointerException.
   */
  public static FavoriteRepository provideFavoriteRepository(RepositoryModule instance,
      ApiService apiService, FirebaseRequestInterceptor interceptor,
      UserRepository userRepository) {
    return Preconditions.checkNotNullFromProvides(instance.provideFavoriteRepository(apiService, interceptor, userRepository));
  }
}

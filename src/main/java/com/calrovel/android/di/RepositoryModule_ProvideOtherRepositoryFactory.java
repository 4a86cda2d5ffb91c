/*
 * Hands out OtherRepository objects that RepositoryModule builds from an ApiService, an
 * EquibaseService and a FirebaseRequestInterceptor, with no UserRepository involved. The factory
 * holds the module and three providers and resolves the providers only inside get(). It routes the
 * call through the static provideOtherRepository, which adds the null check.
 */
package com.calrovel.android.di;

import com.calrovel.android.repository.OtherRepository;
import com.calrovel.android.utils.api.ApiService;
import com.calrovel.android.utils.api.EquibaseService;
import com.calrovel.android.utils.api.FirebaseRequestInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideOtherRepositoryFactory implements Factory<OtherRepository> {
  private final RepositoryModule module;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<EquibaseService> equibaseServiceProvider;

  private final Provider<FirebaseRequestInterceptor> interceptorProvider;

  public RepositoryModule_ProvideOtherRepositoryFactory(RepositoryModule module,
      Provider<ApiService> apiServiceProvider,
      Provider<EquibaseService> equibaseServiceProvider,
      Provider<FirebaseRequestInterceptor> interceptorProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
    this.equibaseServiceProvider = equibaseServiceProvider;
    this.interceptorProvider = interceptorProvider;
  }

  /**
   * Resolution order is api service, Equibase service, then interceptor. An exception from an
   * earlier provider stops the later ones from being asked. No result is kept between calls.
   */
  @Override
  public OtherRepository get() {
    return provideOtherRepository(module, apiServiceProvider.get(), equibaseServiceProvider.get(), interceptorProvider.get());
  }

  /**
   * Static alternative to the constructor that takes the same four arguments in the same order.
   */
  public static RepositoryModule_ProvideOtherRepositoryFactory create(RepositoryModule module,
      Provider<ApiService> apiServiceProvider,
      Provider<EquibaseService> equibaseServiceProvider,
      Provider<FirebaseRequestInterceptor> interceptorProvider) {
    return new RepositoryModule_ProvideOtherRepositoryFactory(module, apiServiceProvider, equibaseServiceProvider, interceptorProvider);
  }

  /**
   * Throws NullPointerException if the module method returns null.
   */
  public static OtherRepository provideOtherRepository(RepositoryModule instance,
      ApiService apiService, EquibaseService equibaseService,
      FirebaseRequestInterceptor interceptor) {
    return Preconditions.checkNotNullFromProvides(instance.provideOtherRepository(apiService, equibaseService, interceptor));
  }
}

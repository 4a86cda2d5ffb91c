/*
 * Creates NotificationRepository instances through RepositoryModule, which takes an ApiService, a
 * FirebaseRequestInterceptor and a UserRepository. The three dependencies are held as providers
 * and only unwrapped inside get(). get() then hands them to the static
 * provideNotificationRepository for the module call.
 */
package com.calrovel.android.di;

import com.calrovel.android.repository.NotificationRepository;
import com.calrovel.android.repository.UserRepository;
import com.calrovel.android.utils.api.ApiService;
import com.calrovel.android.utils.api.FirebaseRequestInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideNotificationRepositoryFactory implements Factory<NotificationRepository> {
  private final RepositoryModule module;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<FirebaseRequestInterceptor> interceptorProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  /**
   * Only stores references; no dependency is built here.
   */
  public RepositoryModule_ProvideNotificationRepositoryFactory(RepositoryModule module,
      Provider<ApiService> apiServiceProvider,
      Provider<FirebaseRequestInterceptor> interceptorProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
    this.interceptorProvider = interceptorProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  /**
   * Each call asks every provider afresh and calls the module again. If any provider throws, the
   * module method is not reached.
   */
  @Override
  public NotificationRepository get() {
    return provideNotificationRepository(module, apiServiceProvider.get(), interceptorProvider.get(), userRepositoryProvider.get());
  }

  public static RepositoryModule_ProvideNotificationRepositoryFactory create(
      RepositoryModule module, Provider<ApiService> apiServiceProvider,
      Provider<FirebaseRequestInterceptor> interceptorProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new RepositoryModule_ProvideNotificationRepositoryFactory(module, apiServiceProvider, interceptorProvider, userRepositoryProvider);
  }

  /**
   * Usable without a factory instance when the caller has the dependencies at hand. A null from
   * the module is converted into a NullPointerException, so callers never receive null.
   */
  public static NotificationRepository provideNotificationRepository(RepositoryModule instance,
      ApiService apiService, FirebaseRequestInterceptor interceptor,
      UserRepository userRepository) {
    return Preconditions.checkNotNullFromProvides(instance.provideNotificationRepository(apiService, interceptor, userRepository));
  }
}

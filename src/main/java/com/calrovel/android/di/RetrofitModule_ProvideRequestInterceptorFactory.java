/*
 * Adapts RetrofitModule.provideRequestInterceptor to the Factory interface. It has no inputs, and
 * each get calls the module and returns a new interceptor. The Singleton scope on the binding is
 * what gives the OkHttpClient and the repositories the same one.
 */
package com.calrovel.android.di;

import com.calrovel.android.utils.api.FirebaseRequestInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Builds the FirebaseRequestInterceptor through RetrofitModule.provideRequestInterceptor.
 */
public final class RetrofitModule_ProvideRequestInterceptorFactory implements Factory<FirebaseRequestInterceptor> {
  private final RetrofitModule module;

  public RetrofitModule_ProvideRequestInterceptorFactory(RetrofitModule module) {
    this.module = module;
  }

  @Override
  public FirebaseRequestInterceptor get() {
    return provideRequestInterceptor(module);
  }

  public static RetrofitModule_ProvideRequestInterceptorFactory create(RetrofitModule module) {
    return new RetrofitModule_ProvideRequestInterceptorFactory(module);
  }

  public static FirebaseRequestInterceptor provideRequestInterceptor(RetrofitModule instance) {
    // Throws if the module yields null, so a missing interceptor is never added to a client.
    return Preconditions.checkNotNullFromProvides(instance.provideRequestInterceptor());
  }
}

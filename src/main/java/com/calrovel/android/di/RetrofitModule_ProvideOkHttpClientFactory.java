/*
 * Adapts RetrofitModule.provideOkHttpClient to the Factory interface. get fetches the interceptor
 * from its provider, and the static method passes it to the module and rejects a null client. Each
 * get builds a fresh client unless the binding's scope caches one.
 */
package com.calrovel.android.di;

import com.calrovel.android.utils.api.FirebaseRequestInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * Builds the OkHttpClient through RetrofitModule.provideOkHttpClient from its interceptor.
 */
public final class RetrofitModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  private final RetrofitModule module;

  /**
   * Read on every get, so the interceptor comes from the graph at request time.
   */
  private final Provider<FirebaseRequestInterceptor> interceptorProvider;

  public RetrofitModule_ProvideOkHttpClientFactory(RetrofitModule module, Provider<FirebaseRequestInterceptor> interceptorProvider) {
    this.module = module;
    this.interceptorProvider = interceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // A new OkHttpClient results from each call here, which is why the @Reusable scope on the
    // binding decides whether clients are shared.
    return provideOkHttpClient(module, interceptorProvider.get());
  }

  public static RetrofitModule_ProvideOkHttpClientFactory create(RetrofitModule module, Provider<FirebaseRequestInterceptor> interceptorProvider) {
    return new RetrofitModule_ProvideOkHttpClientFactory(module, interceptorProvider);
  }

  public static OkHttpClient provideOkHttpClient(RetrofitModule instance, FirebaseRequestInterceptor interceptor) {
    return Preconditions.checkNotNullFromProvides(instance.provideOkHttpClient(interceptor));
  }
}

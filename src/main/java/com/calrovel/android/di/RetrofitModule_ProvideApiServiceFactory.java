/*
 * Supplies ApiService objects by calling RetrofitModule with an Android Context and an
 * OkHttpClient. get() resolves both providers, Context first, and hands them to the static
 * provideApiService. That method rejects a null result from the module with a
 * NullPointerException.
 */
package com.calrovel.android.di;

import android.content.Context;

import com.calrovel.android.utils.api.ApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class RetrofitModule_ProvideApiServiceFactory implements Factory<ApiService> {
  private final RetrofitModule module;

  private final Provider<Context> contextProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public RetrofitModule_ProvideApiServiceFactory(RetrofitModule module,
      Provider<Context> contextProvider, Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  /**
   * No instance is kept between calls, so each get() runs the module method again with arguments
   * asked anew from the providers.
   */
  @Override
  public ApiService get() {
    return provideApiService(module, contextProvider.get(), okHttpClientProvider.get());
  }

  /**
   * Static alternative to the constructor with the same arguments.
   */
  public static RetrofitModule_ProvideApiServiceFactory create(RetrofitModule module,
      Provider<Context> contextProvider, Provider<OkHttpClient> okHttpClientProvider) {
    return new RetrofitModule_ProvideApiServiceFactory(module, contextProvider, okHttpClientProvider);
  }

  public static ApiService provideApiService(RetrofitModule instance, Context context,
      OkHttpClient okHttpClient) {
    return Preconditions.checkNotNullFromProvides(instance.provideApiService(context, okHttpClient));
  }
}

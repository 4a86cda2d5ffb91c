/*
 * Supplies the API service object to the dependency graph by asking the module's
 * provideEquibaseService method for it. Each call to get() reads a Context and an OkHttpClient
 * from the two providers, passes them to the module and rejects a null result. How often a new
 * service is built therefore depends on how the providers and this factory are scoped elsewhere.
 */
package com.calrovel.android.di;

import android.content.Context;

import com.calrovel.android.utils.api.EquibaseService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class RetrofitModule_ProvideEquibaseServiceFactory implements Factory<EquibaseService> {
    private final RetrofitModule module;

    private final Provider<Context> contextProvider;

    private final Provider<OkHttpClient> okHttpClientProvider;

    public RetrofitModule_ProvideEquibaseServiceFactory(RetrofitModule module,
            Provider<Context> contextProvider, Provider<OkHttpClient> okHttpClientProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.okHttpClientProvider = okHttpClientProvider;
    }

    @Override
    public EquibaseService get() {
        // Both providers are read again on every call, and nothing is cached in this factory.
        return provideEquibaseService(module, contextProvider.get(), okHttpClientProvider.get());
    }

    public static RetrofitModule_ProvideEquibaseServiceFactory create(RetrofitModule module,
            Provider<Context> contextProvider, Provider<OkHttpClient> okHttpClientProvider) {
        return new RetrofitModule_ProvideEquibaseServiceFactory(module, contextProvider, okHttpClientProvider);
    }

    public static EquibaseService provideEquibaseService(RetrofitModule instance, Context context,
            OkHttpClient okHttpClient) {
        // A null returned by the module raises a NullPointerException here instead of reaching the
        // caller.
        return Preconditions.checkNotNullFromProvides(instance.provideEquibaseService(context, okHttpClient));
    }
}

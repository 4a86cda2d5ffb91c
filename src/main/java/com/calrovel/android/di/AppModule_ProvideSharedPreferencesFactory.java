/*
 * Adapts AppModule.provideSharedPreferences to the Factory interface. get pulls a Context from its
 * provider and hands it, with the module, to the static method, which calls the module and rejects
 * a null result. Each get builds a new SimplePreferences, so a single instance depends on the
 * binding's scope.
 */
package com.calrovel.android.di;

import android.content.Context;

import com.calrovel.android.utils.SimplePreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds the SimplePreferences through AppModule.provideSharedPreferences from its context.
 */
public final class AppModule_ProvideSharedPreferencesFactory implements Factory<SimplePreferences> {
  private final AppModule module;

  /**
   * Kept as a provider and read only inside get, so the context is resolved when an instance is
   * requested, not when the factory is built.
   */
  private final Provider<Context> contextProvider;

  public AppModule_ProvideSharedPreferencesFactory(AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SimplePreferences get() {
    // The static method is also callable without a factory instance, given a module and a context
    // directly.
    return provideSharedPreferences(module, contextProvider.get());
  }

  public static AppModule_ProvideSharedPreferencesFactory create(AppModule module, Provider<Context> contextProvider) {
    return new AppModule_ProvideSharedPreferencesFactory(module, contextProvider);
  }

  public static SimplePreferences provideSharedPreferences(AppModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideSharedPreferences(context));
  }
}

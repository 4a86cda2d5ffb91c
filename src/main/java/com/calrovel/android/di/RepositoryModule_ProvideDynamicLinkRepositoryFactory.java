/*
 * Builds a DynamicLinkRepository on demand by asking RepositoryModule for one and feeding it a
 * Context, a SettingRepository and a UserRepository. The constructor only stores the providers and
 * resolves nothing, so a missing or failing dependency shows up at the first get() call, not when
 * the factory is built.
 */
package com.calrovel.android.di;

import android.content.Context;

import com.calrovel.android.repository.DynamicLinkRepository;
import com.calrovel.android.repository.SettingRepository;
import com.calrovel.android.repository.UserRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideDynamicLinkRepositoryFactory implements Factory<DynamicLinkRepository> {
  private final RepositoryModule module;

  private final Provider<Context> contextProvider;

  private final Provider<SettingRepository> settingRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public RepositoryModule_ProvideDynamicLinkRepositoryFactory(RepositoryModule module,
      Provider<Context> contextProvider, Provider<SettingRepository> settingRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.settingRepositoryProvider = settingRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  /**
   * Each call resolves the three providers left to right and calls the module method again. This
   * class caches nothing, so whether callers share one instance depends on the providers and the
   * module.
   */
  @Override
  public DynamicLinkRepository get() {
    return provideDynamicLinkRepository(module, contextProvider.get(), settingRepositoryProvider.get(), userRepositoryProvider.get());
  }

  public static RepositoryModule_ProvideDynamicLinkRepositoryFactory create(
      RepositoryModule module, Provider<Context> contextProvider,
      Provider<SettingRepository> settingRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new RepositoryModule_ProvideDynamicLinkRepositoryFactory(module, contextProvider, settingRepositoryProvider, userRepositoryProvider);
  }

  /**
   * Static path for callers that already hold the dependencies. A null return from the module
   * method becomes a NullPointerException here instead of being handed on.
   */
  public static DynamicLinkRepository provideDynamicLinkRepository(RepositoryModule instance,
      Context context, SettingRepository settingRepository, UserRepository userRepository) {
    return Preconditions.checkNotNullFromProvides(instance.provideDynamicLinkRepository(context, settingRepository, userRepository));
  }
}

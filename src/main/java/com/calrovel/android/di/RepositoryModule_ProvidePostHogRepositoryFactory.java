/*
 * Builds a PostHogRepository through RepositoryModule from an Android Context and a
 * UserRepository. get() unwraps both providers and passes them to the static
 * providePostHogRepository, which makes the module call.
 */
package com.calrovel.android.di;

import android.content.Context;

import com.calrovel.android.repository.PostHogRepository;
import com.calrovel.android.repository.UserRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvidePostHogRepositoryFactory implements Factory<PostHogRepository> {
  private final RepositoryModule module;

  private final Provider<Context> contextProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public RepositoryModule_ProvidePostHogRepositoryFactory(RepositoryModule module,
      Provider<Context> contextProvider, Provider<UserRepository> userRepositoryProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  /**
   * The Context provider is asked first, then the user repository provider. A failure in the first
   * means the second is never resolved.
   */
  @Override
  public PostHogRepository get() {
    return providePostHogRepository(module, contextProvider.get(), userRepositoryProvider.get());
  }

  public static RepositoryModule_ProvidePostHogRepositoryFactory create(RepositoryModule module,
      Provider<Context> contextProvider, Provider<UserRepository> userRepositoryProvider) {
    return new RepositoryModule_ProvidePostHogRepositoryFactory(module, contextProvider, userRepositoryProvider);
  }

  /**
   * A null from the module turns into a NullPointerException, so this never returns null.
   */
  public static PostHogRepository providePostHogRepository(RepositoryModule instance,
      Context context, UserRepository userRepository) {
    return Preconditions.checkNotNullFromProvides(instance.providePostHogRepository(context, userRepository));
  }
}

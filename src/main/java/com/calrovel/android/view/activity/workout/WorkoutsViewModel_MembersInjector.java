/*
 * Dagger members injector for WorkoutsViewModel. create wraps a provider. injectMembers asks that
 * provider for a PostHogRepository on each call and assigns it to the view model's public field
 * through the static helper.
 */
package com.calrovel.android.view.activity.workout;

import com.calrovel.android.repository.PostHogRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills postHogRepository on an existing WorkoutsViewModel and does not create it.
 */
public final class WorkoutsViewModel_MembersInjector implements MembersInjector<WorkoutsViewModel> {
  private final Provider<PostHogRepository> postHogRepositoryProvider;

  public WorkoutsViewModel_MembersInjector(Provider<PostHogRepository> postHogRepositoryProvider) {
    this.postHogRepositoryProvider = postHogRepositoryProvider;
  }

  public static MembersInjector<WorkoutsViewModel> create(Provider<PostHogRepository> postHogRepositoryProvider) {
    return new WorkoutsViewModel_MembersInjector(postHogRepositoryProvider);
  }

  @Override
  public void injectMembers(WorkoutsViewModel instance) {
    // get() runs on every injection, so whether view models share one repository depends on how
    // the component scopes that binding.
    injectPostHogRepository(instance, postHogRepositoryProvider.get());
  }

  public static void injectPostHogRepository(WorkoutsViewModel instance, PostHogRepository postHogRepository) {
    // A direct field write, which works only because the Kotlin lateinit property exposes a public
    // field.
    instance.postHogRepository = postHogRepository;
  }
}

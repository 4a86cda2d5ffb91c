/*
 * Wires a PastPerformanceRepository and a UserRepository into an already constructed
 * ViewPastPerformancesViewModel. Each stored provider is read once per injectMembers call, and the
 * results are written through static setters.
 */
package com.calrovel.android.view.main.home.pp.view;

import com.calrovel.android.repository.PastPerformanceRepository;
import com.calrovel.android.repository.UserRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ViewPastPerformancesViewModel_MembersInjector implements MembersInjector<ViewPastPerformancesViewModel> {
  private final Provider<PastPerformanceRepository> pastPerformanceRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public ViewPastPerformancesViewModel_MembersInjector(
      Provider<PastPerformanceRepository> pastPerformanceRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.pastPerformanceRepositoryProvider = pastPerformanceRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  /**
   * Takes the providers in the same order as the constructor, past performance first; swapping
   * them at a call site would not compile because the types differ.
   */
  public static MembersInjector<ViewPastPerformancesViewModel> create(
      Provider<PastPerformanceRepository> pastPerformanceRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new ViewPastPerformancesViewModel_MembersInjector(pastPerformanceRepositoryProvider, userRepositoryProvider);
  }

  @Override
  public void injectMembers(ViewPastPerformancesViewModel instance) {
    // The past performance repository is fetched and set before the user repository, so if the
    // second get throws, the instance is left with only the first field assigned.
    injectPastPerformanceRepository(instance, pastPerformanceRepositoryProvider.get());
    injectUserRepository(instance, userRepositoryProvider.get());
  }

  public static void injectPastPerformanceRepository(ViewPastPerformancesViewModel instance,
      PastPerformanceRepository pastPerformanceRepository) {
    instance.pastPerformanceRepository = pastPerformanceRepository;
  }

  public static void injectUserRepository(ViewPastPerformancesViewModel instance,
      UserRepository userRepository) {
    instance.userRepository = userRepository;
  }
}

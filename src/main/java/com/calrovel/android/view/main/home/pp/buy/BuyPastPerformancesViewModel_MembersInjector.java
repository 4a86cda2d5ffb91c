/*
 * Assigns four repositories to an existing BuyPastPerformancesViewModel. Providers for user, past
 * performance, entry and billing data are held unresolved until injectMembers. That method calls
 * each get in this fixed order and passes the value to a static setter that writes one
 * package-visible field. The setters can also be called alone to set or replace one dependency.
 */
package com.calrovel.android.view.main.home.pp.buy;

import com.calrovel.android.repository.BillingRepository;
import com.calrovel.android.repository.EntryRepository;
import com.calrovel.android.repository.PastPerformanceRepository;
import com.calrovel.android.repository.UserRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BuyPastPerformancesViewModel_MembersInjector implements MembersInjector<BuyPastPerformancesViewModel> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<PastPerformanceRepository> pastPerformanceRepositoryProvider;

  private final Provider<EntryRepository> entryRepositoryProvider;

  private final Provider<BillingRepository> billingRepositoryProvider;

  /**
   * Stores the four providers without checking them for null; a missing one fails only later, at
   * its get call.
   */
  public BuyPastPerformancesViewModel_MembersInjector(Provider<UserRepository> userRepositoryProvider,
      Provider<PastPerformanceRepository> pastPerformanceRepositoryProvider,
      Provider<EntryRepository> entryRepositoryProvider,
      Provider<BillingRepository> billingRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.pastPerformanceRepositoryProvider = pastPerformanceRepositoryProvider;
    this.entryRepositoryProvider = entryRepositoryProvider;
    this.billingRepositoryProvider = billingRepositoryProvider;
  }

  public static MembersInjector<BuyPastPerformancesViewModel> create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<PastPerformanceRepository> pastPerformanceRepositoryProvider,
      Provider<EntryRepository> entryRepositoryProvider,
      Provider<BillingRepository> billingRepositoryProvider) {
    return new BuyPastPerformancesViewModel_MembersInjector(userRepositoryProvider, pastPerformanceRepositoryProvider, entryRepositoryProvider, billingRepositoryProvider);
  }

  /**
   * The view model's fields stay unset from its own construction until this method finishes, so
   * code run in its constructor cannot rely on them.
   */
  @Override
  public void injectMembers(BuyPastPerformancesViewModel instance) {
    // Order matters for failures: if the entry provider's get throws, userRepository and
    // pastPerformanceRepository are already set while entryRepository and billingRepository stay
    // unset.
    injectUserRepository(instance, userRepositoryProvider.get());
    injectPastPerformanceRepository(instance, pastPerformanceRepositoryProvider.get());
    injectEntryRepository(instance, entryRepositoryProvider.get());
    injectBillingRepository(instance, billingRepositoryProvider.get());
  }

  public static void injectUserRepository(BuyPastPerformancesViewModel instance,
      UserRepository userRepository) {
    instance.userRepository = userRepository;
  }

  public static void injectPastPerformanceRepository(BuyPastPerformancesViewModel instance,
      PastPerformanceRepository pastPerformanceRepository) {
    instance.pastPerformanceRepository = pastPerformanceRepository;
  }

  public static void injectEntryRepository(BuyPastPerformancesViewModel instance,
      EntryRepository entryRepository) {
    instance.entryRepository = entryRepository;
  }

  /**
   * Stores billingRepository as given, null included.
   */
  public static void injectBillingRepository(BuyPastPerformancesViewModel instance,
      BillingRepository billingRepository) {
    instance.billingRepository = billingRepository;
  }
}

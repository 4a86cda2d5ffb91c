/*
 * Fills the user and billing repository fields of an existing SubscriptionsViewModel:
 * injectMembers pulls one value from each stored Provider, user first, and writes it into the view
 * model through the static inject methods.
 */
package com.calrovel.android.view.main.home.settings.purchases;

import com.calrovel.android.repository.BillingRepository;
import com.calrovel.android.repository.UserRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SubscriptionsViewModel_MembersInjector implements MembersInjector<SubscriptionsViewModel> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<BillingRepository> billingRepositoryProvider;

  public SubscriptionsViewModel_MembersInjector(Provider<UserRepository> userRepositoryProvider,
      Provider<BillingRepository> billingRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.billingRepositoryProvider = billingRepositoryProvider;
  }

  public static MembersInjector<SubscriptionsViewModel> create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<BillingRepository> billingRepositoryProvider) {
    return new SubscriptionsViewModel_MembersInjector(userRepositoryProvider, billingRepositoryProvider);
  }

  /**
   * Each call asks both Providers again, so whether repeated calls get the same objects depends on
   * how those Providers are bound; a null instance fails with NullPointerException on the field
   * assignment.
   */
  @Override
  public void injectMembers(SubscriptionsViewModel instance) {
    injectUserRepository(instance, userRepositoryProvider.get());
    injectBillingRepository(instance, billingRepositoryProvider.get());
  }

  public static void injectUserRepository(SubscriptionsViewModel instance,
      UserRepository userRepository) {
    instance.userRepository = userRepository;
  }

  /**
   * Works on a view model that was built some other way; it does not check billingRepository for
   * null.
   */
  public static void injectBillingRepository(SubscriptionsViewModel instance,
      BillingRepository billingRepository) {
    instance.billingRepository = billingRepository;
  }
}

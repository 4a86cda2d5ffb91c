/*
 * Gives a HateAdsViewModel its preferences helper plus its billing and user repositories under
 * Dagger's MembersInjector contract. The three providers passed to the constructor or create are
 * read on every injectMembers call, one get() each. Static setters then write the results straight
 * into the view model's fields.
 */
package com.calrovel.android.view.main.hate;

import com.calrovel.android.repository.BillingRepository;
import com.calrovel.android.repository.UserRepository;
import com.calrovel.android.utils.SimplePreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HateAdsViewModel_MembersInjector implements MembersInjector<HateAdsViewModel> {
  /**
   * Stored without a null check, like the other two providers. A null provider only fails when
   * injectMembers calls get() on it.
   */
  private final Provider<SimplePreferences> simplePreferencesProvider;

  private final Provider<BillingRepository> billingRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public HateAdsViewModel_MembersInjector(
      Provider<SimplePreferences> simplePreferencesProvider,
      Provider<BillingRepository> billingRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.simplePreferencesProvider = simplePreferencesProvider;
    this.billingRepositoryProvider = billingRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  public static MembersInjector<HateAdsViewModel> create(
      Provider<SimplePreferences> simplePreferencesProvider,
      Provider<BillingRepository> billingRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new HateAdsViewModel_MembersInjector(simplePreferencesProvider, billingRepositoryProvider, userRepositoryProvider);
  }

  @Override
  public void injectMembers(HateAdsViewModel instance) {
    // Preferences are set first, then billing, then user. If any get() throws, the rest are
    // skipped and the later fields stay as they were.
    injectSimplePreferences(instance, simplePreferencesProvider.get());
    injectBillingRepository(instance, billingRepositoryProvider.get());
    injectUserRepository(instance, userRepositoryProvider.get());
  }

  public static void injectSimplePreferences(HateAdsViewModel instance,
      SimplePreferences simplePreferences) {
    // The field must be non-private in HateAdsViewModel, since it is assigned from this package.
    instance.simplePreferences = simplePreferences;
  }

  public static void injectBillingRepository(HateAdsViewModel instance,
      BillingRepository billingRepository) {
    instance.billingRepository = billingRepository;
  }

  public static void injectUserRepository(HateAdsViewModel instance,
      UserRepository userRepository) {
    instance.userRepository = userRepository;
  }
}

/*
 * Supplies BillingRepository on request. get draws the BillingManager from its provider, and the
 * static method passes it to RepositoryModule.provideBillingRepository and rejects a null result.
 * The provider is read inside get, so the manager is fetched at request time, not when the factory
 * is built.
 */
package com.calrovel.android.di;

import com.calrovel.android.billing.BillingManager;
import com.calrovel.android.repository.BillingRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds the BillingRepository through RepositoryModule.provideBillingRepository from its billingManager.
 */
public final class RepositoryModule_ProvideBillingRepositoryFactory implements Factory<BillingRepository> {
  private final RepositoryModule module;

  /**
   * Because the manager is bound as an instance, this provider returns the same object on every
   * call.
   */
  private final Provider<BillingManager> billingManagerProvider;

  public RepositoryModule_ProvideBillingRepositoryFactory(RepositoryModule module, Provider<BillingManager> billingManagerProvider) {
    this.module = module;
    this.billingManagerProvider = billingManagerProvider;
  }

  @Override
  public BillingRepository get() {
    // Each get yields a new repository around that same manager. Keeping a single repository comes
    // from the Singleton scope on the binding.
    return provideBillingRepository(module, billingManagerProvider.get());
  }

  public static RepositoryModule_ProvideBillingRepositoryFactory create(RepositoryModule module, Provider<BillingManager> billingManagerProvider) {
    return new RepositoryModule_ProvideBillingRepositoryFactory(module, billingManagerProvider);
  }

  public static BillingRepository provideBillingRepository(RepositoryModule instance, BillingManager billingManager) {
    return Preconditions.checkNotNullFromProvides(instance.provideBillingRepository(billingManager));
  }
}

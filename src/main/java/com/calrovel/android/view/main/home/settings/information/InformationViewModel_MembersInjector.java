/*
 * Sets settingRepository on an InformationViewModel that already exists. Construction stores the
 * provider and nothing else; injectMembers later pulls one SettingRepository from it and writes it
 * with the static setter.
 */
package com.calrovel.android.view.main.home.settings.information;

import com.calrovel.android.repository.SettingRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills settingRepository on an existing InformationViewModel and does not create it.
 */
public final class InformationViewModel_MembersInjector implements MembersInjector<InformationViewModel> {
  private final Provider<SettingRepository> settingRepositoryProvider;

  public InformationViewModel_MembersInjector(Provider<SettingRepository> settingRepositoryProvider) {
    this.settingRepositoryProvider = settingRepositoryProvider;
  }

  /**
   * A static factory that gives the same injector the constructor would.
   */
  public static MembersInjector<InformationViewModel> create(Provider<SettingRepository> settingRepositoryProvider) {
    return new InformationViewModel_MembersInjector(settingRepositoryProvider);
  }

  @Override
  public void injectMembers(InformationViewModel instance) {
    injectSettingRepository(instance, settingRepositoryProvider.get());
  }

  /**
   * Public and static, so a caller that already holds a SettingRepository can assign it without
   * any provider. The target is the lateinit property's exposed field.
   */
  public static void injectSettingRepository(InformationViewModel instance, SettingRepository settingRepository) {
    instance.settingRepository = settingRepository;
  }
}

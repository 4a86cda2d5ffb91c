/*
 * Fills settingRepository on a ScheduleViewModel after it is built. The stored provider is asked
 * for a value in injectMembers, and the static setter makes the assignment.
 */
package com.calrovel.android.view.main.home.settings.schedule;

import com.calrovel.android.repository.SettingRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills settingRepository on an existing ScheduleViewModel and does not create it.
 */
public final class ScheduleViewModel_MembersInjector implements MembersInjector<ScheduleViewModel> {
  private final Provider<SettingRepository> settingRepositoryProvider;

  /**
   * Keeps the provider as given; nothing is fetched yet.
   */
  public ScheduleViewModel_MembersInjector(Provider<SettingRepository> settingRepositoryProvider) {
    this.settingRepositoryProvider = settingRepositoryProvider;
  }

  public static MembersInjector<ScheduleViewModel> create(Provider<SettingRepository> settingRepositoryProvider) {
    return new ScheduleViewModel_MembersInjector(settingRepositoryProvider);
  }

  /**
   * Calling this twice on one instance asks the provider twice, and the second value replaces the
   * first.
   */
  @Override
  public void injectMembers(ScheduleViewModel instance) {
    injectSettingRepository(instance, settingRepositoryProvider.get());
  }

  public static void injectSettingRepository(ScheduleViewModel instance, SettingRepository settingRepository) {
    instance.settingRepository = settingRepository;
  }
}

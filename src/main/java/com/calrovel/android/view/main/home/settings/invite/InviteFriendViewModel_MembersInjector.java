/*
 * Writes four repository fields (user, setting, PostHog and dynamic link) into an already
 * constructed InviteFriendViewModel. The providers come in through create or the constructor in
 * that same order and are kept as final fields. The injector itself therefore never changes and
 * can be reused for many instances. Each injectMembers call takes one value from every provider
 * and passes it to the matching static setter.
 */
package com.calrovel.android.view.main.home.settings.invite;

import com.calrovel.android.repository.DynamicLinkRepository;
import com.calrovel.android.repository.PostHogRepository;
import com.calrovel.android.repository.SettingRepository;
import com.calrovel.android.repository.UserRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InviteFriendViewModel_MembersInjector implements MembersInjector<InviteFriendViewModel> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<SettingRepository> settingRepositoryProvider;

  private final Provider<PostHogRepository> postHogRepositoryProvider;

  private final Provider<DynamicLinkRepository> dynamicLinkRepositoryProvider;

  /**
   * None of the four providers is checked. A null one surfaces as NullPointerException when
   * injectMembers calls its get().
   */
  public InviteFriendViewModel_MembersInjector(Provider<UserRepository> userRepositoryProvider,
      Provider<SettingRepository> settingRepositoryProvider,
      Provider<PostHogRepository> postHogRepositoryProvider,
      Provider<DynamicLinkRepository> dynamicLinkRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.settingRepositoryProvider = settingRepositoryProvider;
    this.postHogRepositoryProvider = postHogRepositoryProvider;
    this.dynamicLinkRepositoryProvider = dynamicLinkRepositoryProvider;
  }

  public static MembersInjector<InviteFriendViewModel> create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<SettingRepository> settingRepositoryProvider,
      Provider<PostHogRepository> postHogRepositoryProvider,
      Provider<DynamicLinkRepository> dynamicLinkRepositoryProvider) {
    return new InviteFriendViewModel_MembersInjector(userRepositoryProvider, settingRepositoryProvider, postHogRepositoryProvider, dynamicLinkRepositoryProvider);
  }

  @Override
  public void injectMembers(InviteFriendViewModel instance) {
    // Values are fetched in field order. With a null instance, the first get() still runs before
    // the first assignment throws. If dynamicLinkRepositoryProvider.get() fails, the other three
    // fields are already set.
    injectUserRepository(instance, userRepositoryProvider.get());
    injectSettingRepository(instance, settingRepositoryProvider.get());
    injectPostHogRepository(instance, postHogRepositoryProvider.get());
    injectDynamicLinkRepository(instance, dynamicLinkRepositoryProvider.get());
  }

  public static void injectUserRepository(InviteFriendViewModel instance,
      UserRepository userRepository) {
    instance.userRepository = userRepository;
  }

  public static void injectSettingRepository(InviteFriendViewModel instance,
      SettingRepository settingRepository) {
    instance.settingRepository = settingRepository;
  }

  public static void injectPostHogRepository(InviteFriendViewModel instance,
      PostHogRepository postHogRepository) {
    instance.postHogRepository = postHogRepository;
  }

  public static void injectDynamicLinkRepository(InviteFriendViewModel instance,
      DynamicLinkRepository dynamicLinkRepository) {
    // A plain field write with no null check, so a null repository is stored as given.
    instance.dynamicLinkRepository = dynamicLinkRepository;
  }
}

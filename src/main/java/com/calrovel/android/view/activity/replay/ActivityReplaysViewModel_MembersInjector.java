/*
 * Sets the userRepository, otherRepository and gson fields on an ActivityReplaysViewModel that
 * already exists, through Dagger's MembersInjector contract. The three providers are kept from
 * construction, and nothing is fetched until injectMembers runs. That method calls get on each
 * provider once and passes the value to a matching static setter.
 */
package com.calrovel.android.view.activity.replay;

import com.google.gson.Gson;
import com.calrovel.android.repository.OtherRepository;
import com.calrovel.android.repository.UserRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ActivityReplaysViewModel_MembersInjector implements MembersInjector<ActivityReplaysViewModel> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<OtherRepository> otherRepositoryProvider;

  private final Provider<Gson> gsonProvider;

  public ActivityReplaysViewModel_MembersInjector(Provider<UserRepository> userRepositoryProvider,
      Provider<OtherRepository> otherRepositoryProvider, Provider<Gson> gsonProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.otherRepositoryProvider = otherRepositoryProvider;
    this.gsonProvider = gsonProvider;
  }

  public static MembersInjector<ActivityReplaysViewModel> create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<OtherRepository> otherRepositoryProvider, Provider<Gson> gsonProvider) {
    return new ActivityReplaysViewModel_MembersInjector(userRepositoryProvider, otherRepositoryProvider, gsonProvider);
  }

  /**
   * Values are fetched and assigned one after another in this order. If a get call throws, the
   * fields after it keep their earlier values. A null from a provider is stored without any check.
   */
  @Override
  public void injectMembers(ActivityReplaysViewModel instance) {
    injectUserRepository(instance, userRepositoryProvider.get());
    injectOtherRepository(instance, otherRepositoryProvider.get());
    injectGson(instance, gsonProvider.get());
  }

  /**
   * These setters are static, so a caller that already holds a value can set the field without a
   * provider. The direct assignment needs the field to be visible from this package.
   */
  public static void injectUserRepository(ActivityReplaysViewModel instance,
      UserRepository userRepository) {
    instance.userRepository = userRepository;
  }

  public static void injectOtherRepository(ActivityReplaysViewModel instance,
      OtherRepository otherRepository) {
    instance.otherRepository = otherRepository;
  }

  public static void injectGson(ActivityReplaysViewModel instance, Gson gson) {
    instance.gson = gson;
  }
}

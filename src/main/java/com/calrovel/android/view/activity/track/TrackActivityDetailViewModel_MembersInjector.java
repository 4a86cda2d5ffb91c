/*
 * Fills six dependency fields of a TrackActivityDetailViewModel: the user, favorite, other,
 * setting and dynamic-link repositories plus a Gson instance. The injector holds one Provider per
 * field. Its injectMembers method pulls a value from each provider in that fixed order and writes
 * it straight into the target through a static setter. Each setter can also be used on its own
 * with a value the caller already has.
 */
package com.calrovel.android.view.activity.track;

import com.google.gson.Gson;
import com.calrovel.android.repository.DynamicLinkRepository;
import com.calrovel.android.repository.FavoriteRepository;
import com.calrovel.android.repository.OtherRepository;
import com.calrovel.android.repository.SettingRepository;
import com.calrovel.android.repository.UserRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TrackActivityDetailViewModel_MembersInjector implements MembersInjector<TrackActivityDetailViewModel> {
  /**
   * Providers are stored rather than their values, so every injectMembers call asks them again.
   * Whether that gives a fresh object or a shared one depends on how the provider is bound, not on
   * this class.
   */
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<FavoriteRepository> favoriteRepositoryProvider;

  private final Provider<OtherRepository> otherRepositoryProvider;

  private final Provider<SettingRepository> settingRepositoryProvider;

  private final Provider<DynamicLinkRepository> dynamicLinkRepositoryProvider;

  private final Provider<Gson> gsonProvider;

  /**
   * The constructor only stores the providers. Building the injector therefore creates no
   * repository or Gson object.
   */
  public TrackActivityDetailViewModel_MembersInjector(
      Provider<UserRepository> userRepositoryProvider,
      Provider<FavoriteRepository> favoriteRepositoryProvider,
      Provider<OtherRepository> otherRepositoryProvider,
      Provider<SettingRepository> settingRepositoryProvider,
      Provider<DynamicLinkRepository> dynamicLinkRepositoryProvider, Provider<Gson> gsonProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.favoriteRepositoryProvider = favoriteRepositoryProvider;
    this.otherRepositoryProvider = otherRepositoryProvider;
    this.settingRepositoryProvider = settingRepositoryProvider;
    this.dynamicLinkRepositoryProvider = dynamicLinkRepositoryProvider;
    this.gsonProvider = gsonProvider;
  }

  /**
   * Returns the same thing as the constructor called with the arguments in the same order, typed
   * as the MembersInjector interface.
   */
  public static MembersInjector<TrackActivityDetailViewModel> create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<FavoriteRepository> favoriteRepositoryProvider,
      Provider<OtherRepository> otherRepositoryProvider,
      Provider<SettingRepository> settingRepositoryProvider,
      Provider<DynamicLinkRepository> dynamicLinkRepositoryProvider, Provider<Gson> gsonProvider) {
    return new TrackActivityDetailViewModel_MembersInjector(userRepositoryProvider, favoriteRepositoryProvider, otherRepositoryProvider, settingRepositoryProvider, dynamicLinkRepositoryProvider, gsonProvider);
  }

  /**
   * Each get runs right before its assignment, in declaration order. A provider that throws leaves
   * that field and all later ones untouched, while the fields before it are already set. Nulls are
   * assigned as they come.
   */
  @Override
  public void injectMembers(TrackActivityDetailViewModel instance) {
    injectUserRepository(instance, userRepositoryProvider.get());
    injectFavoriteRepository(instance, favoriteRepositoryProvider.get());
    injectOtherRepository(instance, otherRepositoryProvider.get());
    injectSettingRepository(instance, settingRepositoryProvider.get());
    injectDynamicLinkRepository(instance, dynamicLinkRepositoryProvider.get());
    injectGson(instance, gsonProvider.get());
  }

  /**
   * This assigns directly to the field, so the field must not be private. Calling it again on the
   * same instance replaces the earlier reference.
   */
  public static void injectUserRepository(TrackActivityDetailViewModel instance,
      UserRepository userRepository) {
    instance.userRepository = userRepository;
  }

  public static void injectFavoriteRepository(TrackActivityDetailViewModel instance,
      FavoriteRepository favoriteRepository) {
    instance.favoriteRepository = favoriteRepository;
  }

  public static void injectOtherRepository(TrackActivityDetailViewModel instance,
      OtherRepository otherRepository) {
    instance.otherRepository = otherRepository;
  }

  public static void injectSettingRepository(TrackActivityDetailViewModel instance,
      SettingRepository settingRepository) {
    instance.settingRepository = settingRepository;
  }

  public static void injectDynamicLinkRepository(TrackActivityDetailViewModel instance,
      DynamicLinkRepository dynamicLinkRepository) {
    instance.dynamicLinkRepository = dynamicLinkRepository;
  }

  public static void injectGson(TrackActivityDetailViewModel instance, Gson gson) {
    instance.gson = gson;
  }
}

/*
 * Fills the eight repository fields of an already constructed ResultRacesViewModel from Dagger
 * providers, in the same way as the detail view model's injector but without Gson. The constructor
 * or create stores one Provider per field, and injectMembers calls each provider's get() and hands
 * the value to a static setter that writes the field directly. The fields are therefore not set by
 * this class until after the view model's constructor has finished.
 */
package com.calrovel.android.view.main.race.race.result;

import com.calrovel.android.repository.AdsRepository;
import com.calrovel.android.repository.DynamicLinkRepository;
import com.calrovel.android.repository.FavoriteRepository;
import com.calrovel.android.repository.FunctionRepository;
import com.calrovel.android.repository.PostHogRepository;
import com.calrovel.android.repository.ResultRepository;
import com.calrovel.android.repository.SettingRepository;
import com.calrovel.android.repository.UserRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ResultRacesViewModel_MembersInjector implements MembersInjector<ResultRacesViewModel> {
  // Each get() is deferred to injectMembers and repeated on every call to it.
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<AdsRepository> adsRepositoryProvider;

  private final Provider<SettingRepository> settingRepositoryProvider;

  private final Provider<ResultRepository> resultRepositoryProvider;

  private final Provider<FunctionRepository> functionRepositoryProvider;

  private final Provider<FavoriteRepository> favoriteRepositoryProvider;

  private final Provider<PostHogRepository> postHogRepositoryProvider;

  private final Provider<DynamicLinkRepository> dynamicLinkRepositoryProvider;

  // Stores the providers without calling or checking them; a null provider surfaces only as a
  // failure inside injectMembers.
  public ResultRacesViewModel_MembersInjector(Provider<UserRepository> userRepositoryProvider,
      Provider<AdsRepository> adsRepositoryProvider,
      Provider<SettingRepository> settingRepositoryProvider,
      Provider<ResultRepository> resultRepositoryProvider,
      Provider<FunctionRepository> functionRepositoryProvider,
      Provider<FavoriteRepository> favoriteRepositoryProvider,
      Provider<PostHogRepository> postHogRepositoryProvider,
      Provider<DynamicLinkRepository> dynamicLinkRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.adsRepositoryProvider = adsRepositoryProvider;
    this.settingRepositoryProvider = settingRepositoryProvider;
    this.resultRepositoryProvider = resultRepositoryProvider;
    this.functionRepositoryProvider = functionRepositoryProvider;
    this.favoriteRepositoryProvider = favoriteRepositoryProvider;
    this.postHogRepositoryProvider = postHogRepositoryProvider;
    this.dynamicLinkRepositoryProvider = dynamicLinkRepositoryProvider;
  }

  // Wraps the constructor with the same argument order.
  public static MembersInjector<ResultRacesViewModel> create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<AdsRepository> adsRepositoryProvider,
      Provider<SettingRepository> settingRepositoryProvider,
      Provider<ResultRepository> resultRepositoryProvider,
      Provider<FunctionRepository> functionRepositoryProvider,
      Provider<FavoriteRepository> favoriteRepositoryProvider,
      Provider<PostHogRepository> postHogRepositoryProvider,
      Provider<DynamicLinkRepository> dynamicLinkRepositoryProvider) {
    return new ResultRacesViewModel_MembersInjector(userRepositoryProvider, adsRepositoryProvider, settingRepositoryProvider, resultRepositoryProvider, functionRepositoryProvider, favoriteRepositoryProvider, postHogRepositoryProvider, dynamicLinkRepositoryProvider);
  }

  // Sets the fields in a fixed order from user repository to dynamic link repository. If a
  // provider's get() throws, earlier fields remain assigned and later ones are skipped; a null
  // instance fails on the first write, after the first provider has already been called.
  @Override
  public void injectMembers(ResultRacesViewModel instance) {
    injectUserRepository(instance, userRepositoryProvider.get());
    injectAdsRepository(instance, adsRepositoryProvider.get());
    injectSettingRepository(instance, settingRepositoryProvider.get());
    injectResultRepository(instance, resultRepositoryProvider.get());
    injectFunctionRepository(instance, functionRepositoryProvider.get());
    injectFavoriteRepository(instance, favoriteRepositoryProvider.get());
    injectPostHogRepository(instance, postHogRepositoryProvider.get());
    injectDynamicLinkRepository(instance, dynamicLinkRepositoryProvider.get());
  }

  // Writes the field directly, so the field must be visible within this package; a second call
  // replaces the previous value.
  public static void injectUserRepository(ResultRacesViewModel instance,
      UserRepository userRepository) {
    instance.userRepository = userRepository;
  }

  public static void injectAdsRepository(ResultRacesViewModel instance,
      AdsRepository adsRepository) {
    instance.adsRepository = adsRepository;
  }

  public static void injectSettingRepository(ResultRacesViewModel instance,
      SettingRepository settingRepository) {
    instance.settingRepository = settingRepository;
  }

  public static void injectResultRepository(ResultRacesViewModel instance,
      ResultRepository resultRepository) {
    instance.resultRepository = resultRepository;
  }

  public static void injectFunctionRepository(ResultRacesViewModel instance,
      FunctionRepository functionRepository) {
    instance.functionRepository = functionRepository;
  }

  public static void injectFavoriteRepository(ResultRacesViewModel instance,
      FavoriteRepository favoriteRepository) {
    instance.favoriteRepository = favoriteRepository;
  }

  public static void injectPostHogRepository(ResultRacesViewModel instance,
      PostHogRepository postHogRepository) {
    instance.postHogRepository = postHogRepository;
  }

  // Last step of injectMembers; only once it returns are all eight fields set on the instance.
  public static void injectDynamicLinkRepository(ResultRacesViewModel instance,
      DynamicLinkRepository dynamicLinkRepository) {
    instance.dynamicLinkRepository = dynamicLinkRepository;
  }
}

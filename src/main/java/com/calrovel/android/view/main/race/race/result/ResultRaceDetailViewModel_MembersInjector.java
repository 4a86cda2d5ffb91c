/*
 * Fills the nine dependency fields of an already constructed ResultRaceDetailViewModel from Dagger
 * providers. The constructor, or the create factory that wraps it, stores one Provider per field.
 * injectMembers then asks each provider for a value and passes it to the matching static inject
 * method, which writes the field directly. Because the instance must exist before injectMembers
 * can run, the view model's own constructor cannot rely on any of these fields being set. The
 * static setters can also be called on their own, for example to place test doubles.
 */
package com.calrovel.android.view.main.race.race.result;

import com.google.gson.Gson;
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
public final class ResultRaceDetailViewModel_MembersInjector implements MembersInjector<ResultRaceDetailViewModel> {
  // Providers are kept instead of values, so nothing is obtained until injectMembers runs, and
  // each run calls get() again on every provider.
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<AdsRepository> adsRepositoryProvider;

  private final Provider<SettingRepository> settingRepositoryProvider;

  private final Provider<ResultRepository> resultRepositoryProvider;

  private final Provider<FunctionRepository> functionRepositoryProvider;

  private final Provider<FavoriteRepository> favoriteRepositoryProvider;

  private final Provider<PostHogRepository> postHogRepositoryProvider;

  private final Provider<DynamicLinkRepository> dynamicLinkRepositoryProvider;

  private final Provider<Gson> gsonProvider;

  // Only stores the providers and calls none of them; nothing is checked for null here, so a null
  // provider fails only when injectMembers calls its get().
  public ResultRaceDetailViewModel_MembersInjector(Provider<UserRepository> userRepositoryProvider,
      Provider<AdsRepository> adsRepositoryProvider,
      Provider<SettingRepository> settingRepositoryProvider,
      Provider<ResultRepository> resultRepositoryProvider,
      Provider<FunctionRepository> functionRepositoryProvider,
      Provider<FavoriteRepository> favoriteRepositoryProvider,
      Provider<PostHogRepository> postHogRepositoryProvider,
      Provider<DynamicLinkRepository> dynamicLinkRepositoryProvider, Provider<Gson> gsonProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.adsRepositoryProvider = adsRepositoryProvider;
    this.settingRepositoryProvider = settingRepositoryProvider;
    this.resultRepositoryProvider = resultRepositoryProvider;
    this.functionRepositoryProvider = functionRepositoryProvider;
    this.favoriteRepositoryProvider = favoriteRepositoryProvider;
    this.postHogRepositoryProvider = postHogRepositoryProvider;
    this.dynamicLinkRepositoryProvider = dynamicLinkRepositoryProvider;
    this.gsonProvider = gsonProvider;
  }

  // Adds nothing beyond the constructor call and takes its arguments in the same order.
  public static MembersInjector<ResultRaceDetailViewModel> create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<AdsRepository> adsRepositoryProvider,
      Provider<SettingRepository> settingRepositoryProvider,
      Provider<ResultRepository> resultRepositoryProvider,
      Provider<FunctionRepository> functionRepositoryProvider,
      Provider<FavoriteRepository> favoriteRepositoryProvider,
      Provider<PostHogRepository> postHogRepositoryProvider,
      Provider<DynamicLinkRepository> dynamicLinkRepositoryProvider, Provider<Gson> gsonProvider) {
    return new ResultRaceDetailViewModel_MembersInjector(userRepositoryProvider, adsRepositoryProvider, settingRepositoryProvider, resultRepositoryProvider, functionRepositoryProvider, favoriteRepositoryProvider, postHogRepositoryProvider, dynamicLinkRepositoryProvider, gsonProvider);
  }

  // Runs the nine steps in a fixed order, user repository first and Gson last. Each provider's
  // get() is evaluated before its field is written, so if one get() throws, the fields before it
  // stay set and the later ones are left untouched. A null instance fails on the first assignment,
  // after the user repository provider has already been called.
  @Override
  public void injectMembers(ResultRaceDetailViewModel instance) {
    injectUserRepository(instance, userRepositoryProvider.get());
    injectAdsRepository(instance, adsRepositoryProvider.get());
    injectSettingRepository(instance, settingRepositoryProvider.get());
    injectResultRepository(instance, resultRepositoryProvider.get());
    injectFunctionRepository(instance, functionRepositoryProvider.get());
    injectFavoriteRepository(instance, favoriteRepositoryProvider.get());
    injectPostHogRepository(instance, postHogRepositoryProvider.get());
    injectDynamicLinkRepository(instance, dynamicLinkRepositoryProvider.get());
    injectGson(instance, gsonProvider.get());
  }

  // Writes the field directly, so the field must be reachable from this class in the same package;
  // calling it again simply overwrites the earlier value.
  public static void injectUserRepository(ResultRaceDetailViewModel instance,
      UserRepository userRepository) {
    instance.userRepository = userRepository;
  }

  public static void injectAdsRepository(ResultRaceDetailViewModel instance,
      AdsRepository adsRepository) {
    instance.adsRepository = adsRepository;
  }

  public static void injectSettingRepository(ResultRaceDetailViewModel instance,
      SettingRepository settingRepository) {
    instance.settingRepository = settingRepository;
  }

  public static void injectResultRepository(ResultRaceDetailViewModel instance,
      ResultRepository resultRepository) {
    instance.resultRepository = resultRepository;
  }

  public static void injectFunctionRepository(ResultRaceDetailViewModel instance,
      FunctionRepository functionRepository) {
    instance.functionRepository = functionRepository;
  }

  public static void injectFavoriteRepository(ResultRaceDetailViewModel instance,
      FavoriteRepository favoriteRepository) {
    instance.favoriteRepository = favoriteRepository;
  }

  public static void injectPostHogRepository(ResultRaceDetailViewModel instance,
      PostHogRepository postHogRepository) {
    instance.postHogRepository = postHogRepository;
  }

  public static void injectDynamicLinkRepository(ResultRaceDetailViewModel instance,
      DynamicLinkRepository dynamicLinkRepository) {
    instance.dynamicLinkRepository = dynamicLinkRepository;
  }

  // Only the detail view model gets a Gson field; the injector for ResultRacesViewModel has no
  // Gson provider.
  public static void injectGson(ResultRaceDetailViewModel instance, Gson gson) {
    instance.gson = gson;
  }
}

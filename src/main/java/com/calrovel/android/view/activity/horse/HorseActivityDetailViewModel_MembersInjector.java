/*
 * Fills eight fields of a HorseActivityDetailViewModel after the object exists: seven repositories
 * and a Gson instance. A provider for each field is captured at construction. injectMembers reads
 * every provider in turn and writes each value into the view model through a static inject method.
 * Those methods assign the fields directly, so they work only while the fields stay visible from
 * this package.
 */
package com.calrovel.android.view.activity.horse;

import com.google.gson.Gson;
import com.calrovel.android.repository.DynamicLinkRepository;
import com.calrovel.android.repository.FavoriteRepository;
import com.calrovel.android.repository.FunctionRepository;
import com.calrovel.android.repository.OtherRepository;
import com.calrovel.android.repository.PostHogRepository;
import com.calrovel.android.repository.SettingRepository;
import com.calrovel.android.repository.UserRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Holds one provider per injected field and is immutable after construction, so one injector can
 * populate any number of view models.
 */
public final class HorseActivityDetailViewModel_MembersInjector implements MembersInjector<HorseActivityDetailViewModel> {
    private final Provider<UserRepository> userRepositoryProvider;

    private final Provider<FavoriteRepository> favoriteRepositoryProvider;

    private final Provider<OtherRepository> otherRepositoryProvider;

    private final Provider<FunctionRepository> functionRepositoryProvider;

    private final Provider<PostHogRepository> postHogRepositoryProvider;

    private final Provider<SettingRepository> settingRepositoryProvider;

    private final Provider<DynamicLinkRepository> dynamicLinkRepositoryProvider;

    private final Provider<Gson> gsonProvider;

    /**
     * Every parameter has a different type, so a misordered call fails to compile rather than
     * silently crossing dependencies.
     */
    public HorseActivityDetailViewModel_MembersInjector(
            Provider<UserRepository> userRepositoryProvider,
            Provider<FavoriteRepository> favoriteRepositoryProvider,
            Provider<OtherRepository> otherRepositoryProvider,
            Provider<FunctionRepository> functionRepositoryProvider,
            Provider<PostHogRepository> postHogRepositoryProvider,
            Provider<SettingRepository> settingRepositoryProvider,
            Provider<DynamicLinkRepository> dynamicLinkRepositoryProvider,
            Provider<Gson> gsonProvider) {
        this.userRepositoryProvider = userRepositoryProvider;
        this.favoriteRepositoryProvider = favoriteRepositoryProvider;
        this.otherRepositoryProvider = otherRepositoryProvider;
        this.functionRepositoryProvider = functionRepositoryProvider;
        this.postHogRepositoryProvider = postHogRepositoryProvider;
        this.settingRepositoryProvider = settingRepositoryProvider;
        this.dynamicLinkRepositoryProvider = dynamicLinkRepositoryProvider;
        this.gsonProvider = gsonProvider;
    }

    /**
     * Returns the injector typed as the MembersInjector interface, so callers see only
     * injectMembers; otherwise it is equivalent to calling the constructor with the same
     * arguments.
     */
    public static MembersInjector<HorseActivityDetailViewModel> create(
            Provider<UserRepository> userRepositoryProvider,
            Provider<FavoriteRepository> favoriteRepositoryProvider,
            Provider<OtherRepository> otherRepositoryProvider,
            Provider<FunctionRepository> functionRepositoryProvider,
            Provider<PostHogRepository> postHogRepositoryProvider,
            Provider<SettingRepository> settingRepositoryProvider,
            Provider<DynamicLinkRepository> dynamicLinkRepositoryProvider,
            Provider<Gson> gsonProvider) {
        return new HorseActivityDetailViewModel_MembersInjector(userRepositoryProvider, favoriteRepositoryProvider, otherRepositoryProvider, functionRepositoryProvider, postHogRepositoryProvider, settingRepositoryProvider, dynamicLinkRepositoryProvider, gsonProvider);
    }

    /**
     * Calling this again on the same view model overwrites all eight fields with whatever the
     * providers return at that moment.
     */
    @Override
    public void injectMembers(HorseActivityDetailViewModel instance) {
        // Providers are read in a fixed order, user repository first and Gson last. If any get()
        // throws, the fields before it are already set while the fields after it keep their
        // earlier values, possibly null.
        injectUserRepository(instance, userRepositoryProvider.get());
        injectFavoriteRepository(instance, favoriteRepositoryProvider.get());
        injectOtherRepository(instance, otherRepositoryProvider.get());
        injectFunctionRepository(instance, functionRepositoryProvider.get());
        injectPostHogRepository(instance, postHogRepositoryProvider.get());
        injectSettingRepository(instance, settingRepositoryProvider.get());
        injectDynamicLinkRepository(instance, dynamicLinkRepositoryProvider.get());
        // Once this line runs, all eight fields hold values from the providers.
        injectGson(instance, gsonProvider.get());
    }

    /**
     * Each static inject method is a plain field assignment with no null check, so passing null
     * clears that dependency, and each can be called on its own to set a single field.
     */
    public static void injectUserRepository(HorseActivityDetailViewModel instance,
            UserRepository userRepository) {
        instance.userRepository = userRepository;
    }

    public static void injectFavoriteRepository(HorseActivityDetailViewModel instance,
            FavoriteRepository favoriteRepository) {
        instance.favoriteRepository = favoriteRepository;
    }

    public static void injectOtherRepository(HorseActivityDetailViewModel instance,
            OtherRepository otherRepository) {
        instance.otherRepository = otherRepository;
    }

    public static void injectFunctionRepository(HorseActivityDetailViewModel instance,
            FunctionRepository functionRepository) {
        instance.functionRepository = functionRepository;
    }

    public static void injectPostHogRepository(HorseActivityDetailViewModel instance,
            PostHogRepository postHogRepository) {
        instance.postHogRepository = postHogRepository;
    }

    public static void injectSettingRepository(HorseActivityDetailViewModel instance,
            SettingRepository settingRepository) {
        instance.settingRepository = settingRepository;
    }

    public static void injectDynamicLinkRepository(HorseActivityDetailViewModel instance,
            DynamicLinkRepository dynamicLinkRepository) {
        instance.dynamicLinkRepository = dynamicLinkRepository;
    }

    public static void injectGson(HorseActivityDetailViewModel instance, Gson gson) {
        instance.gson = gson;
    }
}

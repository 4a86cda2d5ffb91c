/*
 * Fills seven fields of a RacerActivityDetailViewModel after construction: six repositories and a
 * Gson instance. This is the same set the horse detail injector fills, minus the function
 * repository. injectMembers asks each provider once and stores its value through a matching static
 * inject method. Each such method assigns its field directly, so it depends on that field being
 * visible from this package.
 */
package com.calrovel.android.view.activity.racer;

import com.google.gson.Gson;
import com.calrovel.android.repository.DynamicLinkRepository;
import com.calrovel.android.repository.FavoriteRepository;
import com.calrovel.android.repository.OtherRepository;
import com.calrovel.android.repository.PostHogRepository;
import com.calrovel.android.repository.SettingRepository;
import com.calrovel.android.repository.UserRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Immutable after construction, so one injector can populate any number of view models.
 */
public final class RacerActivityDetailViewModel_MembersInjector implements MembersInjector<RacerActivityDetailViewModel> {
    private final Provider<UserRepository> userRepositoryProvider;

    private final Provider<FavoriteRepository> favoriteRepositoryProvider;

    private final Provider<OtherRepository> otherRepositoryProvider;

    private final Provider<PostHogRepository> postHogRepositoryProvider;

    private final Provider<SettingRepository> settingRepositoryProvider;

    private final Provider<DynamicLinkRepository> dynamicLinkRepositoryProvider;

    private final Provider<Gson> gsonProvider;

    /**
     * All seven parameters have distinct types, so misordering them is a compile error rather than
     * a silent mix-up.
     */
    public RacerActivityDetailViewModel_MembersInjector(
            Provider<UserRepository> userRepositoryProvider,
            Provider<FavoriteRepository> favoriteRepositoryProvider,
            Provider<OtherRepository> otherRepositoryProvider,
            Provider<PostHogRepository> postHogRepositoryProvider,
            Provider<SettingRepository> settingRepositoryProvider,
            Provider<DynamicLinkRepository> dynamicLinkRepositoryProvider,
            Provider<Gson> gsonProvider) {
        this.userRepositoryProvider = userRepositoryProvider;
        this.favoriteRepositoryProvider = favoriteRepositoryProvider;
        this.otherRepositoryProvider = otherRepositoryProvider;
        this.postHogRepositoryProvider = postHogRepositoryProvider;
        this.settingRepositoryProvider = settingRepositoryProvider;
        this.dynamicLinkRepositoryProvider = dynamicLinkRepositoryProvider;
        this.gsonProvider = gsonProvider;
    }

    /**
     * Returns the injector as MembersInjector so callers depend only on injectMembers; otherwise
     * it is identical to the constructor.
     */
    public static MembersInjector<RacerActivityDetailViewModel> create(
            Provider<UserRepository> userRepositoryProvider,
            Provider<FavoriteRepository> favoriteRepositoryProvider,
            Provider<OtherRepository> otherRepositoryProvider,
            Provider<PostHogRepository> postHogRepositoryProvider,
            Provider<SettingRepository> settingRepositoryProvider,
            Provider<DynamicLinkRepository> dynamicLinkRepositoryProvider,
            Provider<Gson> gsonProvider) {
        return new RacerActivityDetailViewModel_MembersInjector(userRepositoryProvider, favoriteRepositoryProvider, otherRepositoryProvider, postHogRepositoryProvider, settingRepositoryProvider, dynamicLinkRepositoryProvider, gsonProvider);
    }

    /**
     * Running this twice on one view model replaces every field with fresh provider results;
     * whether those are the same objects depends on the providers' scoping.
     */
    @Override
    public void injectMembers(RacerActivityDetailViewModel instance) {
        // Fields are set in order from user repository through Gson. If a provider throws, the
        // fields before it are already assigned while the fields after it stay as they were.
        injectUserRepository(instance, userRepositoryProvider.get());
        injectFavoriteRepository(instance, favoriteRepositoryProvider.get());
        injectOtherRepository(instance, otherRepositoryProvider.get());
        injectPostHogRepository(instance, postHogRepositoryProvider.get());
        injectSettingRepository(instance, settingRepositoryProvider.get());
        injectDynamicLinkRepository(instance, dynamicLinkRepositoryProvider.get());
        injectGson(instance, gsonProvider.get());
    }

    /**
     * Each static inject method is a bare reference assignment with no null check, and each can be
     * used on its own when only one dependency needs setting.
     */
    public static void injectUserRepository(RacerActivityDetailViewModel instance,
            UserRepository userRepository) {
        instance.userRepository = userRepository;
    }

    public static void injectFavoriteRepository(RacerActivityDetailViewModel instance,
            FavoriteRepository favoriteRepository) {
        instance.favoriteRepository = favoriteRepository;
    }

    public static void injectOtherRepository(RacerActivityDetailViewModel instance,
            OtherRepository otherRepository) {
        instance.otherRepository = otherRepository;
    }

    public static void injectPostHogRepository(RacerActivityDetailViewModel instance,
            PostHogRepository postHogRepository) {
        instance.postHogRepository = postHogRepository;
    }

    public static void injectSettingRepository(RacerActivityDetailViewModel instance,
            SettingRepository settingRepository) {
        instance.settingRepository = settingRepository;
    }

    public static void injectDynamicLinkRepository(RacerActivityDetailViewModel instance,
            DynamicLinkRepository dynamicLinkRepository) {
        instance.dynamicLinkRepository = dynamicLinkRepository;
    }

    /**
     * Setting Gson separately leaves the repository fields untouched, and each repository setter
     * likewise leaves Gson alone.
     */
    public static void injectGson(RacerActivityDetailViewModel instance, Gson gson) {
        instance.gson = gson;
    }
}

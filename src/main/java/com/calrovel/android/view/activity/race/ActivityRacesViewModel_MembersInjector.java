/*
 * Sets the three dependencies of an ActivityRacesViewModel, two repositories and a Gson instance,
 * after the object is built. injectMembers reads each stored provider in order and assigns the
 * result through the static inject methods. Those methods write the fields directly, so the fields
 * must be visible from this package.
 */
package com.calrovel.android.view.activity.race;

import com.google.gson.Gson;
import com.calrovel.android.repository.OtherRepository;
import com.calrovel.android.repository.UserRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ActivityRacesViewModel_MembersInjector implements MembersInjector<ActivityRacesViewModel> {
    private final Provider<UserRepository> userRepositoryProvider;

    private final Provider<OtherRepository> otherRepositoryProvider;

    private final Provider<Gson> gsonProvider;

    public ActivityRacesViewModel_MembersInjector(Provider<UserRepository> userRepositoryProvider,
            Provider<OtherRepository> otherRepositoryProvider, Provider<Gson> gsonProvider) {
        this.userRepositoryProvider = userRepositoryProvider;
        this.otherRepositoryProvider = otherRepositoryProvider;
        this.gsonProvider = gsonProvider;
    }

    /**
     * Returns the interface type but has the same effect as the constructor.
     */
    public static MembersInjector<ActivityRacesViewModel> create(
            Provider<UserRepository> userRepositoryProvider,
            Provider<OtherRepository> otherRepositoryProvider, Provider<Gson> gsonProvider) {
        return new ActivityRacesViewModel_MembersInjector(userRepositoryProvider, otherRepositoryProvider, gsonProvider);
    }

    @Override
    public void injectMembers(ActivityRacesViewModel instance) {
        // The order is user repository, other repository, then Gson, and an exception from one
        // provider leaves the later fields unset.
        injectUserRepository(instance, userRepositoryProvider.get());
        injectOtherRepository(instance, otherRepositoryProvider.get());
        injectGson(instance, gsonProvider.get());
    }

    /**
     * There is no null check, so a null argument is stored as is.
     */
    public static void injectUserRepository(ActivityRacesViewModel instance,
            UserRepository userRepository) {
        instance.userRepository = userRepository;
    }

    public static void injectOtherRepository(ActivityRacesViewModel instance,
            OtherRepository otherRepository) {
        instance.otherRepository = otherRepository;
    }

    public static void injectGson(ActivityRacesViewModel instance, Gson gson) {
        instance.gson = gson;
    }
}

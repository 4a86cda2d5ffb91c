/*
 * Dagger members injector for RemoteConfigModel: injectMembers takes a Gson from the provider and
 * writes it into the instance's gson field, so the model must already exist and be passed in.
 */
package com.calrovel.android.model.data;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills gson on an existing RemoteConfigModel and does not create it.
 */
public final class RemoteConfigModel_MembersInjector implements MembersInjector<RemoteConfigModel> {
  private final Provider<Gson> gsonProvider;

  public RemoteConfigModel_MembersInjector(Provider<Gson> gsonProvider) {
    this.gsonProvider = gsonProvider;
  }

  public static MembersInjector<RemoteConfigModel> create(Provider<Gson> gsonProvider) {
    return new RemoteConfigModel_MembersInjector(gsonProvider);
  }

  @Override
  public void injectMembers(RemoteConfigModel instance) {
    // The provider is asked for a Gson on each injection.
    injectGson(instance, gsonProvider.get());
  }

  public static void injectGson(RemoteConfigModel instance, Gson gson) {
    instance.gson = gson;
  }
}

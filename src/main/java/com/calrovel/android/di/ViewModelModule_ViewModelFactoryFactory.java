/*
 * Builds the ViewModelFactory by handing the module a map from each ViewModel class to a provider
 * of that view model. The map comes from a provider that is read on every get(). The module's
 * result is null-checked, so a null factory fails at once with an exception instead of reaching
 * callers.
 */
package com.calrovel.android.di;

import androidx.lifecycle.ViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

public final class ViewModelModule_ViewModelFactoryFactory implements Factory<ViewModelFactory> {
    private final ViewModelModule module;

    private final Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> providerMapProvider;

    public ViewModelModule_ViewModelFactoryFactory(ViewModelModule module,
            Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> providerMapProvider) {
        this.module = module;
        this.providerMapProvider = providerMapProvider;
    }

    @Override
    public ViewModelFactory get() {
        return viewModelFactory(module, providerMapProvider.get());
    }

    public static ViewModelModule_ViewModelFactoryFactory create(ViewModelModule module,
            Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> providerMapProvider) {
        return new ViewModelModule_ViewModelFactoryFactory(module, providerMapProvider);
    }

    public static ViewModelFactory viewModelFactory(ViewModelModule instance,
            Map<Class<? extends ViewModel>, Provider<ViewModel>> providerMap) {
        // The map is passed on as received, with no filtering or copying here.
        return Preconditions.checkNotNullFromProvides(instance.viewModelFactory(providerMap));
    }
}

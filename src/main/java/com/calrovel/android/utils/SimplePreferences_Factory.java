/*
 * Creates SimplePreferences instances from a Context and a CoroutineDispatcher supplied by
 * providers. Each get() reads both providers and calls the constructor, with no null check since
 * no module method is involved. newInstance lets callers that already hold both values build one
 * directly.
 */
package com.calrovel.android.utils;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class SimplePreferences_Factory implements Factory<SimplePreferences> {
    private final Provider<Context> contextProvider;

    private final Provider<CoroutineDispatcher> ioDispatcherProvider;

    public SimplePreferences_Factory(Provider<Context> contextProvider,
            Provider<CoroutineDispatcher> ioDispatcherProvider) {
        this.contextProvider = contextProvider;
        this.ioDispatcherProvider = ioDispatcherProvider;
    }

    @Override
    public SimplePreferences get() {
        // Nothing is cached, so each call builds a new SimplePreferences.
        return newInstance(contextProvider.get(), ioDispatcherProvider.get());
    }

    public static SimplePreferences_Factory create(Provider<Context> contextProvider,
            Provider<CoroutineDispatcher> ioDispatcherProvider) {
        return new SimplePreferences_Factory(contextProvider, ioDispatcherProvider);
    }

    public static SimplePreferences newInstance(Context context, CoroutineDispatcher ioDispatcher) {
        return new SimplePreferences(context, ioDispatcher);
    }
}

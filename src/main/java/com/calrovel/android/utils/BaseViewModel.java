package com.calrovel.android.utils;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import com.calrovel.android.App;
import com.calrovel.android.utils.liveData.SingleLiveEvent;

/**
 * Base of the view models: the App (for its Dagger component and resources) and the error message
 * the screen shows. Written in Java so that Kotlin callers can use both app and getApp().
 */
public class BaseViewModel extends AndroidViewModel {
    private final SingleLiveEvent<String> errorMessage = new SingleLiveEvent<>();

    public BaseViewModel(@NonNull Application application) {
        super(application);
    }

    @NonNull
    public App getApp() {
        return getApplication();
    }

    /**
     * A null value means the last call succeeded; observers skip it.
     */
    @NonNull
    public SingleLiveEvent<String> getErrorMessage() {
        return errorMessage;
    }
}

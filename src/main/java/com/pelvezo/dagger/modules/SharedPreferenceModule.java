package com.pelvezo.dagger.modules;

import android.app.Application;

import com.pelvezo.dagger.scopes.PerApplication;
import com.pelvezo.utils.SharedPrefs;

import dagger.Provides;

/**
 * This class is for the dependency injection container of modules
 */
@dagger.Module
public class SharedPreferenceModule {

    @PerApplication
    @Provides
    SharedPrefs provideSharedPreference(Application application) {
        return SharedPrefs.getSharedPrefs(application);
    }
}

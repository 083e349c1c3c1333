package com.pelvezo.dagger.modules;

import android.app.Application;

import com.pelvezo.dagger.scopes.PerApplication;

import dagger.Provides;

/**
 * This class is for the dependency injection container of the application itself
 */
@dagger.Module
public class AppModule {
    private final Application application;

    public AppModule(Application application) {
        this.application = application;
    }

    @PerApplication
    @Provides
    Application provideApplication() {
        return application;
    }
}

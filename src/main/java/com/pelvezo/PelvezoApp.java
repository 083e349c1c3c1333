/*
 * Builds the Dagger application component once in onCreate, giving AppModule this Application;
 * getComponent returns null if called before onCreate has run.
 */
package com.pelvezo;

import android.app.Application;

import com.pelvezo.dagger.components.ApplicationComponent;
import com.pelvezo.dagger.components.DaggerApplicationComponent;
import com.pelvezo.dagger.modules.AppModule;

public class PelvezoApp extends Application {
    private ApplicationComponent component;

    @Override
    public void onCreate() {
        super.onCreate();
        component = DaggerApplicationComponent.builder().appModule(new AppModule(this)).build();
    }

    public ApplicationComponent getComponent() {
        return component;
    }
}

/*
 * Declares the application-scoped Dagger component whose only exposed binding, SharedPrefs, is
 * what dependent components may inject from it.
 */
package com.pelvezo.dagger.components;

import com.pelvezo.dagger.modules.AppModule;
import com.pelvezo.dagger.modules.SharedPreferenceModule;
import com.pelvezo.dagger.scopes.PerApplication;
import com.pelvezo.utils.SharedPrefs;

import dagger.Component;

@PerApplication
@Component(modules = {AppModule.class, SharedPreferenceModule.class})
public interface ApplicationComponent {
    SharedPrefs sharedPreferences();
}

/*
 * Binds the app-wide singletons: the App itself, the HTTP and preferences interfaces to their
 * implementations, and one DataManager built from both.
 */
package com.belrivia.driver.di.module;

import com.belrivia.driver.app.App;
import com.belrivia.driver.model.DataManager;
import com.belrivia.driver.model.http.HttpHelper;
import com.belrivia.driver.model.http.RetrofitHelper;
import com.belrivia.driver.model.prefs.ImplPreferencesHelper;
import com.belrivia.driver.model.prefs.PreferencesHelper;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module
public class AppModule {
    private final App application;

    public AppModule(App application) {
        this.application = application;
    }

    @Provides
    @Singleton
    App provideApplicationContext() {
        return application;
    }

    @Provides
    @Singleton
    HttpHelper provideHttpHelper(RetrofitHelper retrofitHelper) {
        return retrofitHelper;
    }

    @Provides
    @Singleton
    PreferencesHelper providePreferencesHelper(ImplPreferencesHelper implPreferencesHelper) {
        return implPreferencesHelper;
    }

    @Provides
    @Singleton
    DataManager provideDataManager(HttpHelper httpHelper, PreferencesHelper preferencesHelper) {
        return new DataManager(httpHelper, preferencesHelper);
    }
}

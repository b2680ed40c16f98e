/*
 * Root Dagger component at singleton scope; it joins the Android injection modules with AppModule
 * and MainActivityModule into one graph.
 */
package com.teltezo.web.aac.di;

import android.app.Application;

import com.teltezo.web.aac.MainApplication;

import dagger.BindsInstance;
import dagger.Component;
import dagger.android.AndroidInjectionModule;
import dagger.android.support.AndroidSupportInjectionModule;

import javax.inject.Singleton;

@Singleton
@Component(modules = {AndroidInjectionModule.class, AndroidSupportInjectionModule.class, AppModule.class, MainActivityModule.class})

public interface AppComponent {

    @Component.Builder
    interface Builder {

        /**
         * Puts the caller's Application into the graph, so any binding that asks for Application
         * gets this instance.
         */
        @BindsInstance
        Builder application(Application application);
        AppComponent build();
    }

    // Fills the injectable members of MainApplication from this graph.
    void inject(MainApplication mainApplication);
}

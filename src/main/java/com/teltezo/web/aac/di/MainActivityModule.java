/*
 * Gives MainActivity its own injector subcomponent, whose graph includes the fragment injectors.
 */
package com.teltezo.web.aac.di;

import com.teltezo.web.aac.ui.activity.MainActivity;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

@Module
public abstract class MainActivityModule {

    /**
     * The modules attribute puts the fragment subcomponents under MainActivity's subcomponent.
     */
    @ContributesAndroidInjector(modules = FragmentBuildersModule.class)
    abstract MainActivity contributeMainActivity();
}

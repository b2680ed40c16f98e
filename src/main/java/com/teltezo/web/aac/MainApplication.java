/*
 * Wires dependency injection into the running app. onCreate first lets the component fill
 * dispatchingAndroidInjector, which activityInjector hands out, and only then registers an
 * activity callback. That callback hooks each FragmentActivity's support fragment manager, so
 * fragments marked Injectable, nested ones included, get their fields as they attach.
 */
package com.teltezo.web.aac;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;

import com.teltezo.web.aac.di.DaggerAppComponent;
import com.teltezo.web.aac.di.Injectable;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasActivityInjector;
import dagger.android.support.AndroidSupportInjection;

import javax.inject.Inject;

/**
 * Builds the app's object graph; activities inject themselves through it, and every fragment that
 * is Injectable is injected here as it attaches.
 */
public class MainApplication extends Application implements HasActivityInjector {

    /**
     * Filled by the component in onCreate and null before that.
     */
    @Inject
    DispatchingAndroidInjector<Activity> dispatchingAndroidInjector;

    @Override
    public void onCreate() {
        super.onCreate();
        // Runs before the callbacks are registered and before any activity exists, so
        // activityInjector never returns the unset field; the built component itself is not kept.
        DaggerAppComponent.builder().application(this).build().inject(this);
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                // A plain Activity has no support fragment manager, so its fragments are never
                // injected here.
                if (activity instanceof FragmentActivity) {
                    ((FragmentActivity) activity).getSupportFragmentManager()
                            .registerFragmentLifecycleCallbacks(new FragmentManager.FragmentLifecycleCallbacks() {
                                @Override
                                public void onFragmentAttached(FragmentManager fm, Fragment f, Context context) {
                                    // Attach comes before the fragment's onCreate, so injected
                                    // fields are ready there; the true passed to the registration
                                    // also covers child fragments.
                                    if (f instanceof Injectable) {
                                        AndroidSupportInjection.inject(f);
                                    }
                                }
                            }, true);
                }
            }

            // These empty callbacks exist only because the interface requires them.
            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
    }

    @Override
    public AndroidInjector<Activity> activityInjector() {
        return dispatchingAndroidInjector;
    }
}

/*
 * Fills MainActivity's three @Inject fields from providers: the fragment injector, the navigation
 * controller and the view model factory. injectMembers sets all three at once, and each static
 * method sets one field from the provider it is given. Assigning the fields directly works because
 * they are package-private and this class is in the same package. MainActivity relies on these
 * fields being set by the time AndroidInjection.inject returns in onCreate.
 */
package com.teltezo.web.aac.ui.activity;

import android.arch.lifecycle.ViewModelProvider;
import android.support.v4.app.Fragment;

import com.teltezo.web.aac.ui.common.NavigationController;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

  private final Provider<NavigationController> navigationControllerProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public MainActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<NavigationController> navigationControllerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    // The asserts check the providers only when assertions are enabled. Without them, a null
    // provider fails later, in injectMembers.
    assert fragmentInjectorProvider != null;
    this.fragmentInjectorProvider = fragmentInjectorProvider;
    assert navigationControllerProvider != null;
    this.navigationControllerProvider = navigationControllerProvider;
    assert viewModelFactoryProvider != null;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<MainActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<NavigationController> navigationControllerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new MainActivity_MembersInjector(
        fragmentInjectorProvider, navigationControllerProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // The explicit check gives a clear message instead of an anonymous NullPointerException at the
    // first assignment.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each provider's get is called on every injection. Whether a recreated activity receives the
    // same objects depends on how each provider is scoped.
    instance.fragmentInjector = fragmentInjectorProvider.get();
    instance.navigationController = navigationControllerProvider.get();
    instance.viewModelFactory = viewModelFactoryProvider.get();
  }

  /**
   * The static variants set a single field and need no injector instance. They call the provider's
   * get once per call.
   */
  public static void injectFragmentInjector(
      MainActivity instance,
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider) {
    instance.fragmentInjector = fragmentInjectorProvider.get();
  }

  public static void injectNavigationController(
      MainActivity instance, Provider<NavigationController> navigationControllerProvider) {
    instance.navigationController = navigationControllerProvider.get();
  }

  public static void injectViewModelFactory(
      MainActivity instance, Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    instance.viewModelFactory = viewModelFactoryProvider.get();
  }
}

/*
 * Builds a new NavigationController on each get(), passing it whatever MainActivity its provider
 * returns; create wraps such a provider in a factory.
 */
package com.teltezo.web.aac.ui.common;

import com.teltezo.web.aac.ui.activity.MainActivity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NavigationController_Factory implements Factory<NavigationController> {
  private final Provider<MainActivity> mainActivityProvider;

  public NavigationController_Factory(Provider<MainActivity> mainActivityProvider) {
    // Checked only when Java assertions are enabled.
    assert mainActivityProvider != null;
    this.mainActivityProvider = mainActivityProvider;
  }

  @Override
  public NavigationController get() {
    return new NavigationController(mainActivityProvider.get());
  }

  public static Factory<NavigationController> create(Provider<MainActivity> mainActivityProvider) {
    return new NavigationController_Factory(mainActivityProvider);
  }
}

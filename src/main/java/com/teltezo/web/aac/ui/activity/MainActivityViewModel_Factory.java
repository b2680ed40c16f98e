/*
 * Builds MainActivityViewModel instances. Each get call takes the current Application from its
 * provider and constructs a new view model with it. It then runs the members injector on that view
 * model and returns it. create is a static shortcut to the constructor.
 */
package com.teltezo.web.aac.ui.activity;

import android.app.Application;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MainActivityViewModel_Factory implements Factory<MainActivityViewModel> {
  private final MembersInjector<MainActivityViewModel> mainActivityViewModelMembersInjector;

  private final Provider<Application> applicationProvider;

  public MainActivityViewModel_Factory(
      MembersInjector<MainActivityViewModel> mainActivityViewModelMembersInjector,
      Provider<Application> applicationProvider) {
    // These asserts run only when Java assertions are enabled. Otherwise a null provider is
    // accepted and fails later, in get.
    assert mainActivityViewModelMembersInjector != null;
    this.mainActivityViewModelMembersInjector = mainActivityViewModelMembersInjector;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public MainActivityViewModel get() {
    // Nothing is cached here. Keeping one instance across configuration changes is left to
    // ViewModelProvider.
    return MembersInjectors.injectMembers(
        mainActivityViewModelMembersInjector, new MainActivityViewModel(applicationProvider.get()));
  }

  public static Factory<MainActivityViewModel> create(
      MembersInjector<MainActivityViewModel> mainActivityViewModelMembersInjector,
      Provider<Application> applicationProvider) {
    return new MainActivityViewModel_Factory(
        mainActivityViewModelMembersInjector, applicationProvider);
  }
}

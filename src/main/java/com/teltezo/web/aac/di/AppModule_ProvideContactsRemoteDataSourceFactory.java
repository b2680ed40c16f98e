/*
 * Dagger factory for the ContactsRemoteDataSource binding. get() fetches the Application from its
 * provider, passes it to AppModule.provideContactsRemoteDataSource and rejects a null result.
 */
package com.teltezo.web.aac.di;

import android.app.Application;

import com.teltezo.datalayer.contact.remote.ContactsRemoteDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideContactsRemoteDataSourceFactory
    implements Factory<ContactsRemoteDataSource> {
  /**
   * Module instance whose non-static method builds the remote source.
   */
  private final AppModule module;

  /**
   * Source of the Application bound by the component builder.
   */
  private final Provider<Application> appProvider;

  public AppModule_ProvideContactsRemoteDataSourceFactory(
      AppModule module, Provider<Application> appProvider) {
    // Effective only when assertions are enabled; otherwise nulls pass through.
    assert module != null;
    this.module = module;
    assert appProvider != null;
    this.appProvider = appProvider;
  }

  @Override
  public ContactsRemoteDataSource get() {
    // If the module returns null, checkNotNull throws with this message, because the binding is
    // not declared nullable.
    return Preconditions.checkNotNull(
        module.provideContactsRemoteDataSource(appProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ContactsRemoteDataSource> create(
      AppModule module, Provider<Application> appProvider) {
    // Static factory the component calls to make this object.
    return new AppModule_ProvideContactsRemoteDataSourceFactory(module, appProvider);
  }

  /** Proxies {@link AppModule#provideContactsRemoteDataSource(Application)}. */
  public static ContactsRemoteDataSource proxyProvideContactsRemoteDataSource(
      AppModule instance, Application application) {
    // Direct module call with an Application already in hand, skipping the provider and the null
    // check.
    return instance.provideContactsRemoteDataSource(application);
  }
}

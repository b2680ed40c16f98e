/*
 * Dagger factory for the ContactsLocalDataSource binding. On get(), it first asks the Application
 * provider and then the ContactDao provider for their values. It passes both to
 * AppModule.provideContactsLocalDataSource and rejects a null result. Its providers come from the
 * component, so the DAO it receives is the component's singleton.
 */
package com.teltezo.web.aac.di;

import android.app.Application;

import com.teltezo.datalayer.contact.local.ContactsLocalDataSource;
import com.teltezo.datalayer.db.dao.ContactDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideContactsLocalDataSourceFactory
    implements Factory<ContactsLocalDataSource> {
  /**
   * Module whose instance method builds the data source.
   */
  private final AppModule module;

  /**
   * Source of the Application bound into the component builder.
   */
  private final Provider<Application> appProvider;

  /**
   * Source of the DAO; at singleton scope it returns the same instance each call.
   */
  private final Provider<ContactDao> contactDaoProvider;

  public AppModule_ProvideContactsLocalDataSourceFactory(
      AppModule module,
      Provider<Application> appProvider,
      Provider<ContactDao> contactDaoProvider) {
    // These asserts run only when assertions are enabled, so in normal runs a null provider is not
    // caught here.
    assert module != null;
    this.module = module;
    assert appProvider != null;
    this.appProvider = appProvider;
    assert contactDaoProvider != null;
    this.contactDaoProvider = contactDaoProvider;
  }

  @Override
  public ContactsLocalDataSource get() {
    // Arguments are read in order, Application and then DAO, and the result must be non-null or
    // checkNotNull throws.
    return Preconditions.checkNotNull(
        module.provideContactsLocalDataSource(appProvider.get(), contactDaoProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ContactsLocalDataSource> create(
      AppModule module,
      Provider<Application> appProvider,
      Provider<ContactDao> contactDaoProvider) {
    // Static factory the component calls to make this object.
    return new AppModule_ProvideContactsLocalDataSourceFactory(
        module, appProvider, contactDaoProvider);
  }

  /** Proxies {@link AppModule#provideContactsLocalDataSource(Application, ContactDao)}. */
  public static ContactsLocalDataSource proxyProvideContactsLocalDataSource(
      AppModule instance, Application application, ContactDao contactDao) {
    // Direct call with ready values; it has neither the provider lookups nor the null check.
    return instance.provideContactsLocalDataSource(application, contactDao);
  }
}

/*
 * Dagger factory for the ContactDao binding. Each get() pulls the database from its provider,
 * passes it to AppModule.provideContactDao and rejects a null result. The scoping wrapper in the
 * component decides how often get() actually runs.
 */
package com.teltezo.web.aac.di;

import com.teltezo.datalayer.db.AppDatabase;
import com.teltezo.datalayer.db.dao.ContactDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideContactDaoFactory implements Factory<ContactDao> {
  /**
   * Module instance whose non-static provider method is called on each get().
   */
  private final AppModule module;

  private final Provider<AppDatabase> dbProvider;

  public AppModule_ProvideContactDaoFactory(
      AppModule module, Provider<AppDatabase> dbProvider) {
    // These asserts run only when the JVM has assertions enabled; without them a null argument is
    // stored unchecked.
    assert module != null;
    this.module = module;
    assert dbProvider != null;
    this.dbProvider = dbProvider;
  }

  @Override
  public ContactDao get() {
    // Throws NullPointerException with this message if provideContactDao returns null, because the
    // binding is not marked nullable.
    return Preconditions.checkNotNull(
        module.provideContactDao(dbProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ContactDao> create(
      AppModule module, Provider<AppDatabase> dbProvider) {
    // Static entry point the component uses instead of calling the constructor.
    return new AppModule_ProvideContactDaoFactory(module, dbProvider);
  }

  /** Proxies {@link AppModule#provideContactDao(AppDatabase)}. */
  public static ContactDao proxyProvideContactDao(
      AppModule instance, AppDatabase db) {
    // Calls the module method with a database already in hand, skipping the providers and the null
    // check.
    return instance.provideContactDao(db);
  }
}

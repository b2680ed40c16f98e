/*
 * Dagger factory for the HistoryDao binding. get() takes the database from its provider, calls
 * AppModule.provideHistoryDao with it and rejects a null result.
 */
package com.teltezo.web.aac.di;

import com.teltezo.datalayer.db.AppDatabase;
import com.teltezo.datalayer.db.dao.HistoryDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideHistoryDaoFactory implements Factory<HistoryDao> {
  /**
   * Module instance whose non-static method reads the DAO from the database.
   */
  private final AppModule module;

  /**
   * Source of the database; at singleton scope it returns one shared instance.
   */
  private final Provider<AppDatabase> dbProvider;

  public AppModule_ProvideHistoryDaoFactory(
      AppModule module, Provider<AppDatabase> dbProvider) {
    // These asserts run only with assertions enabled; otherwise a null is stored as is.
    assert module != null;
    this.module = module;
    assert dbProvider != null;
    this.dbProvider = dbProvider;
  }

  @Override
  public HistoryDao get() {
    // checkNotNull throws with this message if the DAO accessor returns null.
    return Preconditions.checkNotNull(
        module.provideHistoryDao(dbProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<HistoryDao> create(
      AppModule module, Provider<AppDatabase> dbProvider) {
    return new AppModule_ProvideHistoryDaoFactory(module, dbProvider);
  }

  /** Proxies {@link AppModule#provideHistoryDao(AppDatabase)}. */
  public static HistoryDao proxyProvideHistoryDao(AppModule instance, AppDatabase db) {
    // Direct call with a database already in hand; the provider and the null check are not used.
    return instance.provideHistoryDao(db);
  }
}

/*
 * Builds DatabaseCreator instances for Dagger from five providers: the database and four contact
 * collections. The constructor stores the providers, get asks each one for a value and passes all
 * five to DatabaseCreator in a fixed order, and create is a static entry point that wraps the same
 * providers in a new factory.
 */
package com.teltezo.datalayer.db;

import com.teltezo.datalayer.mapslist.ContactList;
import com.teltezo.datalayer.mapslist.GlobalNumberList;
import com.teltezo.datalayer.mapslist.MapContactByAlphabetic;
import com.teltezo.datalayer.mapslist.MapContactByNumber;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DatabaseCreator_Factory implements Factory<DatabaseCreator> {
  private final Provider<AppDatabase> mDbProvider;

  private final Provider<ContactList> contactListProvider;

  private final Provider<GlobalNumberList> globalNumberListProvider;

  private final Provider<MapContactByAlphabetic> mapContactByAlphabeticProvider;

  private final Provider<MapContactByNumber> mapContactByNumberProvider;

  public DatabaseCreator_Factory(
      Provider<AppDatabase> mDbProvider,
      Provider<ContactList> contactListProvider,
      Provider<GlobalNumberList> globalNumberListProvider,
      Provider<MapContactByAlphabetic> mapContactByAlphabeticProvider,
      Provider<MapContactByNumber> mapContactByNumberProvider) {
    // These asserts run only when assertions are enabled; with them off, a null provider is stored
    // and only fails at the first get.
    assert mDbProvider != null;
    this.mDbProvider = mDbProvider;
    assert contactListProvider != null;
    this.contactListProvider = contactListProvider;
    assert globalNumberListProvider != null;
    this.globalNumberListProvider = globalNumberListProvider;
    assert mapContactByAlphabeticProvider != null;
    this.mapContactByAlphabeticProvider = mapContactByAlphabeticProvider;
    assert mapContactByNumberProvider != null;
    this.mapContactByNumberProvider = mapContactByNumberProvider;
  }

  @Override
  public DatabaseCreator get() {
    // Every get builds a new DatabaseCreator and queries each provider again, so whether the
    // database and lists are shared depends on how those providers are scoped. The argument order
    // must match the DatabaseCreator constructor.
    return new DatabaseCreator(
        mDbProvider.get(),
        contactListProvider.get(),
        globalNumberListProvider.get(),
        mapContactByAlphabeticProvider.get(),
        mapContactByNumberProvider.get());
  }

  /**
   * Declared to return Factory<DatabaseCreator>, so callers depend only on the interface and not
   * on this concrete class.
   */
  public static Factory<DatabaseCreator> create(
      Provider<AppDatabase> mDbProvider,
      Provider<ContactList> contactListProvider,
      Provider<GlobalNumberList> globalNumberListProvider,
      Provider<MapContactByAlphabetic> mapContactByAlphabeticProvider,
      Provider<MapContactByNumber> mapContactByNumberProvider) {
    return new DatabaseCreator_Factory(
        mDbProvider,
        contactListProvider,
        globalNumberListProvider,
        mapContactByAlphabeticProvider,
        mapContactByNumberProvider);
  }
}

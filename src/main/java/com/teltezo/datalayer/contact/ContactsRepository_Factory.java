/*
 * Dagger factory that builds a ContactsRepository from seven providers. The constructor stores the
 * providers once. Each get() then asks every provider for a value and passes the values, in the
 * same order, to a new ContactsRepository. The class caches nothing itself, so two get() calls
 * build two separate repositories.
 */
package com.teltezo.datalayer.contact;

import android.app.Application;

import com.teltezo.datalayer.contact.local.ContactsLocalDataSource;
import com.teltezo.datalayer.contact.phonelocal.ContactsPhoneDataSource;
import com.teltezo.datalayer.contact.remote.ContactsRemoteDataSource;
import com.teltezo.datalayer.db.dao.HistoryDao;
import com.teltezo.datalayer.mapslist.MapContactByNumber;
import com.teltezo.datalayer.mapslist.MapNumbers;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each field is a source asked anew on every get(), not a value captured at construction.
 */
public final class ContactsRepository_Factory implements Factory<ContactsRepository> {
  private final Provider<Application> applicationProvider;

  private final Provider<ContactsRemoteDataSource> contactsRemoteDataSourceProvider;

  private final Provider<ContactsLocalDataSource> contactsLocalDataSourceProvider;

  private final Provider<ContactsPhoneDataSource> contactsPhoneDataSourceProvider;

  private final Provider<HistoryDao> historyDaoProvider;

  private final Provider<MapContactByNumber> mapContactByNumberProvider;

  private final Provider<MapNumbers> mapNumbersProvider;

  public ContactsRepository_Factory(
      Provider<Application> applicationProvider,
      Provider<ContactsRemoteDataSource> contactsRemoteDataSourceProvider,
      Provider<ContactsLocalDataSource> contactsLocalDataSourceProvider,
      Provider<ContactsPhoneDataSource> contactsPhoneDataSourceProvider,
      Provider<HistoryDao> historyDaoProvider,
      Provider<MapContactByNumber> mapContactByNumberProvider,
      Provider<MapNumbers> mapNumbersProvider) {
    // These asserts run only when the JVM has assertions enabled. Otherwise a null provider is
    // stored and fails later, with a NullPointerException inside get().
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
    assert contactsRemoteDataSourceProvider != null;
    this.contactsRemoteDataSourceProvider = contactsRemoteDataSourceProvider;
    assert contactsLocalDataSourceProvider != null;
    this.contactsLocalDataSourceProvider = contactsLocalDataSourceProvider;
    assert contactsPhoneDataSourceProvider != null;
    this.contactsPhoneDataSourceProvider = contactsPhoneDataSourceProvider;
    assert historyDaoProvider != null;
    this.historyDaoProvider = historyDaoProvider;
    assert mapContactByNumberProvider != null;
    this.mapContactByNumberProvider = mapContactByNumberProvider;
    assert mapNumbersProvider != null;
    this.mapNumbersProvider = mapNumbersProvider;
  }

  @Override
  public ContactsRepository get() {
    // Providers are asked in constructor-argument order. Whatever each returns, null included, is
    // passed to ContactsRepository unchecked.
    return new ContactsRepository(
        applicationProvider.get(),
        contactsRemoteDataSourceProvider.get(),
        contactsLocalDataSourceProvider.get(),
        contactsPhoneDataSourceProvider.get(),
        historyDaoProvider.get(),
        mapContactByNumberProvider.get(),
        mapNumbersProvider.get());
  }

  /**
   * Static route to the same construction, returning the factory typed as
   * Factory<ContactsRepository>.
   */
  public static Factory<ContactsRepository> create(
      Provider<Application> applicationProvider,
      Provider<ContactsRemoteDataSource> contactsRemoteDataSourceProvider,
      Provider<ContactsLocalDataSource> contactsLocalDataSourceProvider,
      Provider<ContactsPhoneDataSource> contactsPhoneDataSourceProvider,
      Provider<HistoryDao> historyDaoProvider,
      Provider<MapContactByNumber> mapContactByNumberProvider,
      Provider<MapNumbers> mapNumbersProvider) {
    return new ContactsRepository_Factory(
        applicationProvider,
        contactsRemoteDataSourceProvider,
        contactsLocalDataSourceProvider,
        contactsPhoneDataSourceProvider,
        historyDaoProvider,
        mapContactByNumberProvider,
        mapNumbersProvider);
  }
}

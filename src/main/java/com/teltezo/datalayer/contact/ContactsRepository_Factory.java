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

public final class ContactsRepository_Factory implements Factory<ContactsRepository> {
  private final Provider<Application> applicationProvider;

  private final Provider<ContactsRemoteDataSource> historiesRemoteDataSourceProvider;

  private final Provider<ContactsLocalDataSource> historiesLocalDataSourceProvider;

  private final Provider<ContactsPhoneDataSource> historiesPhoneDataSourceProvider;

  private final Provider<HistoryDao> historyDaoProvider;

  private final Provider<MapContactByNumber> mapContactByNumberProvider;

  private final Provider<MapNumbers> mapNumbersProvider;

  public ContactsRepository_Factory(
      Provider<Application> applicationProvider,
      Provider<ContactsRemoteDataSource> historiesRemoteDataSourceProvider,
      Provider<ContactsLocalDataSource> historiesLocalDataSourceProvider,
      Provider<ContactsPhoneDataSource> historiesPhoneDataSourceProvider,
      Provider<HistoryDao> historyDaoProvider,
      Provider<MapContactByNumber> mapContactByNumberProvider,
      Provider<MapNumbers> mapNumbersProvider) {
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
    assert historiesRemoteDataSourceProvider != null;
    this.historiesRemoteDataSourceProvider = historiesRemoteDataSourceProvider;
    assert historiesLocalDataSourceProvider != null;
    this.historiesLocalDataSourceProvider = historiesLocalDataSourceProvider;
    assert historiesPhoneDataSourceProvider != null;
    this.historiesPhoneDataSourceProvider = historiesPhoneDataSourceProvider;
    assert historyDaoProvider != null;
    this.historyDaoProvider = historyDaoProvider;
    assert mapContactByNumberProvider != null;
    this.mapContactByNumberProvider = mapContactByNumberProvider;
    assert mapNumbersProvider != null;
    this.mapNumbersProvider = mapNumbersProvider;
  }

  @Override
  public ContactsRepository get() {
    return new ContactsRepository(
        applicationProvider.get(),
        historiesRemoteDataSourceProvider.get(),
        historiesLocalDataSourceProvider.get(),
        historiesPhoneDataSourceProvider.get(),
        historyDaoProvider.get(),
        mapContactByNumberProvider.get(),
        mapNumbersProvider.get());
  }

  public static Factory<ContactsRepository> create(
      Provider<Application> applicationProvider,
      Provider<ContactsRemoteDataSource> historiesRemoteDataSourceProvider,
      Provider<ContactsLocalDataSource> historiesLocalDataSourceProvider,
      Provider<ContactsPhoneDataSource> historiesPhoneDataSourceProvider,
      Provider<HistoryDao> historyDaoProvider,
      Provider<MapContactByNumber> mapContactByNumberProvider,
      Provider<MapNumbers> mapNumbersProvider) {
    return new ContactsRepository_Factory(
        applicationProvider,
        historiesRemoteDataSourceProvider,
        historiesLocalDataSourceProvider,
        historiesPhoneDataSourceProvider,
        historyDaoProvider,
        mapContactByNumberProvider,
        mapNumbersProvider);
  }
}

/*
 * Dagger factory for the ContactsPhoneDataSource binding. It holds one provider per input: the
 * Application, GlobalNumberList, MapContactByNumber, MapContactByAlphabetic and ContactList. On
 * get(), it calls each provider in that order and hands the values to
 * AppModule.provideContactsPhoneDataSource. A null result is rejected.
 */
package com.teltezo.web.aac.di;

import android.app.Application;

import com.teltezo.datalayer.contact.phonelocal.ContactsPhoneDataSource;
import com.teltezo.datalayer.mapslist.ContactList;
import com.teltezo.datalayer.mapslist.GlobalNumberList;
import com.teltezo.datalayer.mapslist.MapContactByAlphabetic;
import com.teltezo.datalayer.mapslist.MapContactByNumber;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideContactsPhoneDataSourceFactory
    implements Factory<ContactsPhoneDataSource> {
  /**
   * Module instance whose provider method builds the phone data source.
   */
  private final AppModule module;

  /**
   * Supplies the Application bound through the component builder.
   */
  private final Provider<Application> appProvider;

  /**
   * Supplies the GlobalNumberList object, the same type ListsModule also binds into a map of
   * ArrayList.
   */
  private final Provider<GlobalNumberList> globalNumberListProvider;

  /**
   * Supplies MapContactByNumber; MapsModule binds this same type into a map of HasMap.
   */
  private final Provider<MapContactByNumber> mapContactByNumberProvider;

  /**
   * Supplies MapContactByAlphabetic, also bound into the HasMap map by MapsModule.
   */
  private final Provider<MapContactByAlphabetic> mapContactByAlphabeticProvider;

  /**
   * Supplies the ContactList object that ListsModule also puts into the ArrayList map.
   */
  private final Provider<ContactList> contactListProvider;

  public AppModule_ProvideContactsPhoneDataSourceFactory(
      AppModule module,
      Provider<Application> appProvider,
      Provider<GlobalNumberList> globalNumberListProvider,
      Provider<MapContactByNumber> mapContactByNumberProvider,
      Provider<MapContactByAlphabetic> mapContactByAlphabeticProvider,
      Provider<ContactList> contactListProvider) {
    // Asserts take effect only with assertions enabled; otherwise null providers are accepted and
    // fail later in get().
    assert module != null;
    this.module = module;
    assert appProvider != null;
    this.appProvider = appProvider;
    assert globalNumberListProvider != null;
    this.globalNumberListProvider = globalNumberListProvider;
    assert mapContactByNumberProvider != null;
    this.mapContactByNumberProvider = mapContactByNumberProvider;
    assert mapContactByAlphabeticProvider != null;
    this.mapContactByAlphabeticProvider = mapContactByAlphabeticProvider;
    assert contactListProvider != null;
    this.contactListProvider = contactListProvider;
  }

  @Override
  public ContactsPhoneDataSource get() {
    // Providers are called in parameter order. If the module returns null, checkNotNull throws
    // with the message below, since the binding is not nullable.
    return Preconditions.checkNotNull(
        module.provideContactsPhoneDataSource(
            appProvider.get(),
            globalNumberListProvider.get(),
            mapContactByNumberProvider.get(),
            mapContactByAlphabeticProvider.get(),
            contactListProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point the component uses, taking the same six arguments as the constructor in the
   * same order.
   */
  public static Factory<ContactsPhoneDataSource> create(
      AppModule module,
      Provider<Application> appProvider,
      Provider<GlobalNumberList> globalNumberListProvider,
      Provider<MapContactByNumber> mapContactByNumberProvider,
      Provider<MapContactByAlphabetic> mapContactByAlphabeticProvider,
      Provider<ContactList> contactListProvider) {
    return new AppModule_ProvideContactsPhoneDataSourceFactory(
        module,
        appProvider,
        globalNumberListProvider,
        mapContactByNumberProvider,
        mapContactByAlphabeticProvider,
        contactListProvider);
  }

  /**
   * Proxies {@link AppModule#provideContactsPhoneDataSource(Application, GlobalNumberList,
   * MapContactByNumber, MapContactByAlphabetic, ContactList)}.
   */
  public static ContactsPhoneDataSource proxyProvideContactsPhoneDataSource(
      AppModule instance,
      Application application,
      GlobalNumberList globalNumberList,
      MapContactByNumber mapContactByNumber,
      MapContactByAlphabetic mapContactByAlphabetic,
      ContactList contactList) {
    // Forwards values the caller already holds straight to the module method, without providers or
    // a null check.
    return instance.provideContactsPhoneDataSource(
        application, globalNumberList, mapContactByNumber, mapContactByAlphabetic, contactList);
  }
}

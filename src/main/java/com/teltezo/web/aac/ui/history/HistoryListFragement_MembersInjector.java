/*
 * Fills the six injected fields of a HistoryListFragement from Dagger providers. The constructor
 * stores one provider per field, and create wraps the constructor. injectMembers pulls a value
 * from each provider and writes it into the fragment's package-visible fields. The static inject
 * methods each set a single field from a given provider, for callers that inject one field at a
 * time. Provider.get() is called on every injection, so whether the fragment receives a shared or
 * a new object depends on how each provider is scoped.
 */
package com.teltezo.web.aac.ui.history;

import android.arch.lifecycle.ViewModelProvider;

import com.teltezo.datalayer.contact.ContactsRepository;
import com.teltezo.datalayer.db.AppDatabase;
import com.teltezo.datalayer.mapslist.MapContactByNumber;
import com.teltezo.datalayer.mapslist.MapHistoryByDate;
import com.teltezo.web.aac.ui.common.NavigationController;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HistoryListFragement_MembersInjector implements MembersInjector<HistoryListFragement> {
  private final Provider<ContactsRepository> contactsRepositoryProvider;

  private final Provider<NavigationController> navigationControllerProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<MapContactByNumber> mMapContactByNumberProvider;

  private final Provider<MapHistoryByDate> mMapHistoryByDateProvider;

  private final Provider<AppDatabase> mDBProvider;

  public HistoryListFragement_MembersInjector(
      Provider<ContactsRepository> contactsRepositoryProvider,
      Provider<NavigationController> navigationControllerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<MapContactByNumber> mMapContactByNumberProvider,
      Provider<MapHistoryByDate> mMapHistoryByDateProvider,
      Provider<AppDatabase> mDBProvider) {
    // Each assert rejects a null provider only when Java assertions are enabled; otherwise the
    // null is stored and only fails later, when get() is called on it.
    assert contactsRepositoryProvider != null;
    this.contactsRepositoryProvider = contactsRepositoryProvider;
    assert navigationControllerProvider != null;
    this.navigationControllerProvider = navigationControllerProvider;
    assert viewModelFactoryProvider != null;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    assert mMapContactByNumberProvider != null;
    this.mMapContactByNumberProvider = mMapContactByNumberProvider;
    assert mMapHistoryByDateProvider != null;
    this.mMapHistoryByDateProvider = mMapHistoryByDateProvider;
    assert mDBProvider != null;
    this.mDBProvider = mDBProvider;
  }

  /**
   * Static entry point that is the same as calling the constructor, but returns the injector typed
   * as the MembersInjector interface.
   */
  public static MembersInjector<HistoryListFragement> create(
      Provider<ContactsRepository> contactsRepositoryProvider,
      Provider<NavigationController> navigationControllerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<MapContactByNumber> mMapContactByNumberProvider,
      Provider<MapHistoryByDate> mMapHistoryByDateProvider,
      Provider<AppDatabase> mDBProvider) {
    return new HistoryListFragement_MembersInjector(
        contactsRepositoryProvider,
        navigationControllerProvider,
        viewModelFactoryProvider,
        mMapContactByNumberProvider,
        mMapHistoryByDateProvider,
        mDBProvider);
  }

  @Override
  public void injectMembers(HistoryListFragement instance) {
    // A null fragment is rejected before any provider is consulted, so no dependency is created
    // for it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The fragment's fields hold nothing useful until this method has run, so the fragment should
    // only use them after injection.
    instance.contactsRepository = contactsRepositoryProvider.get();
    instance.navigationController = navigationControllerProvider.get();
    instance.viewModelFactory = viewModelFactoryProvider.get();
    instance.mMapContactByNumber = mMapContactByNumberProvider.get();
    instance.mMapHistoryByDate = mMapHistoryByDateProvider.get();
    instance.mDB = mDBProvider.get();
  }

  /**
   * Unlike injectMembers, these single-field setters do no null check of their own; a null
   * instance throws a NullPointerException when the field is written.
   */
  public static void injectContactsRepository(
      HistoryListFragement instance,
      Provider<ContactsRepository> contactsRepositoryProvider) {
    instance.contactsRepository = contactsRepositoryProvider.get();
  }

  public static void injectNavigationController(
      HistoryListFragement instance,
      Provider<NavigationController> navigationControllerProvider) {
    instance.navigationController = navigationControllerProvider.get();
  }

  public static void injectViewModelFactory(
      HistoryListFragement instance,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    instance.viewModelFactory = viewModelFactoryProvider.get();
  }

  public static void injectMMapContactByNumber(
      HistoryListFragement instance,
      Provider<MapContactByNumber> mMapContactByNumberProvider) {
    instance.mMapContactByNumber = mMapContactByNumberProvider.get();
  }

  public static void injectMMapHistoryByDate(
      HistoryListFragement instance,
      Provider<MapHistoryByDate> mMapHistoryByDateProvider) {
    instance.mMapHistoryByDate = mMapHistoryByDateProvider.get();
  }

  public static void injectMDB(
      HistoryListFragement instance, Provider<AppDatabase> mDBProvider) {
    instance.mDB = mDBProvider.get();
  }
}

/*
 * Fills five fields of a SearchListFragment, each from its own Provider. The providers are stored
 * once, through either the constructor or the static create factory. injectMembers then calls
 * get() on each provider and assigns the results directly to the fragment's fields, so those
 * fields must be reachable from this package. The static inject methods do the same for a single
 * field with a provider passed in by the caller, which lets one dependency be set without the
 * others.
 */
package com.teltezo.web.aac.ui.search;

import com.teltezo.datalayer.contact.ContactsRepository;
import com.teltezo.datalayer.mapslist.ContactList;
import com.teltezo.datalayer.mapslist.MapContactByNumber;
import com.teltezo.datalayer.mapslist.MapContactByType;
import com.teltezo.web.aac.ui.common.NavigationController;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchListFragment_MembersInjector implements MembersInjector<SearchListFragment> {
  /**
   * There is one provider per injected field, and get() is called at injection time, not here, so
   * creating each dependency is deferred until injectMembers runs.
   */
  private final Provider<ContactsRepository> contactsRepositoryProvider;

  private final Provider<NavigationController> navigationControllerProvider;

  private final Provider<ContactList> contactListProvider;

  private final Provider<MapContactByNumber> mMapContactByNumberProvider;

  private final Provider<MapContactByType> mMapContactByTypeProvider;

  public SearchListFragment_MembersInjector(
      Provider<ContactsRepository> contactsRepositoryProvider,
      Provider<NavigationController> navigationControllerProvider,
      Provider<ContactList> contactListProvider,
      Provider<MapContactByNumber> mMapContactByNumberProvider,
      Provider<MapContactByType> mMapContactByTypeProvider) {
    // These asserts only check anything when the JVM runs with assertions enabled; otherwise a
    // null provider is stored and the failure shows up later as a NullPointerException on get().
    assert contactsRepositoryProvider != null;
    this.contactsRepositoryProvider = contactsRepositoryProvider;
    assert navigationControllerProvider != null;
    this.navigationControllerProvider = navigationControllerProvider;
    assert contactListProvider != null;
    this.contactListProvider = contactListProvider;
    assert mMapContactByNumberProvider != null;
    this.mMapContactByNumberProvider = mMapContactByNumberProvider;
    assert mMapContactByTypeProvider != null;
    this.mMapContactByTypeProvider = mMapContactByTypeProvider;
  }

  public static MembersInjector<SearchListFragment> create(
      Provider<ContactsRepository> contactsRepositoryProvider,
      Provider<NavigationController> navigationControllerProvider,
      Provider<ContactList> contactListProvider,
      Provider<MapContactByNumber> mMapContactByNumberProvider,
      Provider<MapContactByType> mMapContactByTypeProvider) {
    return new SearchListFragment_MembersInjector(
        contactsRepositoryProvider,
        navigationControllerProvider,
        contactListProvider,
        mMapContactByNumberProvider,
        mMapContactByTypeProvider);
  }

  @Override
  public void injectMembers(SearchListFragment instance) {
    // Rejects a null target before any provider is asked for a value, so no dependency is created
    // for nothing.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are set in this fixed order; if a provider throws, the fields after it stay unset.
    instance.contactsRepository = contactsRepositoryProvider.get();
    instance.navigationController = navigationControllerProvider.get();
    instance.contactList = contactListProvider.get();
    instance.mMapContactByNumber = mMapContactByNumberProvider.get();
    instance.mMapContactByType = mMapContactByTypeProvider.get();
  }

  /**
   * Unlike injectMembers, these helpers do no explicit null check; a null instance fails with a
   * plain NullPointerException at the assignment.
   */
  public static void injectContactsRepository(
      SearchListFragment instance,
      Provider<ContactsRepository> contactsRepositoryProvider) {
    instance.contactsRepository = contactsRepositoryProvider.get();
  }

  public static void injectNavigationController(
      SearchListFragment instance,
      Provider<NavigationController> navigationControllerProvider) {
    instance.navigationController = navigationControllerProvider.get();
  }

  public static void injectContactList(
      SearchListFragment instance,
      Provider<ContactList> contactListProvider) {
    instance.contactList = contactListProvider.get();
  }

  public static void injectMMapContactByNumber(
      SearchListFragment instance,
      Provider<MapContactByNumber> mMapContactByNumberProvider) {
    instance.mMapContactByNumber = mMapContactByNumberProvider.get();
  }

  public static void injectMMapContactByType(
      SearchListFragment instance,
      Provider<MapContactByType> mMapContactByTypeProvider) {
    instance.mMapContactByType = mMapContactByTypeProvider.get();
  }
}

/*
 * Fills the fragment's injected fields from four providers, in the style of a Dagger
 * MembersInjector. create only wraps the constructor. injectMembers rejects a null target and then
 * pulls every field from its provider. The static inject methods each set one field from a
 * provider passed by the caller. Both repository fields are filled from the one repository
 * provider, and get() is called separately for each, so whether they share an instance depends on
 * that provider's scope.
 */
package com.teltezo.web.aac.ui.dialpadsearch;

import com.teltezo.datalayer.contact.ContactsRepository;
import com.teltezo.datalayer.mapslist.ContactList;
import com.teltezo.datalayer.mapslist.MapContactByNumber;
import com.teltezo.web.aac.ui.common.NavigationController;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DialpadSearchFragment_MembersInjector implements MembersInjector<DialpadSearchFragment> {
  private final Provider<NavigationController> navigationControllerProvider;

  private final Provider<ContactsRepository> contactsRepositoryProvider;

  private final Provider<ContactList> mContactListProvider;

  private final Provider<MapContactByNumber> mMapContactByNumberProvider;

  public DialpadSearchFragment_MembersInjector(
      Provider<NavigationController> navigationControllerProvider,
      Provider<ContactsRepository> contactsRepositoryProvider,
      Provider<ContactList> mContactListProvider,
      Provider<MapContactByNumber> mMapContactByNumberProvider) {
    // These checks run only when Java assertions are enabled; otherwise a null provider is stored
    // and fails later, at get().
    assert navigationControllerProvider != null;
    this.navigationControllerProvider = navigationControllerProvider;
    assert contactsRepositoryProvider != null;
    this.contactsRepositoryProvider = contactsRepositoryProvider;
    assert mContactListProvider != null;
    this.mContactListProvider = mContactListProvider;
    assert mMapContactByNumberProvider != null;
    this.mMapContactByNumberProvider = mMapContactByNumberProvider;
  }

  public static MembersInjector<DialpadSearchFragment> create(
      Provider<NavigationController> navigationControllerProvider,
      Provider<ContactsRepository> contactsRepositoryProvider,
      Provider<ContactList> mContactListProvider,
      Provider<MapContactByNumber> mMapContactByNumberProvider) {
    return new DialpadSearchFragment_MembersInjector(
        navigationControllerProvider, 
        contactsRepositoryProvider, 
        mContactListProvider, 
        mMapContactByNumberProvider);
  }

  @Override
  public void injectMembers(DialpadSearchFragment instance) {
    // An explicit NullPointerException with a message, instead of one from the first field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.navigationController = navigationControllerProvider.get();
    instance.contactsRepository = contactsRepositoryProvider.get();
    instance.mContactList = mContactListProvider.get();
    instance.mMapContactByNumber = mMapContactByNumberProvider.get();
    // A second get() on the same provider fills the duplicate repository field, rather than
    // copying the value from the line above.
    instance.mContactsRepository = contactsRepositoryProvider.get();
  }

  public static void injectNavigationController(
      DialpadSearchFragment instance, Provider<NavigationController> navigationControllerProvider) {
    instance.navigationController = navigationControllerProvider.get();
  }

  public static void injectContactsRepository(
      DialpadSearchFragment instance, Provider<ContactsRepository> contactsRepositoryProvider) {
    instance.contactsRepository = contactsRepositoryProvider.get();
  }

  public static void injectMContactList(
      DialpadSearchFragment instance, Provider<ContactList> mContactListProvider) {
    instance.mContactList = mContactListProvider.get();
  }

  public static void injectMMapContactByNumber(
      DialpadSearchFragment instance, Provider<MapContactByNumber> mMapContactByNumberProvider) {
    instance.mMapContactByNumber = mMapContactByNumberProvider.get();
  }

  /**
   * Unlike injectMembers, this takes its own provider argument, so a caller may supply a different
   * source for this field.
   */
  public static void injectMContactsRepository(
      DialpadSearchFragment instance, Provider<ContactsRepository> mContactsRepositoryProvider) {
    instance.mContactsRepository = mContactsRepositoryProvider.get();
  }
}

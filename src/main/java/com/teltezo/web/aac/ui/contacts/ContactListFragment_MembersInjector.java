/*
 * Assigns the five @Inject fields of ContactListFragment from providers. An instance keeps one
 * provider per field, and injectMembers pulls a value from each provider and writes it straight
 * into the fragment. This works because those fields are package-visible and this class sits in
 * the same package. Each static inject method sets one field from a provider passed in, so a
 * single member can be filled without building an injector.
 */
package com.teltezo.web.aac.ui.contacts;

import com.teltezo.datalayer.contact.ContactsRepository;
import com.teltezo.datalayer.mapslist.ContactList;
import com.teltezo.datalayer.mapslist.MapContactByAlphabetic;
import com.teltezo.datalayer.mapslist.MapContactByNumber;
import com.teltezo.web.aac.ui.common.NavigationController;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ContactListFragment_MembersInjector implements MembersInjector<ContactListFragment> {
  private final Provider<ContactsRepository> contactsRepositoryProvider;

  private final Provider<NavigationController> navigationControllerProvider;

  private final Provider<MapContactByNumber> mMapContactByNumberProvider;

  private final Provider<MapContactByAlphabetic> mMapContactByAlphabeticProvider;

  private final Provider<ContactList> mContactListProvider;

  public ContactListFragment_MembersInjector(
      Provider<ContactsRepository> contactsRepositoryProvider,
      Provider<NavigationController> navigationControllerProvider,
      Provider<MapContactByNumber> mMapContactByNumberProvider,
      Provider<MapContactByAlphabetic> mMapContactByAlphabeticProvider,
      Provider<ContactList> mContactListProvider) {
    // These asserts check for null providers only when Java assertions are enabled; otherwise a
    // null provider fails later at get().
    assert contactsRepositoryProvider != null;
    this.contactsRepositoryProvider = contactsRepositoryProvider;
    assert navigationControllerProvider != null;
    this.navigationControllerProvider = navigationControllerProvider;
    assert mMapContactByNumberProvider != null;
    this.mMapContactByNumberProvider = mMapContactByNumberProvider;
    assert mMapContactByAlphabeticProvider != null;
    this.mMapContactByAlphabeticProvider = mMapContactByAlphabeticProvider;
    assert mContactListProvider != null;
    this.mContactListProvider = mContactListProvider;
  }

  /**
   * Factory that does the same as the constructor and takes the providers in the same order.
   */
  public static MembersInjector<ContactListFragment> create(
      Provider<ContactsRepository> contactsRepositoryProvider,
      Provider<NavigationController> navigationControllerProvider,
      Provider<MapContactByNumber> mMapContactByNumberProvider,
      Provider<MapContactByAlphabetic> mMapContactByAlphabeticProvider,
      Provider<ContactList> mContactListProvider) {
    return new ContactListFragment_MembersInjector(
        contactsRepositoryProvider,
        navigationControllerProvider,
        mMapContactByNumberProvider,
        mMapContactByAlphabeticProvider,
        mContactListProvider);
  }

  @Override
  public void injectMembers(ContactListFragment instance) {
    // A null fragment is rejected up front with a NullPointerException, before any field is
    // written.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each field takes a fresh get() from its provider; whether that returns a shared object
    // depends on how the provider is scoped.
    instance.contactsRepository = contactsRepositoryProvider.get();
    instance.navigationController = navigationControllerProvider.get();
    instance.mMapContactByNumber = mMapContactByNumberProvider.get();
    instance.mMapContactByAlphabetic = mMapContactByAlphabeticProvider.get();
    instance.mContactList = mContactListProvider.get();
  }

  /**
   * Sets only the repository field and leaves the other fields as they are.
   */
  public static void injectContactsRepository(
      ContactListFragment instance,
      Provider<ContactsRepository> contactsRepositoryProvider) {
    instance.contactsRepository = contactsRepositoryProvider.get();
  }

  public static void injectNavigationController(
      ContactListFragment instance,
      Provider<NavigationController> navigationControllerProvider) {
    instance.navigationController = navigationControllerProvider.get();
  }

  public static void injectMMapContactByNumber(
      ContactListFragment instance,
      Provider<MapContactByNumber> mMapContactByNumberProvider) {
    instance.mMapContactByNumber = mMapContactByNumberProvider.get();
  }

  public static void injectMMapContactByAlphabetic(
      ContactListFragment instance,
      Provider<MapContactByAlphabetic> mMapContactByAlphabeticProvider) {
    instance.mMapContactByAlphabetic = mMapContactByAlphabeticProvider.get();
  }

  public static void injectMContactList(
      ContactListFragment instance, Provider<ContactList> mContactListProvider) {
    instance.mContactList = mContactListProvider.get();
  }
}

/*
 * Dagger factory that builds a ContactList with its no-argument constructor. It then passes the
 * new object through the stored members injector and returns it, so every get call yields a new
 * instance.
 */
package com.teltezo.datalayer.mapslist;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ContactList_Factory implements Factory<ContactList> {

  private final MembersInjector<ContactList> contactListMembersInjector;

  public ContactList_Factory(MembersInjector<ContactList> contactListMembersInjector) {
    // This check only runs when Java assertions are enabled. Otherwise a null injector is stored
    // without complaint.
    assert contactListMembersInjector != null;
    this.contactListMembersInjector = contactListMembersInjector;
  }

  @Override
  public ContactList get() {
    return MembersInjectors
        .injectMembers(contactListMembersInjector, new ContactList());
  }

  @SuppressWarnings("unchecked")
  public static Factory<ContactList> create(MembersInjector<ContactList> contactListMembersInjector) {
    return new ContactList_Factory(contactListMembersInjector);
  }
}

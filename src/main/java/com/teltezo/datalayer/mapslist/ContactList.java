/*
 * Singleton holder that gathers Contact objects in an inner list, appended one at a time or in
 * bulk, and can hand them back ordered.
 */
package com.teltezo.datalayer.mapslist;

import com.teltezo.common.model.Contact;

import java.util.ArrayList;
import java.util.Set;
import java.util.TreeSet;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class ContactList extends ArrayList {

    private ArrayList<Contact> list = null;

    @Inject
    public ContactList() {
        this.list = new ArrayList<>();
    }

    public ArrayList<Contact> getArray() {
        return list;
    }

    public void addToArray(Contact value) {
        list.add(value);
    }

    public void addAll(ArrayList<Contact> allPhoneContacts) {
        list.addAll(allPhoneContacts);
    }

    /**
     * The TreeSet sorts by Contact's own compareTo, so contacts that compare equal collapse into
     * one entry. Each call builds a new set.
     */
    public Set<Contact> getSortList(){
        return new TreeSet<>(list);
    }
}

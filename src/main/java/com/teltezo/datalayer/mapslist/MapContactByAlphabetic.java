/*
 * Singleton that sorts Contact objects into lists under string group keys. The LinkedHashMap keeps
 * groups in the order their keys were first added.
 */
package com.teltezo.datalayer.mapslist;

import com.teltezo.common.di.HasMap;
import com.teltezo.common.model.Contact;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
@SuppressWarnings("unchecked")
public class MapContactByAlphabetic implements HasMap {

    /**
     * The synchronized wrapper guards only single map calls. Callers that iterate values() or
     * getHm(), or change the inner lists, must synchronize on the map themselves.
     */
    private Map<String, List<Contact>> hm = Collections.synchronizedMap(new LinkedHashMap<>());

    @Inject
    public MapContactByAlphabetic() { }

    @SuppressWarnings("unchecked")
    public List<Contact> get(String key) {
        return hm.get(key);
    }

    /**
     * Keys starting with a digit are grouped under "#". An existing contact is moved to the
     * end of its group.
     */
    public void put(String key, Contact value) {
        // The key must be non-null and non-empty, since charAt(0) throws otherwise. For example,
        // "5551234" is stored under "#".
        if(Character.isDigit(key.charAt(0))) {
            key = "#";
        }

        List<Contact> contactList = hm.get(key);

        // Remove relies on Contact.equals. For example, a group holding [x, y] becomes [y, x]
        // after putting x again. A key mapped to an empty list falls to the else branch and gets a
        // fresh list.
        if (contactList != null && contactList.size() > 0) {
            hm.get(key).remove(value);
            hm.get(key).add(value);
        } else {
            contactList = new ArrayList<>();
            contactList.add(value);
            hm.put(key, contactList);
        }
    }

    public boolean contains(String key) {
        return hm.containsKey(key);
    }

    public void clear() {
        hm.clear();
    }

    public Collection<List<Contact>> values() {
        return hm.values();
    }

    public Map<String, List<Contact>> getHm() {
        return hm;
    }
}

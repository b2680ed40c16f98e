/*
 * Singleton that groups Contact objects into lists under string keys. The synchronized
 * LinkedHashMap keeps the groups in the order their keys first appeared.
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
public class MapContactByType implements HasMap {

    private Map<String, List<Contact>> hm = Collections.synchronizedMap(new LinkedHashMap<>());

    @Inject
    public MapContactByType() { }

    @SuppressWarnings("unchecked")
    public List<Contact> get(String key) {
        return hm.get(key);
    }

    /**
     * Unlike the alphabetic map, nothing is de-duplicated. Putting contact c twice under "x" gives
     * [c, c]. A key that maps to an empty list gets a new one-element list instead.
     */
    public void put(String key, Contact value) {
        List<Contact> contactList = hm.get(key);

        if (contactList != null && contactList.size() > 0) {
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

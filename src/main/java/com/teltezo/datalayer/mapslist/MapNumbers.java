/*
 * Singleton set of phone numbers, held as an unsynchronized LinkedHashMap from each number to
 * itself in first-insertion order.
 */
package com.teltezo.datalayer.mapslist;

import com.teltezo.common.di.HasMap;

import java.util.LinkedHashMap;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class MapNumbers implements HasMap {
    private static final String TAG = "MapNumbers";

    private LinkedHashMap<String, String> hm = new LinkedHashMap<>();

    @Inject
    public MapNumbers() { }

    public String get(String contactNumber) {
        return hm.get(contactNumber);
    }

    /**
     * Only the first insertion counts. Putting a number again leaves its entry and its place in
     * iteration order unchanged.
     */
    public void put(String contactNumber) {
        if (hm.get(contactNumber) == null) {
            hm.put(contactNumber, contactNumber);
        }
    }

    public void remove(String contactNumber) {
        hm.remove(contactNumber);
    }

    public void clear() {
        hm.clear();
    }

    public LinkedHashMap<String, String> getHm() {
        return hm;
    }
}

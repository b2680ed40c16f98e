/*
 * Singleton holder that gathers number strings in an inner list, appended one at a time or in
 * bulk.
 */
package com.teltezo.datalayer.mapslist;

import java.util.ArrayList;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class GlobalNumberList extends ArrayList {
    private ArrayList<String> list = null;

    @Inject
    public GlobalNumberList() {
        this.list = new ArrayList<>();
    }

    /**
     * The inner list itself is returned, so changes made by callers show up here.
     */
    public ArrayList<String> getArray() {
        return list;
    }

    public void addToArray(String value) {
        list.add(value);
    }

    public void addAll(ArrayList<String> allGlobalNumber) {
        list.addAll(allGlobalNumber);
    }
}

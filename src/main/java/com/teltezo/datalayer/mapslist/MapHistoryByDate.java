/*
 * Singleton that groups history records into lists under string keys. The LinkedHashMap keeps keys
 * in first-insertion order, and the synchronized wrapper covers single calls only. put takes a
 * HistoryEntity but stores it in a List of History, which compiles only because HistoryEntity is a
 * History.
 */
package com.teltezo.datalayer.mapslist;

import com.teltezo.common.di.HasMap;
import com.teltezo.common.model.History;
import com.teltezo.datalayer.db.entity.HistoryEntity;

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
public class MapHistoryByDate implements HasMap {

    private Map<String, List<History>> hm = Collections.synchronizedMap(new LinkedHashMap<>());

    @Inject
    public MapHistoryByDate() { }

    @SuppressWarnings("unchecked")
    public List<History> get(String key) {
        return hm.get(key);
    }

    /**
     * Appends in call order without de-duplicating. For example, two puts under the same key give
     * a two-element list, while a key mapped to an empty list gets a new one-element list.
     */
    public void put(String key, HistoryEntity value) {
        List<History> historyEntityList = hm.get(key);

        if (historyEntityList != null && historyEntityList.size() > 0) {
            hm.get(key).add(value);
        } else {
            historyEntityList = new ArrayList<>();
            historyEntityList.add(value);
            hm.put(key, historyEntityList);
        }
    }

    public boolean contains(String key) {
        return hm.containsKey(key);
    }

    public void clear() {
        hm.clear();
    }

    /**
     * The returned view is live, so iterate it inside a block synchronized on getHm().
     */
    public Collection<List<History>> values() {
        return hm.values();
    }

    public Map<String, List<History>> getHm() {
        return hm;
    }
}

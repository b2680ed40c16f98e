/*
 * Singleton, observable cache of ContactEntity records keyed by phone number. It also mirrors each
 * record's name and image URI into two observable maps that are exposed for data binding. put is
 * the combined entry point. remove and clear act on all three maps together. The LRU cache can
 * drop entries that the observable maps still hold, so the mirrors may contain more numbers than
 * the cache.
 */
package com.teltezo.datalayer.mapslist;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.databinding.ObservableArrayMap;
import android.databinding.ObservableMap;
import android.util.LruCache;

import com.teltezo.common.di.HasMap;
import com.teltezo.common.util.MyLogs;
import com.teltezo.datalayer.db.entity.ContactEntity;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class MapContactByNumber extends BaseObservable implements HasMap {
    private static final String TAG = "MapContactByNumber";

    /**
     * Keeps at most 200 entries. Adding a 201st distinct number evicts the least recently used
     * one, and both get and put count as a use.
     */
    private LruCache<String, ContactEntity> hm = new LruCache<>(200);

    private ObservableArrayMap<String, Object> hmNameObservable = new ObservableArrayMap<>();

    private ObservableArrayMap<String, Object> hmImageObservable = new ObservableArrayMap<>();


    @Inject
    public MapContactByNumber() { }

    public ContactEntity get(String key) {
        return hm.get(key);
    }

    /**
     * A null key or value is ignored. A null name or image leaves any earlier mirrored value for
     * that number in place rather than clearing it.
     */
    public void put(String key, ContactEntity value) {
        if (value != null && key != null) {
            addToHm(key, value);

            if (value.getName() != null) {
                addToHmNameObservable(key, value.getName());
            }

            if (value.getImageUri() != null) {
                addToHmImageObservable(key, value.getImageUri());
            }
        }
    }

    public void clear() {
        hm.evictAll();
        hmNameObservable.clear();
        hmImageObservable.clear();
    }

    public void remove(String number) {
        hm.remove(number);
        hmNameObservable.remove(number);
        hmImageObservable.remove(number);
    }

    /**
     * Copies the same fields as put but leaves the LRU cache untouched. The contact must be
     * non-null.
     */
    public void addToHmObservable(String number, ContactEntity contact) {
        if (contact.getImageUri() != null) {
            addToHmImageObservable(number, contact.getImageUri());
        }

        if (contact.getName() != null) {
            addToHmNameObservable(number, contact.getName());
        }
    }

    public void addToHmNameObservable(String number, String name) {
        try {
            if (!hmNameObservable.containsKey(number)) {
                hmNameObservable.remove(number);
            }

            hmNameObservable.put(number, name);
        } catch (Exception e) {
            MyLogs.error(TAG, e.getMessage());
        }
    }

    /**
     * Any exception while updating is logged with its message and swallowed, so the caller gets no
     * signal of failure.
     */
    public void addToHmImageObservable(String number, String image) {
        try {
            if (hmImageObservable.get(number) != null) {
                hmImageObservable.remove(number);
            }

            hmImageObservable.put(number, image);
        } catch (Exception e) {
            MyLogs.error(TAG, e.getMessage());
        }
    }

    /**
     * Replaces any earlier entity for the number and marks it as most recently used.
     */
    public void addToHm(String number, ContactEntity contactEntity) {
        if (hm.get(number) != null) {
            hm.remove(number);
        }

        hm.put(number, contactEntity);
    }

    public LruCache<String, ContactEntity> getHm() {
        return hm;
    }

    @Bindable
    public ObservableMap<String, Object> getHmNameObservable() {
        return hmNameObservable;
    }

    @Bindable
    public ObservableMap<String, Object> getHmImageObservable() {
        return hmImageObservable;
    }
}

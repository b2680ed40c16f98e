/*
 * Resolves a phone number to a ContactEntity by trying an in-memory cache, then the phone source,
 * then the local database, and finally a built placeholder; loadChangedHistoryContact later
 * re-checks cached numbers against the phone, local and remote sources and refreshes entries whose
 * name or image changed. Concurrent requests for one number are merged: under a lock on
 * mapNumbers, the first request marks the number in flight and later ones park their callbacks in
 * mWaitingCallbacks until answer gives them all the same entity. History comes through HistoryDao,
 * and retrieveContactNumber reads a contact's numbers from the Contacts Provider.
 */
package com.teltezo.datalayer.contact;

import android.app.Application;
import android.arch.lifecycle.LiveData;
import android.content.ContentProviderClient;
import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.os.RemoteException;
import android.provider.ContactsContract;
import android.support.annotation.NonNull;
import android.support.v4.util.Preconditions;
import android.util.Log;

import com.teltezo.common.util.DatesFunctions;
import com.teltezo.common.util.MyLogs;
import com.teltezo.datalayer.contact.local.ContactsLocalDataSource;
import com.teltezo.datalayer.contact.phonelocal.ContactsPhoneDataSource;
import com.teltezo.datalayer.contact.remote.ContactsRemoteDataSource;
import com.teltezo.datalayer.db.dao.HistoryDao;
import com.teltezo.datalayer.db.entity.ContactEntity;
import com.teltezo.datalayer.db.entity.HistoryEntity;
import com.teltezo.datalayer.mapslist.MapContactByNumber;
import com.teltezo.datalayer.mapslist.MapNumbers;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * As one shared instance, its cache, in-flight marks and waiting callbacks are common to every
 * caller that gets it injected.
 */
@Singleton
public class ContactsRepository implements ContactsDataSource {

    private static final String TAG = "ContactsRepository";
    @NonNull
    private final Application application;

    private final HistoryDao historyDao;

    private final ContactsRemoteDataSource mContactsRemoteDataSource;

    private final ContactsLocalDataSource mContactsLocalDataSource;

    private final ContactsPhoneDataSource mContactsPhoneDataSource;

    @Inject
    public ContactsRepository(@NonNull Application application,
                       @NonNull ContactsRemoteDataSource contactsRemoteDataSource,
                       @NonNull ContactsLocalDataSource contactsLocalDataSource,
                       @NonNull ContactsPhoneDataSource contactsPhoneDataSource, HistoryDao historyDao
            , MapContactByNumber mapContactByNumber, MapNumbers mapNumbers) {
        this.application = application;
        // The three sources fail fast on null through checkNotNull, which throws
        // NullPointerException; application, historyDao and both maps are stored unchecked.
        mContactsRemoteDataSource = Preconditions.checkNotNull(contactsRemoteDataSource);
        mContactsLocalDataSource = Preconditions.checkNotNull(contactsLocalDataSource);
        mContactsPhoneDataSource = Preconditions.checkNotNull(contactsPhoneDataSource);
        this.historyDao = historyDao;
        // Lookups that miss the cache write to this map without a null check, so it must be
        // non-null before any lookup runs, even though getCachedContact tolerates null.
        this.mMapContactByNumber = mapContactByNumber;
        this.mapNumbers = mapNumbers;
    }

    /**
     * Doubles as the lock guarding both itself and mWaitingCallbacks; a number present here has a
     * lookup in flight.
     */
    private final MapNumbers mapNumbers;

    private MapContactByNumber mMapContactByNumber;

    /**
     * Callbacks of repeat requests, keyed by number and listed in arrival order; they are only
     * read or changed while holding the mapNumbers lock, and answer empties a number's list.
     */
    private final Map<String, List<GetContactCallback>> mWaitingCallbacks = new HashMap<>();


    /**
     * Throws on a null number; returns null when the map is absent or has no entry, which
     * loadContact treats as a cache miss.
     */
    private ContactEntity getCachedContact(String contactNumber) {
        Preconditions.checkNotNull(contactNumber);
        return mMapContactByNumber == null ? null : mMapContactByNumber.get(contactNumber);
    }

    @Override
    public void saveContact(@NonNull ContactEntity contactEntity) {
        Preconditions.checkNotNull(contactEntity);
        // Writes only to the local data source and leaves the in-memory cache as it was, so a
        // cached entry for the same number still wins in loadContact.
        mContactsLocalDataSource.saveContact(contactEntity);
    }


    public LiveData<List<HistoryEntity>> loadHistories() {
        return historyDao.loadAllHistoriesLive();
    }

    public void loadPhoneHistories() {
    }

    /*- Get from cache
    - Get from phone
    - Get from local database
     */
    @Override
    public void loadContact(@NonNull String contactNumber, @NonNull GetContactCallback callback, boolean isFromHistory) {
        // A null number returns without ever calling the callback, despite the annotation.
        if (contactNumber != null) {
            ContactEntity cachedContact = getCachedContact(contactNumber);
            if (cachedContact != null) {
                // A cache hit answers at once on the caller's thread and does not touch the
                // in-flight marks.
                callback.onContactLoaded(cachedContact);
                MyLogs.debug(TAG, "loadContact: cachedContact" + cachedContact.getNumber() + " - " + cachedContact.getName());
            } else {
                // mapNumbers marks numbers whose lookup is in flight; a repeat request for such a
                // number waits for that lookup's answer.
                boolean inFlight;
                // Testing and marking happen under one lock, so two threads asking for the same
                // number cannot both start a lookup; if A marks "555" and B asks for "555" before
                // A's answer, B's callback is queued and later receives A's entity.
                synchronized (mapNumbers) {
                    inFlight = mapNumbers.get(contactNumber) != null;
                    if (inFlight) {
                        mWaitingCallbacks.computeIfAbsent(contactNumber, number -> new ArrayList<>()).add(callback);
                    } else {
                        mapNumbers.put(contactNumber);
                    }
                }
                // The source lookup starts outside the lock, so the lock is not held while a data
                // source works.
                if (!inFlight) {
                    // The phone source is tried first; a miss falls through to the local database,
                    // and both get the same isFromHistory flag.
                    mContactsPhoneDataSource.loadContact(contactNumber, new GetContactCallback() {
                        @Override
                        public void onContactLoaded(ContactEntity contactEntity) {
                            // Cached under the number asked for, which the next lookup and the
                            // refresh read.
                            mMapContactByNumber.put(contactNumber, contactEntity);
                            answer(contactNumber, contactEntity, callback);
                            MyLogs.debug(TAG, contactEntity.getFormatedNumber() + " - " + contactNumber);
                        }

                        @Override
                        public void onDataNotAvailable() {
                            mContactsLocalDataSource.loadContact(contactNumber, new GetContactCallback() {
                                @Override
                                public void onContactLoaded(ContactEntity contactEntity) {
                                    mMapContactByNumber.put(contactNumber, contactEntity);
                                    answer(contactNumber, contactEntity, callback);
                                    MyLogs.debug(TAG, contactEntity.getFormatedNumber() + " - " + contactNumber);
                                }

                                @Override
                                public void onDataNotAvailable() {
                                    // When neither source has the number, the flag picks the
                                    // placeholder: from history, it carries the number as its
                                    // name, process status "1" and an expiry from
                                    // getContactExpiryDate(1), and it is saved; otherwise it is
                                    // named "No Result" and kept only in memory.
                                    if (isFromHistory) {
                                        ContactEntity contactEntity = new ContactEntity();
                                        contactEntity.setNumber(contactNumber);
                                        contactEntity.setFormatedNumber(contactNumber);
                                        contactEntity.setName(contactNumber);
                                        contactEntity.setProcess_status("1");
                                        contactEntity.setAccounType("NumberBook");
                                        contactEntity.setExpiryDate(DatesFunctions.getContactExpiryDate(1));
                                        // The key is the formatted number unless that is null,
                                        // then the number; both were just set to contactNumber.
                                        mMapContactByNumber.put(contactEntity.getFormatedNumber() == null ? contactEntity.getNumber() : contactEntity.getFormatedNumber(), contactEntity);
                                        // The save is requested through the local source before
                                        // answer, so it is issued before any callback runs.
                                        saveContact(contactEntity);
                                        answer(contactNumber, contactEntity, callback);
                                    } else {
                                        ContactEntity contactEntity = new ContactEntity();
                                        contactEntity.setName("No Result");
                                        contactEntity.setNumber(contactNumber);
                                        contactEntity.setFormatedNumber(contactNumber);
                                        contactEntity.setAccounType("NumberBook");
                                        // Cached without saving, so later loadContact calls for
                                        // this number get "No Result" from the cache with no
                                        // lookup, until the refresh replaces or drops the entry.
                                        mMapContactByNumber.put(contactEntity.getFormatedNumber() == null ? contactEntity.getNumber() : contactEntity.getFormatedNumber(), contactEntity);
                                        answer(contactNumber, contactEntity, callback);
                                    }
                                }
                            }, isFromHistory);
                        }
                    }, isFromHistory);
                }
            }
        }
    }

    /**
     * Ends the lookup of a number: it is no longer in flight, and the requests that waited for it
     * get the same contact.
     */
    private void answer(String contactNumber, ContactEntity contactEntity, GetContactCallback callback) {
        // The in-flight mark and the waiting list are cleared together under the lock, so a
        // request arriving afterwards either hits the cache or starts a new lookup instead of
        // joining a list nobody will read.
        List<GetContactCallback> waiting;
        synchronized (mapNumbers) {
            mapNumbers.remove(contactNumber);
            waiting = mWaitingCallbacks.remove(contactNumber);
        }
        // Callbacks run outside the lock: the original caller first, then each waiting one in the
        // order it was queued, all with the same entity.
        callback.onContactLoaded(contactEntity);
        if (waiting != null) {
            for (GetContactCallback waitingCallback : waiting) {
                waitingCallback.onContactLoaded(contactEntity);
            }
        }
    }

    /**
     * Queries the Phone table for rows whose contact ID equals contactID and returns their NUMBER
     * values in cursor order, duplicates kept; a contact with no numbers gives an empty list.
     */
    public List<String> retrieveContactNumber(String contactID, Context context) {
        List<String> contactNumber = new ArrayList<>();
        ContentResolver cResolver = context.getContentResolver();
        // query() request sent to the Contacts Provider goes to a
        // ContentProviderClient object
        ContentProviderClient providerClient = cResolver.acquireContentProviderClient(ContactsContract.Contacts.CONTENT_URI);
        Cursor cursorPhone = null;
        Log.d(TAG, "Contact ID: " + contactID);
        try {
            cursorPhone = providerClient.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, // Retrieve data from the Phone table of Contacts Provider.
                    new String[]{ContactsContract.CommonDataKinds.Phone.NUMBER}, ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = ? ", //choose rows in the Phone table that belong to the given contact.
                    new String[]{contactID}, // Defines a variable to contain the selection value.
                    null);
        } catch (RemoteException e) {
            e.printStackTrace();
        }

        // A RemoteException leaves cursorPhone null, and the list comes back empty.
        if (cursorPhone == null) {
            providerClient.release();
            return contactNumber;
        }
        // On an empty cursor, isAfterLast is already true after moveToFirst, so the loop is
        // skipped and the list stays empty.
        cursorPhone.moveToFirst();
        while (!cursorPhone.isAfterLast()) {
            contactNumber.add(cursorPhone.getString(cursorPhone.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER)));
            // adding number to array list from cursor

            cursorPhone.moveToNext();

        }
        // Both the cursor and the provider client are released once the rows are read.
        cursorPhone.close();
        providerClient.release();
        return contactNumber;
    }

    /**
     * Walks the phone source's global number list and keeps only non-null numbers that are already
     * cached; subscribe has no scheduler, so the walk runs on the calling thread, while each
     * number's lookups may answer later. These lookups bypass mapNumbers, so they can run
     * alongside loadContact for the same number.
     */
    public void loadChangedHistoryContact() {
        Observable<String> listNumber = Observable.fromIterable(mContactsPhoneDataSource.getGlobalNumberList().getArray());
        listNumber.filter(number -> {
            if (number == null || mMapContactByNumber.get(number) == null) {
                return false;
            } else {
                return true;
            }
        }).doOnNext(number -> {
            // The entry cached before the reload, which is compared with whatever the reload
            // returns.
            ContactEntity oldContact = mMapContactByNumber.get(number);
            // Each reload passes true as isFromHistory and tries the phone source, then local,
            // then remote.
            mContactsPhoneDataSource.loadContact(number, new GetContactCallback() {
                @Override
                public void onContactLoaded(ContactEntity contactEntity) {
                    // Here and in the local and remote callbacks below, a changed name or a
                    // changed image replaces both the cache entry and the alphabetic index entry;
                    // when both change, the same puts run twice. Old name "Ann" and new name
                    // "Anne" with the same image run only the first block.
                    if (!areNameTheSame(oldContact, contactEntity)) {
                        mMapContactByNumber.put(number, contactEntity);
                        // Indexes by the upper-cased first letter of the name, "#" without one.
                        mContactsPhoneDataSource.getMapContactByAlphabetic().put(ContactsPhoneDataSource.alphabeticKey(contactEntity.getName()), contactEntity);
                    }
                    if (!areImageTheSame(oldContact, contactEntity)) {
                        mMapContactByNumber.put(number, contactEntity);
                        mContactsPhoneDataSource.getMapContactByAlphabetic().put(ContactsPhoneDataSource.alphabeticKey(contactEntity.getName()), contactEntity);
                    }
                }

                @Override
                public void onDataNotAvailable() {
                    mContactsLocalDataSource.loadContact(number, new GetContactCallback() {
                        @Override
                        public void onContactLoaded(ContactEntity contactEntity) {
                            if (!areNameTheSame(oldContact, contactEntity)) {
                                mMapContactByNumber.put(number, contactEntity);
                                mContactsPhoneDataSource.getMapContactByAlphabetic().put(ContactsPhoneDataSource.alphabeticKey(contactEntity.getName()), contactEntity);
                            }
                            if (!areImageTheSame(oldContact, contactEntity)) {
                                mMapContactByNumber.put(number, contactEntity);
                                mContactsPhoneDataSource.getMapContactByAlphabetic().put(ContactsPhoneDataSource.alphabeticKey(contactEntity.getName()), contactEntity);
                            }
                        }

                        @Override
                        public void onDataNotAvailable() {
                            // The remote source is reached only here, after both the phone and
                            // local sources miss.
                            mContactsRemoteDataSource.loadContact(number, new GetContactCallback() {
                                @Override
                                public void onContactLoaded(ContactEntity contactEntity) {
                                    if (!areNameTheSame(oldContact, contactEntity)) {
                                        mMapContactByNumber.put(number, contactEntity);
                                        mContactsPhoneDataSource.getMapContactByAlphabetic().put(ContactsPhoneDataSource.alphabeticKey(contactEntity.getName()), contactEntity);
                                    }
                                    if (!areImageTheSame(oldContact, contactEntity)) {
                                        mMapContactByNumber.put(number, contactEntity);
                                        mContactsPhoneDataSource.getMapContactByAlphabetic().put(ContactsPhoneDataSource.alphabeticKey(contactEntity.getName()), contactEntity);
                                    }
                                }

                                @Override
                                public void onDataNotAvailable() {
                                    // A number no source knows any more is dropped from the cache,
                                    // so the next loadContact looks it up again.
                                    mMapContactByNumber.remove(number);
                                }
                            }, true);

                        }
                    }, true);

                }
            }, true);
        })
                .subscribe();
    }

    /**
     * Sets the delete flag for the given ids on a new thread for each call and returns at once;
     * nothing reports when the update finishes.
     */
    public void removeHistory(List<String> id) {
        Thread t = new Thread(() -> {
            historyDao.updateDeleteFlag(id);
        });
        t.start();
    }

    /**
     * Null and empty names count as equal, and the comparison is case-sensitive: null against ""
     * gives true, and "ann" against "Ann" gives false.
     */
    public boolean areNameTheSame(@NonNull ContactEntity oldContact, @NonNull ContactEntity newContact) {
        String oldName = oldContact.getName() == null ? "" : oldContact.getName();
        return oldName.equals(newContact.getName() == null ? "" : newContact.getName());
    }

    /**
     * Image URIs follow the same rule: null and empty match, and any other difference in text
     * counts as a change.
     */
    public boolean areImageTheSame(@NonNull ContactEntity oldContact, @NonNull ContactEntity newContact) {
        String oldImage = oldContact.getImageUri() == null ? "" : oldContact.getImageUri();
        return oldImage.equals(newContact.getImageUri() == null ? "" : newContact.getImageUri());
    }
}

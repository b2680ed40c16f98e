package com.teltezo.datalayer.db;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.content.Context;

import com.teltezo.datalayer.mapslist.ContactList;
import com.teltezo.datalayer.mapslist.GlobalNumberList;
import com.teltezo.datalayer.mapslist.MapContactByAlphabetic;
import com.teltezo.datalayer.mapslist.MapContactByNumber;

import java.util.concurrent.atomic.AtomicBoolean;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Fills the app database and the in-memory lists from the phone once, off the main thread, and
 * reports through isDatabaseCreated when that is done.
 */
@Singleton
public class DatabaseCreator {

    private final MutableLiveData<Boolean> mIsDatabaseCreated = new MutableLiveData<>();

    /**
     * True until the first createDb call claims it. compareAndSet lets exactly one caller through,
     * even when calls race on different threads.
     */
    private final AtomicBoolean mInitializing = new AtomicBoolean(true);

    private final AppDatabase mDb;
    private final ContactList contactList;
    private final GlobalNumberList globalNumberList;
    private final MapContactByAlphabetic mapContactByAlphabetic;
    private final MapContactByNumber mapContactByNumber;

    @Inject
    public DatabaseCreator(AppDatabase mDb, ContactList contactList, GlobalNumberList globalNumberList,
                           MapContactByAlphabetic mapContactByAlphabetic, MapContactByNumber mapContactByNumber) {
        this.mDb = mDb;
        this.contactList = contactList;
        this.globalNumberList = globalNumberList;
        this.mapContactByAlphabetic = mapContactByAlphabetic;
        this.mapContactByNumber = mapContactByNumber;
    }

    /**
     * Holds true once createDb has finished; stays without a value until then.
     */
    public LiveData<Boolean> isDatabaseCreated() {
        return mIsDatabaseCreated;
    }

    /**
     * Only the first call starts the work; later calls return at once.
     */
    public void createDb(Context context) {
        if (!mInitializing.compareAndSet(true, false)) {
            return;
        }
        // The work runs on a plain background thread that nothing joins or cancels. If
        // initializeDb throws, true is never posted.
        Thread th = new Thread(() -> {
            DatabaseInitUtil.initializeDb(mDb, context, contactList, globalNumberList, mapContactByAlphabetic, mapContactByNumber);
            // postValue is required because this runs off the main thread, where setValue would
            // throw.
            mIsDatabaseCreated.postValue(true);
        });
        th.start();
    }
}

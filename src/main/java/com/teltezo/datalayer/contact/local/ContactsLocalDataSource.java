/*
 * Looks up cached contacts in a database through the DAO and saves them back, running each call on
 * a new background thread. A stored contact is reported to the callback only while its expiry time
 * is still in the future. A missing or expired entry, or an IllegalStateException, is reported as
 * onDataNotAvailable.
 */
package com.teltezo.datalayer.contact.local;

import android.app.Application;
import android.support.annotation.NonNull;
import android.support.v4.util.Preconditions;

import com.teltezo.datalayer.contact.ContactsDataSource;
import com.teltezo.datalayer.db.dao.ContactDao;
import com.teltezo.datalayer.db.entity.ContactEntity;

/**
 * Concrete implementation of a data source as a db.
 */
public class ContactsLocalDataSource implements ContactsDataSource {


    private final ContactDao contactDao;

    /**
     * The context is only checked for null and is not kept; a null context throws before the DAO
     * is stored.
     */
    public ContactsLocalDataSource(Application context, ContactDao contactDao) {
        Preconditions.checkNotNull(context);
        this.contactDao = contactDao;
    }


    @Override
    public void loadContact(@NonNull final String contactNumber, @NonNull final GetContactCallback callback, boolean isFromHistory) {

        // Each call starts its own thread, so the callback runs on that thread rather than the
        // caller's, and concurrent calls may finish in any order.
        Thread th = new Thread(() -> {
            try {

                ContactEntity contact = contactDao.loadContact(contactNumber);

                if (contact != null) {
                    // An expired row is treated exactly like a missing one, so callers cannot tell
                    // the two apart.
                    if (!isExpired(contact.getExpiryDate()))
                        callback.onContactLoaded(contact);
                    else {
                        callback.onDataNotAvailable();
                    }

                } else {
                    callback.onDataNotAvailable();
                }
            } catch (IllegalStateException ex) {
                // the database is not usable
                callback.onDataNotAvailable();
            }
        });
        th.start();
    }

    private boolean isExpired(long expiryDate) {
        // The comparison is inclusive: with expiryDate 1000 and a current time of 1000, the
        // contact already counts as expired.
        return System.currentTimeMillis() >= expiryDate;
    }

    @Override
    public void saveContact(@NonNull ContactEntity contact) {


        // Nothing signals when the save completes, so a loadContact issued right after may run
        // before the write lands.
        Thread th = new Thread(() -> contactDao.saveContact(contact));
        th.start();

    }
}

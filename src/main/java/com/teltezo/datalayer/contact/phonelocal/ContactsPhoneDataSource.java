/*
 * Reads phone numbers from the platform contacts provider and turns each phone row into a
 * ContactEntity tagged as account type "Contacts". loadContact queries a single number on an
 * RxJava io thread and reports the result to the callback; getAllPhoneContacts reads every phone
 * row, refills the shared alphabetic map and returns the list. saveContact does nothing, so this
 * source is read-only. The number list and the two maps are passed in from outside, and the
 * getters hand the same instances back to callers.
 */
package com.teltezo.datalayer.contact.phonelocal;

import android.content.ContentProviderClient;
import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build.VERSION;
import android.os.Build.VERSION_CODES;
import android.provider.ContactsContract.CommonDataKinds;
import android.support.annotation.NonNull;
import android.support.v4.util.Preconditions;
import android.text.TextUtils;

import com.teltezo.common.model.Contact;
import com.teltezo.common.util.DialSuggestHelper;
import com.teltezo.common.util.MyLogs;
import com.teltezo.datalayer.contact.ContactsDataSource;
import com.teltezo.datalayer.db.entity.ContactEntity;
import com.teltezo.datalayer.mapslist.ContactList;
import com.teltezo.datalayer.mapslist.GlobalNumberList;
import com.teltezo.datalayer.mapslist.MapContactByAlphabetic;
import com.teltezo.datalayer.mapslist.MapContactByNumber;

import io.reactivex.Flowable;
import io.reactivex.Maybe;
import io.reactivex.internal.schedulers.ExecutorScheduler;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * Concrete implementation of a data source reading the phone's contacts.
 */
public class ContactsPhoneDataSource implements ContactsDataSource {
    /**
     * Used by getAllPhoneContacts to get a fresh resolver on each call, while single lookups use
     * the resolver cached at construction.
     */
    @NonNull
    private final Context context;
    private final GlobalNumberList globalNumberList;
    private final MapContactByNumber mMapContactByNumber;
    private final MapContactByAlphabetic mapContactByAlphabetic;

    /**
     * Set once in the constructor and used only by getContactByNumber.
     */
    private ContentResolver mContentResolver;
    /**
     * The list that getListedContactByNumber scans; it is read through getArray on each search.
     */
    private ContactList mContactList;


    public ContactsPhoneDataSource(@NonNull Context context, GlobalNumberList globalNumberList, MapContactByNumber mapContactByNumber,
                                   MapContactByAlphabetic mapContactByAlphabetic, ContactList contactList) {
        this.context = context;
        this.globalNumberList = globalNumberList;
        this.mMapContactByNumber = mapContactByNumber;
        this.mapContactByAlphabetic = mapContactByAlphabetic;


        // The fields are assigned before this check, but a null context still fails here, before
        // getContentResolver is called.
        Preconditions.checkNotNull(context);
        mContentResolver = context.getContentResolver();

        mContactList = contactList;
    }


    /**
     * The callback runs inside the Maybe on the io thread, before the emitter signals. A found
     * contact triggers onContactLoaded and onSuccess, and no match triggers onDataNotAvailable and
     * onComplete. An IllegalStateException reaches only the emitter, so in that case the callback
     * is never invoked.
     */
    @Override
    public void loadContact(@NonNull final String contactNumber, @NonNull final GetContactCallback callback, boolean isFromHistory) {

        Maybe<ContactEntity> maybe = Maybe.create(emitter -> {
            try {
                // load phone contact:
                ContactEntity contact = getContactByNumber(contactNumber);
                if (contact != null) {
                    callback.onContactLoaded(contact);
                    emitter.onSuccess(contact);
                } else {
                    callback.onDataNotAvailable();
                    emitter.onComplete();
                }
            } catch (IllegalStateException ex) {
                emitter.onError(ex);
            }
        });

        // The executor runs each runnable inline, so any downstream work stays on the io thread
        // that emitted the result.
        maybe.subscribeOn(Schedulers.io())
                .observeOn(new ExecutorScheduler(runnable -> runnable.run()))
                .subscribe();
    }

    /**
     * Phone contacts are never written, so saving through this source has no effect.
     */
    @Override
    public void saveContact(@NonNull ContactEntity contact) {


    }


    /**
     * Scans the in-memory list instead of querying the provider and compares formatted numbers
     * exactly. doOnNext overwrites the holder on every match, so the last match wins; for example,
     * matches at positions 2 and 5 return the one at 5. The one-element array lets the lambda
     * assign a result despite the effectively-final rule.
     */
    private ContactEntity getListedContactByNumber(String number) {

        final ContactEntity[] phoneContactInfo = {null};
        try {

            List<Contact> mainList = mContactList.getArray();

            Flowable.fromIterable(mainList)
                    .filter(contact -> contact.getNumber() != null && contact.getFormatedNumber().equals(number))
                    .doOnNext(
                            contact -> phoneContactInfo[0] = (ContactEntity) contact)
                    .subscribe();
        } catch (Exception e) {
            // Any failure is logged and the method returns whatever match was stored before the
            // exception, or null if there was none.
            MyLogs.debug("test", "getContactByNumber: " + e.getMessage());
        }

        return phoneContactInfo[0];
    }

    /**
     * Every matching row builds a fresh entity, so the last row is returned. Because rows are
     * sorted by display name ascending, rows named "Ann" and "Bob" that share the number yield
     * "Bob". The result is null when nothing matches or the query fails before the first row.
     */
    private ContactEntity getContactByNumber(String number) {

        ContactEntity phoneContactInfo = null;
        ContentProviderClient providerClient = null;
        Cursor cursor = null;
        try {

            providerClient = mContentResolver.acquireContentProviderClient(CommonDataKinds.Phone.CONTENT_URI);
            MyLogs.debug("START", "Getting  Contacts" + number);
            Uri uri = CommonDataKinds.Phone.CONTENT_URI;
            String[] projection = new String[]{
                    CommonDataKinds.Phone.CONTACT_ID,
                    CommonDataKinds.Phone.NUMBER,
                    CommonDataKinds.Phone.DISPLAY_NAME,
                    CommonDataKinds.Phone.PHOTO_URI,
                    CommonDataKinds.Phone.NORMALIZED_NUMBER
            };

            // Rows from two account types are excluded. data4 and data1 are the provider's columns
            // for the normalized and the raw number, so the argument may match either form.
            String selection = "account_type_and_data_set<>'com.whatsapp' AND account_type_and_data_set<>'com.viber'   " +
                    "AND (data4=? or data1=? )";
            // The same number is bound twice, once for each placeholder.
            String[] selectionArgs = new String[]{number, number};
            assert providerClient != null;
            cursor = providerClient.query(uri, projection, selection, selectionArgs, CommonDataKinds.Phone.DISPLAY_NAME + " ASC  ");
            assert cursor != null;
            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {
                String contactNumberFormated = cursor.getString(cursor.getColumnIndex(CommonDataKinds.Phone.NORMALIZED_NUMBER));
                String contactNumber = cursor.getString(cursor.getColumnIndex(CommonDataKinds.Phone.NUMBER));
                String contactName = cursor.getString(cursor.getColumnIndex(CommonDataKinds.Phone.DISPLAY_NAME));
                String imageUri = cursor.getString(cursor.getColumnIndex(CommonDataKinds.Phone.PHOTO_URI));
                int phoneContactID = cursor.getInt(cursor.getColumnIndex(CommonDataKinds.Phone.CONTACT_ID));


                phoneContactInfo = new ContactEntity();
                phoneContactInfo.setId(phoneContactID);
                phoneContactInfo.setName(contactName);
                phoneContactInfo.setNumber(contactNumber);
                phoneContactInfo.setImageUri(imageUri);


                // When the provider has no normalized number, the raw one is used instead; for
                // example, a null normalized value with number "555-1234" gives a formatted number
                // of "555-1234".
                phoneContactInfo.setFormatedNumber(contactNumberFormated == null ? contactNumber : contactNumberFormated);
                phoneContactInfo.setAccounType("Contacts");
                phoneContactInfo.setDialDigits(DialSuggestHelper.getDialDigits(contactName));

                cursor.moveToNext();
            }
            cursor.close();


            // From API 24 the client is closed; older releases only offer release().
            if (VERSION.SDK_INT >= VERSION_CODES.N) {
                providerClient.close();

            } else {

                providerClient.release();
            }

        } catch (Exception e) {
            // On any exception the cursor and client are freed, and the entity built before the
            // failure is still returned.
            MyLogs.debug("test", "getContactByNumber: " + e.getMessage());
            if (cursor != null) cursor.close();
            if (providerClient != null) providerClient.release();
        }

        return phoneContactInfo;
    }


    /**
     * The map is cleared first, so after the call it reflects only this pass. If the query fails
     * midway, the map and the returned list keep the rows read so far, and an immediate failure
     * returns an empty list.
     */
    public ArrayList<ContactEntity> getAllPhoneContacts() {
        mapContactByAlphabetic.clear();

        ArrayList<ContactEntity> arrContacts = new ArrayList<>();
        ContentProviderClient providerClient = null;
        Cursor cursor = null;
        try {
            ContentResolver cResolver = context.getContentResolver();
            providerClient = cResolver.acquireContentProviderClient(CommonDataKinds.Phone.CONTENT_URI);
            MyLogs.debug("START", "Getting all Contacts");
            Uri uri = CommonDataKinds.Phone.CONTENT_URI;
            String[] projection = new String[]{
                    CommonDataKinds.Phone.CONTACT_ID,
                    CommonDataKinds.Phone.NUMBER,
                    CommonDataKinds.Phone.DISPLAY_NAME,
                    CommonDataKinds.Phone.DISPLAY_NAME,
                    CommonDataKinds.Phone.PHOTO_URI,
                    CommonDataKinds.Phone.NORMALIZED_NUMBER
            };

            // No selection arguments are used, so every phone row is read except those from the
            // two excluded account types.
            String selection = "account_type_and_data_set<>'com.whatsapp' AND account_type_and_data_set<>'com.viber'  ";

            cursor = providerClient.query(uri, projection,
                    selection, null, CommonDataKinds.Phone.DISPLAY_NAME + " ASC  ");
            assert cursor != null;
            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {

                String contactNumberFormated = cursor.getString(cursor.getColumnIndex(CommonDataKinds.Phone.NORMALIZED_NUMBER));
                String contactNumber = cursor.getString(cursor.getColumnIndex(CommonDataKinds.Phone.NUMBER));
                String contactName = cursor.getString(cursor.getColumnIndex(CommonDataKinds.Phone.DISPLAY_NAME));
                String imageUri = cursor.getString(cursor.getColumnIndex(CommonDataKinds.Phone.PHOTO_URI));
                int phoneContactID = cursor.getInt(cursor.getColumnIndex(CommonDataKinds.Phone.CONTACT_ID));


                ContactEntity phoneContactInfo = new ContactEntity();
                phoneContactInfo.setId(phoneContactID);
                phoneContactInfo.setName(contactName);
                phoneContactInfo.setNumber(contactNumber);
                phoneContactInfo.setImageUri(imageUri);
                // Unlike the single-number lookup, there is no fallback to the raw number, so the
                // formatted number can be null here.
                phoneContactInfo.setFormatedNumber(contactNumberFormated);
                phoneContactInfo.setAccounType("Contacts");
                phoneContactInfo.setDialDigits(DialSuggestHelper.getDialDigits(contactName));
                MyLogs.debug("ContentValues", "getAllPhoneContacts: " + phoneContactInfo.getNumber() + ":" + phoneContactInfo.getName() + "- " + phoneContactInfo.getImageUri());

                // The key is the first character of the display name in upper case; for example
                // "anna" is filed under "A", and a contact without a name under "#".
                String firstChar = alphabeticKey(contactName);

                mapContactByAlphabetic.put(firstChar, phoneContactInfo);

                // The provider returns one row per phone number, so a contact with two numbers is
                // added twice, each time with the same id and name.
                arrContacts.add(phoneContactInfo);
                cursor.moveToNext();
            }
            cursor.close();

            if (VERSION.SDK_INT >= VERSION_CODES.N) {
                providerClient.close();

            } else {

                providerClient.release();
            }

            // The count logged here is the number of phone rows read, not the number of distinct
            // contacts.
            MyLogs.debug("END", "Got all Contacts : " + arrContacts.size());
        } catch (Exception ex) {
            MyLogs.debug("ContentValues", "getAllPhoneContacts Exception: " + ex.getMessage());
            if (cursor != null) cursor.close();
            if (providerClient != null) providerClient.release();

        }

        return arrContacts;
    }

    /**
     * The alphabetic map's key for a name: its first character in upper case, "#" without one.
     */
    public static String alphabeticKey(String name) {
        // Only the first UTF-16 char is used, so a name such as "7 Eleven" is filed under "7"
        // rather than "#".
        return TextUtils.isEmpty(name) ? "#" : name.substring(0, 1).toUpperCase();
    }

    public GlobalNumberList getGlobalNumberList() {
        return globalNumberList;
    }

    /**
     * Returns the same map instance that getAllPhoneContacts clears and refills, so its contents
     * change with every full reload.
     */
    public MapContactByAlphabetic getMapContactByAlphabetic() {
        return mapContactByAlphabetic;
    }
}

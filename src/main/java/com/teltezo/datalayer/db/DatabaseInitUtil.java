/*
 * Copies new call-log rows into the app's history table and rebuilds in-memory contact lists from
 * the device address book plus contacts stored in the app database. initializeDb drives one pass:
 * generateData appends call-log rows newer than the highest stored id to a list, refills
 * contactList and mapContactByAlphabetic from the phone provider, then appends stored contacts.
 * insertData writes the history rows in one transaction, and only then are the distinct global
 * numbers of the whole table added to globalNumberList. Provider failures are caught and logged,
 * so a pass can end with partial or no data.
 */
package com.teltezo.datalayer.db;

import android.content.ContentProviderClient;
import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.RemoteException;
import android.provider.CallLog;
import android.provider.ContactsContract;

import com.teltezo.common.util.DialSuggestHelper;
import com.teltezo.common.util.MyLogs;
import com.teltezo.datalayer.db.entity.ContactEntity;
import com.teltezo.datalayer.db.entity.HistoryEntity;
import com.teltezo.datalayer.mapslist.ContactList;
import com.teltezo.datalayer.mapslist.GlobalNumberList;
import com.teltezo.datalayer.mapslist.MapContactByAlphabetic;
import com.teltezo.datalayer.mapslist.MapContactByNumber;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.List;

public class DatabaseInitUtil {


    private static final String TAG = "DatabaseInitUtil";

    /**
     * The order matters because loadNumbersDistinct must see the rows inserted by this pass.
     * Nothing here clears globalNumberList, so the numbers are added to whatever it already holds.
     */
    static void initializeDb(final AppDatabase db, Context context, ContactList contactList, GlobalNumberList globalNumberList, MapContactByAlphabetic mapContactByAlphabetic, MapContactByNumber mapContactByNumber) {

        List<HistoryEntity> histories = new ArrayList<>();


        // Fills histories in place; contactList and mapContactByAlphabetic are filled as side
        // effects.
        generateData(db, histories,context,contactList,globalNumberList,mapContactByAlphabetic,mapContactByNumber);


        // An empty list still opens and commits a transaction that writes nothing.
        insertData(db, histories);

        // Read after the insert, so the numbers of the call-log rows fetched in this pass are
        // included. A row with no global number shows up here as "-1".
        globalNumberList.getArray().addAll(db.historyDao().loadNumbersDistinct());


    }

    /**
     * getAllPhoneContacts clears contactList before adding phone rows, so getAllNBContacts has to
     * run after it or the stored contacts would be wiped.
     */
    private static void generateData(AppDatabase db, List<HistoryEntity> histories, Context context, ContactList contactList, GlobalNumberList globalNumberList, MapContactByAlphabetic mapContactByAlphabetic, MapContactByNumber mapContactByNumber) {



        getAllPhoneHistories(db,histories,context);

        getAllPhoneContacts(context, mapContactByAlphabetic, contactList, mapContactByNumber);

        getAllNBContacts(db,contactList);

    }


    /**
     * Appends to histories rather than replacing it, and reads only call-log rows whose numeric id
     * is above the highest stored one, so repeated runs pick up just the new calls.
     */
    public static void getAllPhoneHistories(AppDatabase db,List<HistoryEntity> histories, Context context) {

        String[] projection = new String[]{CallLog.Calls._ID, CallLog.Calls.NUMBER, CallLog.Calls.CACHED_NAME, CallLog.Calls.TYPE, CallLog.Calls.DATE, CallLog.Calls.DURATION, CallLog.Calls.CACHED_NORMALIZED_NUMBER};

        // Sorted by numeric id ascending, so histories ends up in call-log id order.
        String strOrder = "cast(" + CallLog.Calls._ID + " AS INTEGER) ASC";



        // Stored ids are text, so the DAO casts them. With stored ids "9" and "10", a text MAX
        // would give "9" while the cast gives 10, and the selection below becomes _id > 10.
        long latestId = db.historyDao().maxHistoryId();

        // Only fetch call log entries newer than the last one already stored
        String selection = "cast(" + CallLog.Calls._ID + " AS INTEGER) >" + latestId;

        // Without call-log permission the query throws, and acquiring the client can return null;
        // either way nothing is read.
        Uri callUri = Uri.parse("content://call_log/calls");

        ContentResolver cResolver = context.getContentResolver();
        ContentProviderClient providerClient = cResolver.acquireContentProviderClient(callUri);

        Cursor cur = null;
        try {
            cur = providerClient.query(callUri, projection, selection, null, strOrder);
            // The count check skips empty results; moveToNext starts from before the first row, so
            // no row is skipped.
            if (cur != null && cur.getCount() > 0) {
                while (cur.moveToNext()) {
                    HistoryEntity history = new HistoryEntity();
                    history.setId(cur.getString(cur.getColumnIndex(CallLog.Calls._ID)));

                    String number = cur.getString(cur.getColumnIndex(CallLog.Calls.NUMBER));
                    // Strips spaces, dashes and parentheses, so "(012) 345-67" is stored as
                    // "01234567". A null number throws NullPointerException here, which the catch
                    // below swallows, and the rows already added are kept.
                    history.setNumber(number.replace(" ", "").replace("-", "").replace("(", "").replace(")", ""));
                    history.setCached_name(cur.getString(cur.getColumnIndex(CallLog.Calls.CACHED_NAME)));
                    history.setHistory_type(cur.getString(cur.getColumnIndex(CallLog.Calls.TYPE)));

                    String longDate = cur.getString(cur.getColumnIndex(CallLog.Calls.DATE));
                    // The call-log date is epoch milliseconds; a non-numeric value throws
                    // NumberFormatException, which ends the read.
                    long date = Long.parseLong(longDate);
                    // Uses the device's locale-aware date format for display, while date keeps the
                    // raw milliseconds that the history queries sort by.
                    DateFormat dateFormat = android.text.format.DateFormat.getDateFormat(context);
                    history.setDate(date);
                    history.setFormatedDate(dateFormat.format(date));

                    history.setDuration(cur.getString(cur.getColumnIndex(CallLog.Calls.DURATION)));
                    String globalNumber = cur.getString(cur.getColumnIndex(CallLog.Calls.CACHED_NORMALIZED_NUMBER));
                    // When the provider has no normalized number, falls back to the raw number as
                    // read, not the stripped one.
                    history.setGlobal_number(globalNumber != null ? globalNumber : number);
                    history.setProcess_status("1");
                    history.setDeleteFlag(false);
                    // Keep only incoming, outgoing and missed calls
                    if (history.getHistory_type().equals("3") || history.getHistory_type().equals("2") || history.getHistory_type().equals("1"))
                        histories.add(history);
                }
            }
        } catch (RemoteException | RuntimeException e) {
            // Failures are only printed, and the caller still inserts every row collected before
            // the failure.
            e.printStackTrace();
        } finally {
            // Frees the cursor and the client whether or not the query succeeded; the null checks
            // cover a query that never returned and a client that was never acquired.
            if (cur != null)
                cur.close();
            if (providerClient != null)
                providerClient.release();
        }
    }



    /**
     * Rebuilds contactList from the phone provider by clearing it first and then adding one
     * ContactEntity per phone-number row, so a contact with two numbers appears twice.
     * mapContactByAlphabetic is not cleared here, so earlier entries stay.
     */
    public static void getAllPhoneContacts(Context context, MapContactByAlphabetic mapContactByAlphabetic, ContactList contactList, MapContactByNumber mapContactByNumber) {

        ContactEntity phoneContactInfo;

        try {
            contactList.clear();

            ContentResolver cResolver = context.getContentResolver();
            final ContentProviderClient providerClient = cResolver.acquireContentProviderClient(ContactsContract.CommonDataKinds.Phone.CONTENT_URI);

            MyLogs.debug("START", "Getting all Contacts");


            Uri uri = ContactsContract.CommonDataKinds.Phone.CONTENT_URI;
            String[] projection = new String[]{
                    ContactsContract.CommonDataKinds.Phone.CONTACT_ID,
                    ContactsContract.CommonDataKinds.Phone.NUMBER,
                    ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,
                    ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,
                    ContactsContract.CommonDataKinds.Phone.PHOTO_URI,
                    ContactsContract.CommonDataKinds.Phone.NORMALIZED_NUMBER
            };

            // Skips rows from two named account types and rows without a display name or phone
            // number; the non-empty name rule is what keeps substring(0, 1) below from failing.
            String selection = ContactsContract.RawContacts.ACCOUNT_TYPE_AND_DATA_SET + "<>'com.whatsapp' AND " + ContactsContract.RawContacts.ACCOUNT_TYPE_AND_DATA_SET + "<>'com.viber'   AND " + " ((" + ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME + " NOTNULL) AND (" + ContactsContract.CommonDataKinds.Phone.HAS_PHONE_NUMBER + "=1) AND (" + ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME + " != '' ))";
            String[] selectionArgs = null;
            String sortOrder = ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME + " ASC  ";

            Cursor cursor = providerClient.query(uri, projection, selection, selectionArgs, sortOrder);
            assert cursor != null;
            // Driven by moveToFirst and isAfterLast; on an empty cursor isAfterLast is already
            // true, so nothing is added.
            cursor.moveToFirst();

            while (!cursor.isAfterLast()) {

                String contactNumberFormated = cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NORMALIZED_NUMBER));
                String contactNumber = cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
                String contactName = cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME));
                String imageUri = cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.PHOTO_URI));
                int phoneContactID = cursor.getInt(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.CONTACT_ID));

                phoneContactInfo = new ContactEntity();


                phoneContactInfo.setId(phoneContactID);
                phoneContactInfo.setName(contactName);
                phoneContactInfo.setNumber(contactNumber);
                phoneContactInfo.setImageUri(imageUri);
                // Prefers the provider's normalized number and falls back to the raw number when
                // it is null.
                phoneContactInfo.setFormatedNumber(contactNumberFormated != null ? contactNumberFormated : contactNumber);
                phoneContactInfo.setAccounType("Contacts");
                phoneContactInfo.setDialDigits(DialSuggestHelper.getDialDigits(contactName));


                MyLogs.debug(TAG, "getAllPhoneContacts: " + phoneContactInfo.getNumber() + ":" + phoneContactInfo.getName() + "- " + phoneContactInfo.getImageUri());

                // Keys by the upper-cased first character, so "anna" and "Adam" share the key "A";
                // how a repeated key is handled depends on MapContactByAlphabetic.
                mapContactByAlphabetic.put(phoneContactInfo.getName().substring(0, 1).toUpperCase(), phoneContactInfo);
                contactList.addToArray(phoneContactInfo);

                cursor.moveToNext();
            }

            cursor.close();


            // ContentProviderClient.close exists from API 24, and older releases use release
            // instead.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                providerClient.close();
            } else {
                providerClient.release();
            }

            MyLogs.debug("END", "Got all Contacts : " + contactList.getArray().size());

        } catch (Exception ex) {
            // Any failure, including a null client or cursor, is logged, and the rows added so far
            // stay in contactList.
            MyLogs.error(TAG, "getAllPhoneContacts Exception: " + ex.getMessage());

        }

    }
    /**
     * Reads one row per aggregated contact instead of one per phone number, so entries carry no
     * number; unlike getAllPhoneContacts it appends without clearing contactList.
     */
    private static void getAllPhoneContactsPerContact(Context context, MapContactByAlphabetic mapContactByAlphabetic, ContactList contactList, MapContactByNumber mapContactByNumber) {

        ContactEntity phoneContactInfo;

        try {

            ContentResolver cResolver = context.getContentResolver();
            final ContentProviderClient providerClient = cResolver.acquireContentProviderClient(ContactsContract.Contacts.CONTENT_URI);

            MyLogs.debug("START", "Getting all Contacts");


            Uri uri = ContactsContract.Contacts.CONTENT_URI;
            String[] projection = new String[]{
                    ContactsContract.Contacts._ID,
                    ContactsContract.Contacts.DISPLAY_NAME,
                    ContactsContract.Contacts.PHOTO_URI,
                    ContactsContract.Contacts.HAS_PHONE_NUMBER,

            };

            String selection = "((" + ContactsContract.Contacts.DISPLAY_NAME + " NOTNULL) AND (" + ContactsContract.Contacts.HAS_PHONE_NUMBER + "=1) AND (" + ContactsContract.Contacts.DISPLAY_NAME + " != '' ))";
            String[] selectionArgs = null;

            // COLLATE LOCALIZED sorts names by the device locale rather than by plain byte order.
            String sortOrder = ContactsContract.Contacts.DISPLAY_NAME + " COLLATE LOCALIZED ASC";
            Cursor cursor = providerClient.query(uri, projection, selection, selectionArgs, sortOrder);
            assert cursor != null;
            cursor.moveToFirst();

            while (!cursor.isAfterLast()) {

                String id = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts._ID));
                String contactName = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME));
                String imageUri = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts.PHOTO_URI));

                phoneContactInfo = new ContactEntity();


                // Contacts._ID is read as text and parsed; a non-numeric value throws, and the
                // catch below ends the read.
                phoneContactInfo.setId(Integer.parseInt(id));
                phoneContactInfo.setName(contactName);
                // Both number fields stay null because this table has no per-number column.
                phoneContactInfo.setNumber(null);
                phoneContactInfo.setImageUri(imageUri);
                phoneContactInfo.setFormatedNumber(null);
                phoneContactInfo.setAccounType("Contacts");
                phoneContactInfo.setDialDigits(DialSuggestHelper.getDialDigits(contactName));


                MyLogs.debug(TAG, "getAllPhoneContacts: " + phoneContactInfo.getNumber() + ":" + phoneContactInfo.getName() + "- " + phoneContactInfo.getImageUri());

                mapContactByAlphabetic.put(phoneContactInfo.getName().substring(0, 1).toUpperCase(), phoneContactInfo);
                contactList.addToArray(phoneContactInfo);

                cursor.moveToNext();
            }

            cursor.close();


            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                providerClient.close();
            } else {
                providerClient.release();
            }

            MyLogs.debug("END", "Got all Contacts : " + contactList.getArray().size());

        } catch (Exception ex) {
            MyLogs.error(TAG, "getAllPhoneContacts Exception: " + ex.getMessage());

        }

    }



    /**
     * Appends stored app contacts after the phone contacts.
     */
    private static void getAllNBContacts(AppDatabase db, ContactList contactList) {
        contactList.getArray().addAll(db.contactDao().loadContactList());
    }

    /**
     * Wraps the batch in one transaction so that all rows commit together or none do. REPLACE in
     * insertAll overwrites a stored row whose key conflicts.
     */
    private static void insertData(final AppDatabase db, final List<HistoryEntity> histories) {
        db.beginTransaction();
        try {
            db.historyDao().insertAll(histories);
            // If insertAll throws, this is skipped and endTransaction rolls back the whole batch.
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }
}

package device.provider;

import android.Manifest;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;

/**
 * Stand-in for the phone's own contacts and call-log providers (authorities com.android.contacts
 * and call_log), which belong to the device, not to the app. Register one instance per authority
 * (tests: Robolectric.setupContentProvider). Rows live in an in-memory SQLite database, with the
 * columns the app reads: phone numbers (content://com.android.contacts/data/phones) and calls
 * (content://call_log/calls). insert adds a row; query, as on a phone, needs the read permission
 * (READ_CONTACTS or READ_CALL_LOG) and runs the caller's projection, selection,
 * arguments and sort order as SQL on the table.
 */
public class PhoneProvider extends ContentProvider {
    private SQLiteDatabase db;

    @Override
    public boolean onCreate() {
        db = SQLiteDatabase.create(null);
        db.execSQL("CREATE TABLE phones (_id INTEGER PRIMARY KEY, contact_id INTEGER, data1 TEXT, data4 TEXT,"
                + " display_name TEXT, photo_uri TEXT, has_phone_number INTEGER, account_type_and_data_set TEXT)");
        db.execSQL("CREATE TABLE calls (_id INTEGER PRIMARY KEY, number TEXT, name TEXT, type INTEGER, date INTEGER,"
                + " duration INTEGER, normalized_number TEXT)");
        return true;
    }

    private static String table(Uri uri) {
        switch (uri.getPath()) {
            case "/data/phones": return "phones";
            case "/calls": return "calls";
            default: throw new IllegalArgumentException("Unknown URI " + uri);
        }
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        String permission = uri.getPath().equals("/calls") ? Manifest.permission.READ_CALL_LOG
                : Manifest.permission.READ_CONTACTS;
        if (getContext().checkCallingOrSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
            throw new SecurityException("Permission Denial: reading " + uri + " requires " + permission);
        }
        return db.query(table(uri), projection, selection, selectionArgs, null, null, sortOrder);
    }

    /**
     * Writes need no permission here, unlike the device providers, which require WRITE_CONTACTS or
     * WRITE_CALL_LOG.
     */
    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return ContentUris.withAppendedId(uri, db.insert(table(uri), null, values));
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return db.update(table(uri), values, selection, selectionArgs);
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return db.delete(table(uri), selection, selectionArgs);
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }
}

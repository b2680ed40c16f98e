/*
 * Gives Robolectric tests contacts, a call log and the app database. start registers the provider
 * under both authorities, grants read permissions and builds the database; call and phone then
 * insert rows through the application's content resolver. off runs blocking work on another thread
 * and waits for it, and await pumps the paused main looper so results other threads post there are
 * delivered.
 */
package com.teltezo.datalayer;

import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.content.ContentValues;
import android.os.Looper;
import android.provider.CallLog;
import android.provider.ContactsContract;
import android.provider.ContactsContract.CommonDataKinds.Phone;

import com.teltezo.datalayer.db.AppDatabase;
import com.teltezo.web.aac.di.AppModule_ProvideDatabaseFactory;

import device.provider.PhoneProvider;

import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowPausedLooper;

/** The phone's providers (stand-in) and the app database as AppModule builds it, for the tests. */
public final class TestPhone {

    /** Registers the phone's providers (stand-in). */
    public static void register() {
        // One provider class is registered under both authorities, so contact and call log URIs
        // both resolve to it.
        Robolectric.setupContentProvider(PhoneProvider.class, ContactsContract.AUTHORITY);
        Robolectric.setupContentProvider(PhoneProvider.class, CallLog.AUTHORITY);
    }

    /** The providers, read permissions granted, and the app database. */
    public static AppDatabase start() {
        register();
        // Without these grants, code that checks READ_CONTACTS or READ_CALL_LOG would find them
        // denied.
        Shadows.shadowOf(RuntimeEnvironment.getApplication())
                .grantPermissions(Manifest.permission.READ_CONTACTS, Manifest.permission.READ_CALL_LOG);
        return AppModule_ProvideDatabaseFactory.proxyProvideDatabase(RuntimeEnvironment.getApplication());
    }

    /**
     * type takes a CallLog.Calls type constant and date is epoch milliseconds, as the call log
     * columns expect.
     */
    public static void call(String number, int type, long date) {
        ContentValues v = new ContentValues();
        v.put(CallLog.Calls.NUMBER, number);
        v.put(CallLog.Calls.TYPE, type);
        v.put(CallLog.Calls.DATE, date);
        RuntimeEnvironment.getApplication().getContentResolver().insert(CallLog.Calls.CONTENT_URI, v);
    }

    /**
     * Inserts one phone data row with HAS_PHONE_NUMBER always 1; a null account or photo stores
     * null in that column.
     */
    public static void phone(int contactId, String name, String number, String account, String photo) {
        ContentValues v = new ContentValues();
        v.put(Phone.CONTACT_ID, contactId);
        v.put(Phone.DISPLAY_NAME, name);
        v.put(Phone.NUMBER, number);
        v.put(Phone.HAS_PHONE_NUMBER, 1);
        v.put(ContactsContract.RawContacts.ACCOUNT_TYPE_AND_DATA_SET, account);
        v.put(Phone.PHOTO_URI, photo);
        RuntimeEnvironment.getApplication().getContentResolver().insert(Phone.CONTENT_URI, v);
    }

    /** Runs work on a worker thread (Room refuses the main thread) and waits for its result. */
    public static <T> T off(Callable<T> work) {
        FutureTask<T> task = new FutureTask<>(work);
        // Each call starts a fresh thread, and get() blocks the test thread until work ends.
        new Thread(task).start();
        try {
            return task.get();
        } catch (Exception e) {
            // Any failure, including an exception from work wrapped in ExecutionException, is
            // rethrown unchecked so tests need no throws clause.
            throw new RuntimeException(e);
        }
    }

    /** Runs what other threads post to the main looper until done holds. */
    public static void await(BooleanSupplier done) {
        ShadowPausedLooper main = Shadow.extract(Looper.getMainLooper());
        // The wait ends after 10 seconds of wall time.
        long end = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean()) {
            // Fails with "timed out" once the deadline passes while done is still false.
            assertTrue("timed out", System.currentTimeMillis() < end);
            // Waits up to 100 ms for a message to be posted, then idle() runs everything due, so a
            // result posted from another thread is delivered before done is checked again.
            main.poll(100);
            main.idle();
        }
    }
}

/*
 * Tests ContactsRepository against a Robolectric application, a database from start(), and
 * in-memory maps that the repository and ContactsPhoneDataSource share with the test. Before any
 * test runs, a local HttpServer is started that answers from a temp file, and the
 * contacts.base_url property is pointed at it until all tests finish. The callback-based
 * loadContact is wrapped in a CompletableFuture, so each lookup can be awaited with a timeout.
 * Each test seeds the cache, the phone contacts or the database, then checks which source answered
 * and what was written back.
 */
package com.teltezo.datalayer.contact;

import static com.teltezo.datalayer.TestPhone.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Application;
import android.content.ContentValues;
import android.provider.ContactsContract;
import android.provider.ContactsContract.CommonDataKinds.Phone;

import com.teltezo.common.util.DatesFunctions;
import com.teltezo.datalayer.contact.local.ContactsLocalDataSource;
import com.teltezo.datalayer.contact.phonelocal.ContactsPhoneDataSource;
import com.teltezo.datalayer.contact.remote.ContactsRemoteDataSource;
import com.teltezo.datalayer.db.AppDatabase;
import com.teltezo.datalayer.db.entity.ContactEntity;
import com.teltezo.datalayer.mapslist.ContactList;
import com.teltezo.datalayer.mapslist.GlobalNumberList;
import com.teltezo.datalayer.mapslist.MapContactByAlphabetic;
import com.teltezo.datalayer.mapslist.MapContactByNumber;
import com.teltezo.datalayer.mapslist.MapNumbers;
import com.sun.net.httpserver.HttpServer;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Set;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import webservice.ContactsServer;

@RunWith(RobolectricTestRunner.class)
public class ContactsRepositoryTest {
    /**
     * One server for the whole class; started by startWebService and stopped by stopWebService.
     */
    private static HttpServer web;
    /**
     * Holds whatever value the property had before the test class replaced it, so stopWebService
     * can put it back.
     */
    private static String setting;
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * JUnit builds a new instance for each test, so each test gets its own database and its own
     * maps.
     */
    private final AppDatabase db = start();
    /**
     * The same map instance goes to both phoneSource and repository, so entries the test puts here
     * are what loadContact sees, and entries the repository stores can be read back here.
     */
    private final MapContactByNumber cache = new MapContactByNumber();
    private final GlobalNumberList numbers = new GlobalNumberList();
    private final MapContactByAlphabetic byLetter = new MapContactByAlphabetic();
    /**
     * Reading phone contacts fills numbers, cache and byLetter;
     * phoneContactsWithoutANameAreAllRead checks byLetter after getAllPhoneContacts.
     */
    private final ContactsPhoneDataSource phoneSource = new ContactsPhoneDataSource(app, numbers, cache, byLetter, new ContactList());
    private final ContactsRepository repository = new ContactsRepository(app, new ContactsRemoteDataSource(app),
            new ContactsLocalDataSource(app, db.contactDao()),
            phoneSource,
            db.historyDao(), cache, new MapNumbers());

    /** The web service's stand-in, and the setting pointing the app at it. */
    @BeforeClass
    public static void startWebService() throws Exception {
        // Each line holds a number and a name separated by "|";
        // historyRefreshNamesNumbersNoOneElseKnowsFromWebService expects 5550199 to come back as
        // "Acme Pizza".
        Path data = Files.createTempFile("web", ".txt");
        Files.write(data, "5550199|Acme Pizza\n".getBytes());
        web = ContactsServer.start(data);
        // System.setProperty returns the previous value, which is kept for restoring.
        setting = System.setProperty("contacts.base_url", ContactsServer.baseUrl(web));
    }

    @AfterClass
    public static void stopWebService() {
        // Restores the value saved in startWebService before the server goes away.
        System.setProperty("contacts.base_url", setting);
        web.stop(0);
    }

    /**
     * Blocks for up to 10 seconds; a callback that never fires ends in a TimeoutException, and
     * onDataNotAvailable ends in an ExecutionException that wraps the AssertionError.
     */
    private ContactEntity load(String number, boolean fromHistory) throws Exception {
        return request(number, fromHistory).get(10, TimeUnit.SECONDS);
    }

    /**
     * Returns at once without waiting, so a test can start two lookups for the same number before
     * either has been answered.
     */
    private CompletableFuture<ContactEntity> request(String number, boolean fromHistory) {
        CompletableFuture<ContactEntity> result = new CompletableFuture<>();
        repository.loadContact(number, new ContactsDataSource.GetContactCallback() {
            @Override
            public void onContactLoaded(ContactEntity contactEntity) {
                result.complete(contactEntity);
            }

            @Override
            public void onDataNotAvailable() {
                result.completeExceptionally(new AssertionError("no contact"));
            }
        }, fromHistory);
        return result;
    }

    /**
     * A days value of 1 gives a row that is not yet expired and -1 gives one that has already
     * expired; the tests use these two values to tell current database rows from stale ones.
     */
    private void save(String number, String name, int days) {
        ContactEntity c = new ContactEntity();
        c.setNumber(number);
        c.setName(name);
        c.setExpiryDate(DatesFunctions.getContactExpiryDate(days));
        // The lambda returns null only because off expects a value-returning function.
        off(() -> { db.contactDao().saveContact(c); return null; });
    }

    /**
     * Walks the fallback order one case at a time: 100 is answered from the cache, 200 from the
     * phone even though the database also has it, 300 from the database, the expired 400 becomes a
     * placeholder, and 500, which is in no source, comes back as "No Result".
     */
    @Test
    public void loadContactTriesCacheThenPhoneThenDatabaseThenPlaceholder() throws Exception {
        ContactEntity cached = new ContactEntity();
        cache.put("100", cached);
        // assertSame shows the cached object itself is returned, not a copy.
        assertSame(cached, load("100", false));

        phone(1, "Phone Ann", "200", "com.google", null);
        save("200", "Db Ann", 1);
        // The phone name "Phone Ann" beats the database row "Db Ann" for the same number.
        assertEquals("Phone Ann", load("200", false).getName());

        save("300", "Db Carl", 1);
        assertEquals("Db Carl", load("300", false).getName());

        save("400", "Old Dan", -1);
        // This lookup passes fromHistory as true, unlike the others.
        ContactEntity placeholder = load("400", true);
        assertEquals("400", placeholder.getName());
        // The placeholder is named by its own number and put into the shared cache.
        assertSame(placeholder, cache.get("400"));
        // The database write happens asynchronously, so the check is retried until the stored row
        // carries the number as its name.
        await(() -> "400".equals(off(() -> db.contactDao().loadContact("400")).getName()));

        assertEquals("No Result", load("500", false).getName());
    }

    /**
     * A number with a space is looked up twice and both lookups succeed; then two overlapping
     * lookups for a number that no source knows must both complete, with the same entity.
     */
    @Test
    public void repeatedLookupsOfANumberAreAllAnswered() throws Exception {
        ContentValues v = new ContentValues();
        v.put(Phone.DISPLAY_NAME, "Phone Ann");
        v.put(Phone.NUMBER, "555 0600");
        v.put(Phone.NORMALIZED_NUMBER, "+15550600");
        // The row is inserted directly through the ContentResolver, with its own normalized
        // number, rather than through the phone helper.
        v.put(ContactsContract.RawContacts.ACCOUNT_TYPE_AND_DATA_SET, "com.google");
        app.getContentResolver().insert(Phone.CONTENT_URI, v);
        assertEquals("Phone Ann", load("555 0600", false).getName());
        assertEquals("Phone Ann", load("555 0600", false).getName());

        CompletableFuture<ContactEntity> first = request("5550700", false);
        CompletableFuture<ContactEntity> second = request("5550700", false);
        // Both futures must complete, so neither callback is dropped, and both get the same
        // instance.
        assertSame(first.get(10, TimeUnit.SECONDS), second.get(10, TimeUnit.SECONDS));
    }

    /**
     * The contact whose display name is empty is still counted among the three, and it is filed
     * under "#".
     */
    @Test
    public void phoneContactsWithoutANameAreAllRead() {
        phone(1, "anna", "555 1", "com.google", null);
        phone(2, "", "555 2", "com.google", null);
        phone(3, "Bob", "555 3", "com.google", null);
        assertEquals(3, phoneSource.getAllPhoneContacts().size());
        assertEquals("555 2", byLetter.get("#").get(0).getNumber());
    }

    /**
     * 5550199 is cached under a placeholder named after the number, and the web file knows it.
     * 5550188 has an expired database row and an empty cache entry. The refresh must replace the
     * first entry with the web answer and remove the second from the cache.
     */
    @Test
    public void historyRefreshNamesNumbersNoOneElseKnowsFromWebService() {
        ContactEntity placeholder = new ContactEntity();
        placeholder.setName("5550199");
        cache.put("5550199", placeholder);
        numbers.addToArray("5550199");
        save("5550188", "Old Eve", -1);
        cache.put("5550188", new ContactEntity());
        numbers.addToArray("5550188");

        // Records the threads that existed before the refresh, so threads created by the refresh
        // can be told apart from them.
        Set<Thread> before = Thread.getAllStackTraces().keySet();
        repository.loadChangedHistoryContact();
        // Retries until the placeholder object has been replaced and the entry for 5550188 is
        // gone.
        await(() -> cache.get("5550199") != placeholder && cache.get("5550188") == null);
        // The pools the web lookups ran on end with them.
        await(() -> Thread.getAllStackTraces().keySet().stream()
                .allMatch(t -> before.contains(t) || !t.getName().startsWith("pool-")));
        // The name comes from the web server's file.
        assertEquals("Acme Pizza", cache.get("5550199").getName());
        // The named contact is also filed under the letter of its new name.
        assertEquals("Acme Pizza", byLetter.get("A").get(0).getName());
    }
}

/*
 * Runs DatabaseCreator.createDb with call-log entries and phone contacts seeded through TestPhone,
 * then checks the history table and the shared ContactList, GlobalNumberList and
 * MapContactByAlphabetic. createDb waits until isDatabaseCreated holds TRUE, because creation
 * finishes asynchronously. The tests cover a repeated call-log import, filtering of contacts by
 * account type, and finishing without call-log permission.
 */
package com.teltezo.datalayer.db;

import static com.teltezo.datalayer.TestPhone.*;
import static org.junit.Assert.assertEquals;

import android.Manifest;
import android.app.Application;

import com.teltezo.common.model.Contact;
import com.teltezo.datalayer.db.entity.HistoryEntity;
import com.teltezo.datalayer.mapslist.ContactList;
import com.teltezo.datalayer.mapslist.GlobalNumberList;
import com.teltezo.datalayer.mapslist.MapContactByAlphabetic;
import com.teltezo.datalayer.mapslist.MapContactByNumber;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class DatabaseCreatorTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final ContactList contactList = new ContactList();
    private final MapContactByAlphabetic byLetter = new MapContactByAlphabetic();
    private final GlobalNumberList numbers = new GlobalNumberList();
    /**
     * Replaced in setUp before each test, so no rows carry over between tests.
     */
    private AppDatabase db;

    @Before
    public void setUp() {
        db = start();
    }

    private void createDb() {
        // The test's own lists are passed in so that their contents can be asserted after the
        // import.
        DatabaseCreator creator = new DatabaseCreator(db, contactList, numbers, byLetter, new MapContactByNumber());
        creator.createDb(app);
        // getValue is null until creation posts a result, and Boolean.TRUE.equals treats null as
        // not yet done.
        await(() -> Boolean.TRUE.equals(creator.isDatabaseCreated().getValue()));
    }

    /**
     * Only the first two calls are imported: the highest stored history id is 2, and numbers holds
     * their two numbers in call order. A second import returns only the call added afterwards.
     */
    @Test
    public void callLogImportKeepsCallsAndReadsOnlyNewIds() {
        call("555 0001", 1, 1000);
        call("555 0002", 2, 2000);
        call("555 0009", 4, 3000);
        createDb();
        assertEquals(2, (long) off(() -> db.historyDao().maxHistoryId()));
        assertEquals(Arrays.asList("555 0001", "555 0002"), numbers.getArray());

        // The number is entered with parentheses, a dash and spaces on purpose.
        call("(555) 000-4 4", 3, 4000);
        // A second import, as the history list does on resume.
        List<HistoryEntity> again = off(() -> {
            List<HistoryEntity> histories = new ArrayList<>();
            DatabaseInitUtil.getAllPhoneHistories(db, histories, app);
            return histories;
        });
        assertEquals(1, again.size());
        // Only the newly added call comes back, with id "4", so calls already stored are not read
        // again.
        assertEquals("4", again.get(0).getId());
        // "(555) 000-4 4" is stored as "55500044": the spaces, parentheses and dash are removed.
        assertEquals("55500044", again.get(0).getNumber());
    }

    /**
     * The com.whatsapp and com.viber rows are dropped. The remaining two contacts are expected in
     * the order "Bea", "anna", the letter keys are expected as "B" then "A", and lower-case "anna"
     * is filed under "A".
     */
    @Test
    public void contactsImportFillsListsWithoutMessengerRows() {
        phone(1, "anna", "555 1", "com.google", null);
        phone(2, "Bob", "555 2", "com.whatsapp", null);
        phone(3, "Cid", "555 3", "com.viber", null);
        phone(4, "Bea", "555 4", "com.google", null);
        createDb();
        List<String> names = new ArrayList<>();
        for (Contact c : contactList.getArray()) names.add(c.getName());
        assertEquals(Arrays.asList("Bea", "anna"), names);
        assertEquals(Arrays.asList("B", "A"), new ArrayList<>(byLetter.getHm().keySet()));
        // The formatted number keeps its space, as it was entered.
        assertEquals("555 4", byLetter.get("B").get(0).getFormatedNumber());
    }

    @Test
    public void contactsImportWithoutCallLogPermissionStillFinishes() {
        // The import must still finish without call-log access, and the one phone contact must
        // still reach contactList.
        Shadows.shadowOf(app).denyPermissions(Manifest.permission.READ_CALL_LOG);
        call("555 0001", 1, 1000);
        phone(1, "anna", "555 1", "com.google", null);
        createDb();
        assertEquals(1, contactList.getArray().size());
    }
}

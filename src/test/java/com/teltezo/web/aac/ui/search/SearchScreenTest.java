/*
 * Robolectric test of the search screen: it seeds one stored web contact in the app database and
 * two phone contacts, launches the app with permissions granted, and drives search as a user
 * would. It opens search from the search field and checks a query that matches nothing, a name
 * query, a number query, the clear button and back. It then opens search from the dialpad's last
 * row and checks that both the on-screen back and the system back return to the dialpad. Each step
 * settles before the views are read.
 */
package com.teltezo.web.aac.ui.search;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.teltezo.common.util.DatesFunctions;
import com.teltezo.datalayer.TestPhone;
import com.teltezo.datalayer.db.AppDatabase;
import com.teltezo.datalayer.db.entity.ContactEntity;
import com.teltezo.web.aac.AppHost;
import com.teltezo.web.aac.R;
import com.teltezo.web.aac.databinding.SearchGeneralItemBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class SearchScreenTest {

    /**
     * Settling after the text change lets the list reflect the new query before the caller reads
     * it.
     */
    private static void type(Activity activity, String text) {
        ((EditText) activity.findViewById(R.id.et_search)).setText(text);
        AppHost.settle();
    }

    /** Taps the dialpad search's last row, which searches the dialed digits. */
    private static void searchDialedDigits(Activity activity) {
        RecyclerView suggestions = activity.findViewById(R.id.search_list);
        // The dialed-digits row is the last child laid out in the list, so this tap opens search
        // with whatever digits were dialed.
        suggestions.getChildAt(suggestions.getChildCount() - 1).performClick();
        AppHost.settle();
    }

    @Test
    public void searchBoxFiltersByNameOrNumberUnderTypesAndBackReturnsToWhereItCameFrom() throws Exception {
        AppDatabase db = TestPhone.start();
        ContactEntity stored = new ContactEntity();
        stored.setNumber("555 0909");
        stored.setName("Web Nina");
        stored.setAccounType("NumberBook");
        stored.setExpiryDate(DatesFunctions.getContactExpiryDate(1));
        // The web contact is saved before launch, so it is already in the database when search
        // runs.
        TestPhone.off(() -> { db.contactDao().saveContact(stored); return null; });
        TestPhone.phone(1, "Anna Berg", "555 0101", "com.google", null);
        TestPhone.phone(2, "Bob Stone", "555 0202", "com.google", null);
        ActivityController<Activity> app = AppHost.launch();
        AppHost.answerPermissions(app, true);
        Activity activity = app.get();

        activity.findViewById(R.id.tv_search).performClick();
        AppHost.settle();
        RecyclerView list = activity.findViewById(R.id.search_list);
        type(activity, "qq");
        // "qq" matches no contact, so the list holds two rows: a header at index 0, and at index 1
        // a row showing the searching text as its name and the query as its number.
        SearchGeneralItemBinding row = DataBindingUtil.getBinding(list.getChildAt(1));
        assertEquals(asList(2, activity.getString(R.string.searching), "qq"),
                asList(list.getChildCount(), row.getContact().getName(), row.getContact().getNumber()));
        type(activity, "nA");
        // Name matching ignores case: "nA" becomes "na", found in "Anna" and "Nina" but not in
        // "Bob Stone". Phone matches come under "Contacts" and the stored contact under its
        // account type "NumberBook".
        assertEquals(asList("Contacts", "Anna Berg", "555 0101", "NumberBook", "Web Nina", "555 0909"), AppHost.texts(list));
        type(activity, "0202");
        // "0202" appears only in Bob's "555 0202", so the stored "555 0909" and Anna drop out.
        assertEquals(asList("Contacts", "Bob Stone", "555 0202"), AppHost.texts(list));
        activity.findViewById(R.id.ll_clear).performClick();
        assertEquals("", ((EditText) activity.findViewById(R.id.et_search)).getText().toString());

        activity.findViewById(R.id.ll_back).performClick();
        AppHost.settle();
        // Search opened from the search field goes back to the history list.
        assertNotNull(activity.findViewById(R.id.histories_list));

        activity.findViewById(R.id.five).performClick();
        AppHost.settle();
        // Dialing 5 and tapping the last row opens search already filled with "5".
        searchDialedDigits(activity);
        assertEquals("5", ((EditText) activity.findViewById(R.id.et_search)).getText().toString());
        activity.findViewById(R.id.ll_back).performClick();
        AppHost.settle();
        // Search opened from the dialpad goes back to the dialpad, which has lv_close and no
        // search field.
        assertNull(activity.findViewById(R.id.et_search));
        assertNotNull(activity.findViewById(R.id.lv_close));

        searchDialedDigits(activity);
        activity.onBackPressed();
        AppHost.settle();
        assertNull(activity.findViewById(R.id.et_search));
        assertNotNull(activity.findViewById(R.id.lv_close));
    }
}

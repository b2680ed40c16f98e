/*
 * Checks how contacts are grouped for the contacts list. The letter map and the account-type map
 * are filled with put and read back through the key order of getHm and through get. An adapter
 * built from a letter map is then laid out in a real RecyclerView, so each row's text, section
 * name and height can be compared with what the adapter reports.
 */
package com.teltezo.web.aac.ui.contacts;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.TextView;

import com.teltezo.datalayer.db.entity.ContactEntity;
import com.teltezo.datalayer.mapslist.MapContactByAlphabetic;
import com.teltezo.datalayer.mapslist.MapContactByNumber;
import com.teltezo.datalayer.mapslist.MapContactByType;
import com.teltezo.web.aac.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ContactGroupingTest {

    /**
     * Builds a bare entity with only id, name and account type set; neither test reads any other
     * field.
     */
    private static ContactEntity contact(int id, String name, String account) {
        ContactEntity contact = new ContactEntity();
        contact.setId(id);
        contact.setName(name);
        contact.setAccounType(account);
        return contact;
    }

    @Test
    public void mapsGroupByFirstLetterWithDigitsUnderHashAndByTypeInArrivalOrder() {
        ContactEntity bob = contact(2, "Bob", "Contacts");
        ContactEntity bea = contact(4, "Bea", "Contacts");
        ContactEntity shop = contact(5, "1 Shop", "Contacts");
        ContactEntity anna = contact(1, "Anna", "Contacts");
        // Bob is put twice under B, and the digit-led name is put under "1". The assertions below
        // expect that name under the key "#", keys in first-put order B, #, A, and Bob listed only
        // once, after Bea.
        MapContactByAlphabetic letters = new MapContactByAlphabetic();
        letters.put("B", bob);
        letters.put("1", shop);
        letters.put("A", anna);
        letters.put("B", bea);
        letters.put("B", bob);
        assertEquals(asList("B", "#", "A"), new ArrayList<>(letters.getHm().keySet()));
        assertEquals(asList(bea, bob), letters.get("B"));
        assertEquals(asList(shop), letters.get("#"));

        ContactEntity web = contact(0, "Web", "NumberBook");
        // Unlike the letter map, this map keeps each type's contacts in put order: Bob before
        // Anna.
        MapContactByType types = new MapContactByType();
        types.put("NumberBook", web);
        types.put("Contacts", bob);
        types.put("Contacts", anna);
        assertEquals(asList("NumberBook", "Contacts"), new ArrayList<>(types.getHm().keySet()));
        assertEquals(asList(bob, anna), types.get("Contacts"));
    }

    @Test
    public void contactAdapterListsPhoneContactsOnceUnderLettersWithSectionNamesAndRowHeights() {
        MapContactByAlphabetic letters = new MapContactByAlphabetic();
        // Anna is put twice with the same id, and a NumberBook entry also goes under A. The
        // expected rows show Anna once and the NumberBook contact not at all, with Anna before
        // Alan as they were put.
        letters.put("A", contact(1, "Anna", "Contacts"));
        letters.put("A", contact(1, "Anna", "Contacts"));
        letters.put("A", contact(0, "Al Web", "NumberBook"));
        letters.put("A", contact(3, "Alan", "Contacts"));
        letters.put("B", contact(2, "Bob", "Contacts"));
        ContactAdapter adapter = new ContactAdapter(null, new MapContactByNumber(), letters);
        RecyclerView list = new RecyclerView(new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
        list.setLayoutManager(new LinearLayoutManager(list.getContext()));
        list.setAdapter(adapter);
        // An exact 2000-pixel height leaves room for all five rows, so child i of the list is
        // adapter position i in the loop below.
        list.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 320, 2000);

        List<String> rows = new ArrayList<>();
        List<String> sections = new ArrayList<>();
        List<Integer> heights = new ArrayList<>();
        List<Integer> rowHeights = new ArrayList<>();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            View row = list.getChildAt(i);
            // Header rows are TextViews themselves; contact rows carry their name in R.id.name.
            rows.add(((TextView) (row instanceof TextView ? row : row.findViewById(R.id.name))).getText().toString());
            sections.add(adapter.getSectionName(i));
            // getViewTypeHeight must predict the laid-out height of every row type, header or
            // contact, which the last assertion checks.
            heights.add(adapter.getViewTypeHeight(list, adapter.getItemViewType(i)));
            rowHeights.add(row.getHeight());
        }
        assertEquals(asList("A", "Anna", "Alan", "B", "Bob"), rows);
        assertEquals(asList("A", "A", "A", "B", "B"), sections);
        assertEquals(rowHeights, heights);
    }
}

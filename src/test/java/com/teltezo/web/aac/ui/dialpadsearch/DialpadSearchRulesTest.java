/*
 * Checks the dialpad search rules: which contacts a typed digit string finds, how a name's matched
 * keys are highlighted, and how a leading zero is dropped. The adapter is built once per test
 * instance from four contact rows. Anna appears twice with two numbers, Bob has no formatted
 * number, and every row gets dial digits computed from its name. The filter is run on the test
 * thread through performFiltering, and its results are read by reflection.
 */
package com.teltezo.web.aac.ui.dialpadsearch;

import static org.junit.Assert.assertEquals;

import android.support.v7.widget.RecyclerView;
import android.text.Spanned;
import android.text.style.TextAppearanceSpan;
import android.widget.TextView;

import com.teltezo.common.model.Contact;
import com.teltezo.common.util.DialSuggestHelper;
import com.teltezo.common.util.StringsUtils;
import com.teltezo.datalayer.TestPhone;
import com.teltezo.datalayer.db.entity.ContactEntity;
import com.teltezo.datalayer.mapslist.ContactList;
import com.teltezo.datalayer.mapslist.MapContactByNumber;
import com.teltezo.web.aac.AppHost;
import com.teltezo.web.aac.binding.BindingAdapters;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class DialpadSearchRulesTest {

    private final DialpadSearchAdapter adapter;

    public DialpadSearchRulesTest() {
        ContactList contacts = new ContactList();
        contacts.addToArray(contact(1, "Anna Berg", "555 0101", "555 0101"));
        contacts.addToArray(contact(1, "Anna Berg", "555 0202", "555 0202"));
        contacts.addToArray(contact(2, "Bob Kerr", "0666-1234", null));
        contacts.addToArray(contact(3, "Dora Lee", "777 2266", "777 2266"));
        adapter = new DialpadSearchAdapter(null, null, contacts, new MapContactByNumber(), null);
        new RecyclerView(RuntimeEnvironment.getApplication()).setAdapter(adapter);
    }

    private static ContactEntity contact(int id, String name, String number, String formatted) {
        ContactEntity contact = new ContactEntity();
        contact.setId(id);
        contact.setName(name);
        contact.setNumber(number);
        contact.setFormatedNumber(formatted);
        // Dial digits come from the name, so finding contacts by name depends on the keys
        // DialSuggestHelper produces.
        contact.setDialDigits(DialSuggestHelper.getDialDigits(name));
        return contact;
    }

    /** The contacts the adapter's filter finds for the digits (FilterResults is only visible to filters). */
    private List<String> found(String digits) {
        // Calls performFiltering directly on the calling thread, bypassing the asynchronous filter
        // path. Each result reads as name:number.
        Object results = ((DialpadSearchAdapter.Filter) adapter.getFilter()).performFiltering(digits);
        List<String> names = new ArrayList<>();
        for (Contact c : ReflectionHelpers.<List<Contact>>getField(results, "values")) {
            names.add(c.getName() + ":" + c.getNumber());
        }
        return names;
    }

    @Test
    public void digitsMatchNameKeyPrefixesOrNumbersOnceEachAndOneOrNoMatchAddsASearchingRow() {
        // On a phone keypad "26" starts Anna (A=2, N=6) and Bob (B=2, O=6), and it occurs in
        // Dora's 7772266. Anna appears once, with her first number, and three matches add no
        // Searching row.
        assertEquals(Arrays.asList("Anna Berg:555 0101", "Bob Kerr:0666-1234", "Dora Lee:777 2266"), found("26"));
        // "26622" is ANNA (2662) plus the B of Berg, so only Anna matches, and a Searching row
        // carrying the typed digits follows.
        assertEquals(Arrays.asList("Anna Berg:555 0101", "Searching…:26622"), found("26622"));
        // "662" lies inside Anna's key but starts no name key and occurs in no number, so only the
        // Searching row remains.
        assertEquals(Arrays.asList("Searching…:662"), found("662"));
        // "61234" is found inside Bob's number 0666-1234, with the dash ignored.
        assertEquals(Arrays.asList("Bob Kerr:0666-1234", "Searching…:61234"), found("61234"));
        // Dora's number has no leading zero, yet "0777" still finds her.
        assertEquals(Arrays.asList("Dora Lee:777 2266", "Searching…:0777"), found("0777"));
    }

    @Test
    public void erasedDigitsKeepTheRowsShown() {
        adapter.getFilter().filter("26");
        // filter runs asynchronously, so this waits until the four rows for "26" are in place.
        TestPhone.await(() -> adapter.getItemCount() == 4);
        // An empty string must not clear those rows.
        adapter.getFilter().filter("");
        AppHost.settle();
        assertEquals(4, adapter.getItemCount());
    }

    @Test
    public void fullNameKeysHighlightTheWholeNameOfThreeWords() {
        TextView name = new TextView(RuntimeEnvironment.getApplication());
        // 2662, 232 and 269 are the keys of Anna, Bea and Cox, so the single highlight span covers
        // the whole 12-character name.
        BindingAdapters.spannable(name, "2662232269", "Anna Bea Cox");
        Spanned text = (Spanned) name.getText();
        TextAppearanceSpan span = text.getSpans(0, text.length(), TextAppearanceSpan.class)[0];
        assertEquals(Arrays.asList(0, 12), Arrays.asList(text.getSpanStart(span), text.getSpanEnd(span)));
    }

    @Test
    public void removeZeroDropsOneLeadingZeroOfALongerNumber() {
        // A lone zero is kept, a number without a leading zero passes unchanged, and null becomes
        // the empty string.
        assertEquals("501", StringsUtils.removeZero("0501"));
        assertEquals("0", StringsUtils.removeZero("0"));
        assertEquals("501", StringsUtils.removeZero("501"));
        assertEquals("", StringsUtils.removeZero(null));
    }
}

/*
 * Drives the launched app's dialpad the way a user would, with three contacts seeded and every
 * permission granted before the first screen. type maps each character to a key view through the
 * parallel KEYS and KEY_IDS arrays and settles the main looper after each press, so the search
 * updates between keys. The tests read back the digits field, the texts of the search list,
 * highlighted spans, and the intents and broadcasts the app sends.
 */
package com.teltezo.dialpad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.support.v7.widget.RecyclerView;
import android.telephony.TelephonyManager;
import android.text.Spanned;
import android.text.style.TextAppearanceSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.teltezo.datalayer.TestPhone;
import com.teltezo.web.aac.AppHost;
import com.teltezo.web.aac.R;

import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** The dialpad, its search, calls and typed codes, used through the app as a user would. */
@RunWith(RobolectricTestRunner.class)
public class DialpadTest {

    /**
     * The position of a character in KEYS selects its view id in KEY_IDS, so both must keep the
     * same order. A character not in KEYS gives index -1, which throws
     * ArrayIndexOutOfBoundsException.
     */
    private static final String KEYS = "0123456789*#";
    private static final int[] KEY_IDS = {R.id.zero, R.id.one, R.id.two, R.id.three, R.id.four, R.id.five,
            R.id.six, R.id.seven, R.id.eight, R.id.nine, R.id.star, R.id.pound};

    private Activity app;

    @Before
    public void launchWithContacts() throws Exception {
        // Registered before the contacts are added and before launch, so the app reads them at its
        // first start.
        TestPhone.register();
        TestPhone.phone(1, "Anna Berg", "555 0101", "com.google", null);
        TestPhone.phone(2, "Bob Kerr", "0666 1234", "com.google", null);
        TestPhone.phone(3, "Dora Lee", "777 2266", "com.google", null);
        ActivityController<Activity> controller = AppHost.launch();
        // Grants every permission the app asks for, so contacts can be searched and the call log
        // read.
        AppHost.answerPermissions(controller, true);
        app = controller.get();
    }

    private void type(String keys) {
        for (char key : keys.toCharArray()) {
            // The key is looked up inside dialpad_view, so only the dialpad's own buttons are
            // pressed.
            app.findViewById(R.id.dialpad_view).findViewById(KEY_IDS[KEYS.indexOf(key)]).performClick();
            AppHost.settle();
        }
    }

    private void click(View view) {
        view.performClick();
        AppHost.settle();
    }

    private String digits() {
        return ((EditText) app.findViewById(R.id.digits)).getText().toString();
    }

    /**
     * Returns the text under the first TextAppearanceSpan. It throws if the text is not Spanned or
     * has no such span.
     */
    private static String highlighted(View row, int textId) {
        Spanned text = (Spanned) ((TextView) row.findViewById(textId)).getText();
        TextAppearanceSpan span = text.getSpans(0, text.length(), TextAppearanceSpan.class)[0];
        return text.subSequence(text.getSpanStart(span), text.getSpanEnd(span)).toString();
    }

    @Test
    public void keysTypeAtTheCursorDeleteRemovesOrClearsAndTheFabTogglesTheDialpad() {
        View dialpad = app.findViewById(R.id.dialpad_container);
        // The key labels in drawing order, letters included, and "+" under "0".
        assertEquals(Arrays.asList("1", "2", "ABC", "3", "DEF", "4", "GHI", "5", "JKL", "6", "MNO",
                "7", "PQRS", "8", "TUV", "9", "WXYZ", "*", "0", "+", "#"), AppHost.texts(dialpad));
        click(app.findViewById(R.id.floating_action_button));
        // The first FAB press moves the dialpad down by its own height, and the second brings it
        // back to zero offset.
        assertEquals(dialpad.getHeight(), dialpad.getTranslationY(), 0.5f);
        click(app.findViewById(R.id.floating_action_button));
        assertEquals(0f, dialpad.getTranslationY(), 0.5f);

        type("25");
        ((EditText) app.findViewById(R.id.digits)).setSelection(1);
        type("8");
        assertEquals("285", digits());
        // One press of delete turns "285" into "28".
        click(app.findViewById(R.id.delete_button));
        assertEquals("28", digits());
        // A long press clears all the digits, and the history list shows again.
        app.findViewById(R.id.delete_button).performLongClick();
        AppHost.settle();
        assertEquals("", digits());
        assertNotNull(app.findViewById(R.id.histories_list));
    }

    /**
     * "2" matches all three: Anna because "A" is on key 2, Bob by name or by number, Dora by her
     * number. "266" keeps Anna, whose "Ann" is 2-6-6, and Dora, whose "777 2266" contains 266. Bob
     * drops out: "Bob" is 2-6-2 and "0666 1234" does not contain 266. The typed digits are the
     * last text of the list.
     */
    @Test
    public void digitsListContactsByNameKeysOrNumberHighlightedAndClearingReturnsToHistory() {
        type("2");
        RecyclerView list = app.findViewById(R.id.search_list);
        assertEquals(Arrays.asList("Anna Berg", "555 0101", "Bob Kerr", "0666 1234", "Dora Lee", "777 2266", "2"),
                AppHost.texts(list));
        type("66");
        assertEquals(Arrays.asList("Anna Berg", "555 0101", "Dora Lee", "777 2266", "266"), AppHost.texts(list));
        assertEquals("Ann", highlighted(list.getChildAt(0), R.id.name));
        assertEquals("266", highlighted(list.getChildAt(1), R.id.number));

        // Three deletes empty "266", which removes the search list and brings back the history
        // list.
        for (int i = 0; i < 3; i++) click(app.findViewById(R.id.delete_button));
        assertNotNull(app.findViewById(R.id.histories_list));
        assertNull(app.findViewById(R.id.search_list));
    }

    /**
     * Without CALL_PHONE the FAB starts nothing. Once the permission is granted it calls the typed
     * digits, and a row's call button dials that row's contact.
     */
    @Test
    public void fabCallsTheTypedNumberWithCallPermissionAndARowCallsItsContact() {
        type("266");
        View fab = app.findViewById(R.id.floating_action_button);
        click(fab);
        assertNull(shadowOf(app).getNextStartedActivity());

        shadowOf(app.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        click(fab);
        Intent call = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals(Uri.parse("tel:266"), call.getData());

        RecyclerView list = app.findViewById(R.id.search_list);
        // Child 1 is Dora Lee's row, the second match for "266", so her number is the one called.
        click(list.getChildAt(1).findViewById(R.id.ll_action_call));
        assertEquals(Uri.parse("tel:777 2266"), shadowOf(app).getNextStartedActivity().getData());
    }

    /**
     * Each code takes effect as soon as its last key is typed and clears the digits. *#06# opens a
     * dialog showing the device ID from TelephonyManager, *#07# starts the regulatory-info screen,
     * and the last code is sent as a SECRET_CODE broadcast that carries its inner digits.
     */
    @Test
    public void codesShowImeiAndRegulatoryInfoOrBroadcastASecretCodeThenReturnToHistory() {
        TelephonyManager phone = (TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE);
        // The dialog must show this exact value under "IMEI".
        shadowOf(phone).setDeviceId("356938035643809");

        type("*#06#");
        assertEquals(Arrays.asList("IMEI", "356938035643809", "OK"),
                AppHost.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()));
        assertEquals("", digits());
        assertNotNull(app.findViewById(R.id.histories_list));

        type("*#07#");
        assertEquals(Settings.ACTION_SHOW_REGULATORY_INFO, shadowOf(app).getNextStartedActivity().getAction());
        assertEquals("", digits());

        type("*#*#4636#*#*");
        List<Intent> sent = shadowOf(app.getApplication()).getBroadcastIntents();
        // The last broadcast sent is the one the code produced.
        Intent secret = sent.get(sent.size() - 1);
        assertEquals("android.provider.Telephony.SECRET_CODE", secret.getAction());
        assertEquals(Uri.parse("android_secret_code://4636"), secret.getData());
        assertEquals("", digits());
        assertNotNull(app.findViewById(R.id.histories_list));
    }
}

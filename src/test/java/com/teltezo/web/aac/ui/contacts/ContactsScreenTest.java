/*
 * Drives the contacts screen of the launched app through a fake phone book. The test taps the
 * contacts button, answers the permission request, reads the list's texts and checks which intents
 * later taps start. phoneBook must run before AppHost.launch so that the app reads these rows.
 */
package com.teltezo.web.aac.ui.contacts;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.widget.ListView;

import com.teltezo.datalayer.TestPhone;
import com.teltezo.web.aac.AppHost;
import com.teltezo.web.aac.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ContactsScreenTest {

    private static void phoneBook() {
        // Registers the fake phone before any rows are added; the two Anna rows share id 1, so
        // they make one contact with two numbers.
        TestPhone.register();
        TestPhone.phone(2, "Bob Stone", "555 0202", "com.google", null);
        TestPhone.phone(1, "Anna Berg", "555 0101", "com.google", null);
        TestPhone.phone(1, "Anna Berg", "555 0102", "com.google", null);
        TestPhone.phone(3, "Alan Moss", "555 0303", "com.google", null);
    }

    private static RecyclerView openContacts(Activity activity) {
        // Taps the contacts button and lets pending work finish before the list is looked up.
        activity.findViewById(R.id.ll_contact).performClick();
        AppHost.settle();
        return activity.findViewById(R.id.contact_list);
    }

    @Test
    public void contactsButtonAsksForContactsThenListsThemUnderLetters() throws Exception {
        phoneBook();
        ActivityController<Activity> app = AppHost.launch();
        // Dismisses every dialog shown at launch with its negative button, so the permissions are
        // still not granted when the contacts screen opens.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            ((AlertDialog) dialog).getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        }
        AppHost.settle();
        Activity activity = app.get();

        RecyclerView list = openContacts(activity);
        // With permission missing, opening contacts shows a dialog and leaves the list without an
        // adapter until the grant.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertNull(list.getAdapter());
        AppHost.answerPermissions(app, true);
        // Rows come sorted by name under letter headers, with Anna listed once despite her two
        // numbers.
        assertEquals(asList("A", "Alan Moss", "Anna Berg", "B", "Bob Stone"), AppHost.texts(list));

        activity.findViewById(R.id.floating_action_button).performClick();
        AppHost.settle();
        Intent addContact = shadowOf(activity).getNextStartedActivity();
        // The floating button starts a view intent aimed at the com.whatsapp package.
        assertEquals(asList(Intent.ACTION_VIEW, "com.whatsapp"), asList(addContact.getAction(), addContact.getPackage()));

        // After a recreation, as on rotation, the screen's toolbar is the action bar again.
        app.recreate();
        activity = app.get();
        AppHost.settle();
        // After recreation the contact list, and not the history list, is still on screen.
        assertTrue(activity.findViewById(R.id.contact_list).isShown());
        assertTrue(((AppCompatActivity) activity).getSupportActionBar().getCustomView().findViewById(R.id.tv_search).isShown());

        // Choosing the history menu item swaps the contact list out for the history list.
        shadowOf(activity).clickMenuItem(R.id.action_history_list);
        AppHost.settle();
        assertNull(activity.findViewById(R.id.contact_list));
        assertTrue(activity.findViewById(R.id.histories_list).isShown());
    }

    @Test
    public void contactOpensItsChatAndCallIconCallsItsNumberOrTheChosenOne() throws Exception {
        phoneBook();
        ActivityController<Activity> app = AppHost.launch();
        AppHost.answerPermissions(app, true);
        Activity activity = app.get();
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        RecyclerView list = openContacts(activity);

        // Child 4 is Bob Stone's row (A, Alan, Anna, B, Bob). Tapping the row opens a chat whose
        // phone query parameter is his only number.
        list.getChildAt(4).performClick();
        AppHost.settle();
        Intent chat = shadowOf(activity).getNextStartedActivity();
        assertEquals(asList("com.whatsapp", "555 0202"), asList(chat.getPackage(), chat.getData().getQueryParameter("phone")));

        // With one number and CALL_PHONE granted, the call icon dials at once, without a chooser.
        list.getChildAt(4).findViewById(R.id.ll_action_call).performClick();
        AppHost.settle();
        assertEquals("tel:555 0202", shadowOf(activity).getNextStartedActivity().getDataString());

        // Child 2 is Anna's row. Her two numbers bring up a chooser listing both, and picking
        // entry 1 dials the second.
        list.getChildAt(2).findViewById(R.id.ll_action_call).performClick();
        AppHost.settle();
        ListView numbers = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        assertEquals(asList("555 0101", "555 0102"), AppHost.texts(numbers));
        numbers.performItemClick(numbers.getChildAt(1), 1, 1);
        AppHost.settle();
        assertEquals("tel:555 0102", shadowOf(activity).getNextStartedActivity().getDataString());
    }
}

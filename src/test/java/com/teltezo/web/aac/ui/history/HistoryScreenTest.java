/*
 * Runs the launched app's call history screen against a fake phone. Calls are written into the
 * fake call log, and the app copies them into its own database and lists them under day headers.
 * The tests act through taps, long presses, the toolbar and selection menus, and dialogs. Most
 * tests begin with start, which registers the phone and Anna's contact before launch and grants
 * permissions. stored reads the app's history table through the fragment's database to check
 * delete flags.
 */
package com.teltezo.web.aac.ui.history;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.ActionMenuView;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.teltezo.datalayer.TestPhone;
import com.teltezo.web.aac.AppHost;
import com.teltezo.web.aac.R;
import com.teltezo.web.aac.ui.activity.MainActivity;

import java.time.Duration;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The call history screen, used as a user would, in the app started from its launcher. */
@RunWith(RobolectricTestRunner.class)
public class HistoryScreenTest {

    /**
     * Today's noon in the default zone, in epoch milliseconds, so the calls fall on today and
     * yesterday whenever the test runs.
     */
    private static final long NOON = LocalDate.now().atTime(12, 0).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli();
    /**
     * The full list, newest first: the outgoing call at 1 PM, then Anna's noon call shown by name,
     * then yesterday's missed call.
     */
    private static final List<String> ALL = Arrays.asList("Today", "555 0202", "1:00 PM", "Anna Berg", "12:00 PM",
            "Yesterday", "555 0777", "12:00 PM");

    /**
     * Set by start or directly by a test, and read by the helpers below.
     */
    private ActivityController<MainActivity> app;

    /** Anna's incoming call today, an outgoing call to a stranger later today, a missed call yesterday. */
    private static void calls() {
        TestPhone.call("555 0101", 1, NOON);
        // The offsets are one hour (3,600,000 ms) after NOON and one day (86,400,000 ms) before
        // it.
        TestPhone.call("555 0202", 2, NOON + 3_600_000L);
        TestPhone.call("555 0777", 3, NOON - 86_400_000L);
    }

    private RecyclerView start(boolean withCalls) throws Exception {
        TestPhone.register();
        TestPhone.phone(1, "Anna Berg", "555 0101", "com.google", null);
        // Calls must be in the log before launch for the first load to see them.
        if (withCalls) calls();
        app = AppHost.launch();
        AppHost.answerPermissions(app, true);
        RecyclerView list = app.get().findViewById(R.id.histories_list);
        // The list fills asynchronously, so this waits until it shows exactly ALL.
        if (withCalls) TestPhone.await(() -> AppHost.texts(list).equals(ALL));
        return list;
    }

    private List<String> screen() {
        return AppHost.texts(app.get().getWindow().getDecorView());
    }

    private static View row(RecyclerView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            // Returns the first laid-out row whose texts contain the string; rows not currently
            // attached to the list are never found.
            if (AppHost.texts(list.getChildAt(i)).contains(text)) return list.getChildAt(i);
        }
        throw new AssertionError("no row " + text);
    }

    /** A finger held on the row past the long-press timeout, then lifted. */
    private static void longPress(RecyclerView list, View row) {
        // Touches the row's centre, in list coordinates.
        float x = row.getX() + row.getWidth() / 2f, y = row.getY() + row.getHeight() / 2f;
        long down = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        // Advancing the main looper one second lets the long-press callback fire before the up
        // event arrives.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The up event keeps the same down time, so both events belong to one gesture.
        list.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y, 0));
        AppHost.settle();
    }

    /** The menu of the open selection bar (its items and overflow), or null when none is open. */
    private static Menu selectionMenu(View view) {
        // Searches depth first for the ActionMenuView that holds the delete item, which tells the
        // selection bar apart from the toolbar's own menu.
        if (view instanceof ActionMenuView && ((ActionMenuView) view).getMenu().findItem(R.id.action_delete) != null) {
            return ((ActionMenuView) view).getMenu();
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            Menu menu = selectionMenu(((ViewGroup) view).getChildAt(i));
            if (menu != null) return menu;
        }
        return null;
    }

    private void choose(Menu menu, int id) {
        menu.performIdentifierAction(id, 0);
        AppHost.settle();
    }

    /** The ids of the stored calls with the given delete flag, read from the app's own database. */
    private List<String> stored(int deleteFlag) {
        HistoryListFragement fragment = (HistoryListFragement) app.get().getSupportFragmentManager()
                .findFragmentById(R.id.fragment_container);
        // Runs the query through TestPhone.off and collects the ids in id order.
        return TestPhone.off(() -> {
            List<String> ids = new ArrayList<>();
            try (Cursor c = fragment.mDB.query("SELECT id FROM history WHERE deleteFlag = ? ORDER BY id",
                    new Object[]{deleteFlag})) {
                while (c.moveToNext()) ids.add(c.getString(0));
            }
            return ids;
        });
    }

    /** The texts the letter avatar of a row draws. */
    private static List<String> avatar(View row) {
        // A Canvas subclass records every drawText call instead of drawing, so the letters the
        // avatar would paint can be read.
        List<String> drawn = new ArrayList<>();
        ((ImageView) row.findViewById(R.id.textdrawable_image)).getDrawable().draw(
                new Canvas(Bitmap.createBitmap(48, 48, Bitmap.Config.ARGB_8888)) {
                    @Override
                    public void drawText(String text, float x, float y, Paint paint) {
                        drawn.add(text);
                    }
                });
        return drawn;
    }

    private static int callTypeIcon(View row) {
        // Reads which drawable resource the call-type icon was created from.
        return shadowOf(((ImageView) row.findViewById(R.id.call_type)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void showsEmptyViewThenCopiesNewCallsNewestFirstWithTypeIconAndAvatar() throws Exception {
        RecyclerView list = start(false);
        View empty = app.get().findViewById(R.id.empty_view);
        // With no calls, the empty view appears once loading ends.
        TestPhone.await(empty::isShown);

        calls();
        // Pausing and resuming makes the screen pick up calls added after launch.
        app.pause().resume();
        TestPhone.await(() -> AppHost.texts(list).equals(ALL));
        assertFalse(empty.isShown());
        // All three calls are copied into the app's database with delete flag 0.
        assertEquals(Arrays.asList("1", "2", "3"), stored(0));
        assertEquals(R.drawable.ic_outgoing, callTypeIcon(row(list, "555 0202")));
        assertEquals(R.drawable.ic_incoming, callTypeIcon(row(list, "Anna Berg")));
        assertEquals(R.drawable.ic_missedcall, callTypeIcon(row(list, "555 0777")));
        // A named contact's avatar shows its initial; an unknown number shows "#".
        assertEquals(Arrays.asList("A"), avatar(row(list, "Anna Berg")));
        assertEquals(Arrays.asList("#"), avatar(row(list, "555 0777")));
    }

    @Test
    public void menuFiltersByCallType() throws Exception {
        RecyclerView list = start(true);
        Menu menu = ((Toolbar) app.get().findViewById(R.id.toolbar)).getMenu();

        // Each type choice narrows the list to that one call under its day header, and all types
        // brings back the full list.
        choose(menu, R.id.action_incoming);
        TestPhone.await(() -> AppHost.texts(list).equals(Arrays.asList("Today", "Anna Berg", "12:00 PM")));
        choose(menu, R.id.action_outgoing);
        TestPhone.await(() -> AppHost.texts(list).equals(Arrays.asList("Today", "555 0202", "1:00 PM")));
        choose(menu, R.id.action_missed);
        TestPhone.await(() -> AppHost.texts(list).equals(Arrays.asList("Yesterday", "555 0777", "12:00 PM")));
        choose(menu, R.id.action_all_type);
        TestPhone.await(() -> AppHost.texts(list).equals(ALL));
    }

    @Test
    public void longPressSelectsAndDeleteRemovesCallsForGood() throws Exception {
        RecyclerView list = start(true);

        longPress(list, row(list, "Anna Berg"));
        // A long press opens selection mode with one of the three calls selected, shown as 1/3.
        assertTrue(screen().contains("1/3"));
        choose(selectionMenu(list.getRootView()), R.id.action_selectAll);
        assertTrue(screen().contains("3/3"));
        assertEquals("3 item all.", ShadowToast.getTextOfLatestToast());
        // Choosing select all a second time clears the selection and closes the bar.
        choose(selectionMenu(list.getRootView()), R.id.action_selectAll);
        assertNull(selectionMenu(list.getRootView()));

        longPress(list, row(list, "Anna Berg"));
        assertTrue(screen().contains("1/3"));
        choose(selectionMenu(list.getRootView()), R.id.action_delete);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(AppHost.texts(dialog.getWindow().getDecorView()).contains("Delete Selected Calls?"));
        ((AlertDialog) dialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        AppHost.settle();
        // Confirming deletes only Anna's call.
        assertEquals("1 item deleted.", ShadowToast.getTextOfLatestToast());
        TestPhone.await(() -> !AppHost.texts(list).contains("Anna Berg"));
        // The deleted call stays in the table with delete flag 1 instead of being removed.
        assertEquals(Arrays.asList("1"), stored(1));

        // After recreation the list is rebuilt from the database, and Anna's call stays hidden.
        app.recreate();
        RecyclerView rebuilt = app.get().findViewById(R.id.histories_list);
        List<String> rest = Arrays.asList("Today", "555 0202", "1:00 PM", "Yesterday", "555 0777", "12:00 PM");
        TestPhone.await(() -> AppHost.texts(rebuilt).equals(rest));
        // Settling again and re-checking shows that no later reload brings the deleted call back.
        AppHost.settle();
        assertEquals(rest, AppHost.texts(rebuilt));
        assertEquals(Arrays.asList("2", "3"), stored(0));
    }

    @Test
    public void asksForCallLogPermissionsWithRationaleAndLoadsOnceGranted() throws Exception {
        TestPhone.register();
        calls();
        app = AppHost.launch();
        // Without an answer to the permission request, the rationale dialog is shown and the list
        // stays empty.
        String rationale = app.get().getString(R.string.rationale_call_logs);
        assertTrue(AppHost.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains(rationale));
        RecyclerView list = app.get().findViewById(R.id.histories_list);
        assertEquals(Arrays.asList(), AppHost.texts(list));
        // A type filter chosen before the grant does not stop the load that follows it.
        choose(((Toolbar) app.get().findViewById(R.id.toolbar)).getMenu(), R.id.action_missed);

        AppHost.answerPermissions(app, true);
        TestPhone.await(() -> AppHost.texts(list).contains("555 0777"));
    }

    @Test
    public void tapOpensChatLinkAndCallIconCallsOnlyWithPermission() throws Exception {
        RecyclerView list = start(true);
        // Clears intents started during launch, so the next one read comes from the tap.
        shadowOf(app.get()).clearNextStartedActivities();

        // Tapping the row opens a chat link built from Anna's number, with an empty text
        // parameter.
        row(list, "Anna Berg").performClick();
        Intent chat = shadowOf(app.get()).getNextStartedActivity();
        assertEquals("com.whatsapp", chat.getPackage());
        assertEquals("https://api.whatsapp.com/send?phone=555 0101&text=", chat.getDataString());

        row(list, "Anna Berg").findViewById(R.id.ll_action_call).performClick();
        // Without CALL_PHONE the call icon starts nothing.
        assertNull(shadowOf(app.get()).getNextStartedActivity());
        shadowOf(app.get().getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        row(list, "Anna Berg").findViewById(R.id.ll_action_call).performClick();
        Intent call = shadowOf(app.get()).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:555 0101", call.getDataString());
    }
}

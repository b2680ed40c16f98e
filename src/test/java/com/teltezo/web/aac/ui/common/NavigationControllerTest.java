/*
 * Checks how the main activity moves between screens when Back is pressed, and how the navigation
 * drawer opens and closes. screen() sums up the state as the current fragment's class name, the
 * view model's digits and whether the dialpad is visible, so each step can be compared with one
 * string. back sends a full key press and settles the looper; drawFrames draws frames so the
 * drawer's slide completes.
 */
package com.teltezo.web.aac.ui.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.teltezo.datalayer.TestPhone;
import com.teltezo.web.aac.AppHost;
import com.teltezo.web.aac.R;
import com.teltezo.web.aac.ui.activity.MainActivity;

import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class NavigationControllerTest {

    /**
     * Set again after recreate, because recreate replaces the activity instance.
     */
    private MainActivity app;

    @Test
    public void backHidesDialpadThenLeadsEachScreenHomeAndFinishesOnHistory() throws Exception {
        TestPhone.register();
        TestPhone.phone(1, "Anna Berg", "555 0101", "com.google", null);
        TestPhone.phone(2, "Bruno Diaz", "555 0102", "com.google", null);
        ActivityController<MainActivity> controller = AppHost.launch();
        AppHost.answerPermissions(controller, true);
        app = controller.get();

        // Pressing "5" opens the dialpad search with the dialpad shown.
        app.findViewById(R.id.dialpad_container).findViewById(R.id.five).performClick();
        AppHost.settle();
        assertEquals("DialpadSearchFragment 5 dialpad", screen());
        TextView digits = app.findViewById(R.id.dialpad_container).findViewById(R.id.digits);
        // Records the number of watchers on the digits field, so the test can check that coming
        // back adds no extra watcher.
        int watchers = watchers(digits);
        RecyclerView suggestions = app.findViewById(R.id.search_list);
        // The last row of the suggestions opens SearchListFragment with the dialpad hidden.
        suggestions.getChildAt(suggestions.getChildCount() - 1).performClick();
        AppHost.settle();
        assertEquals("SearchListFragment 5", screen());
        back();
        assertEquals("DialpadSearchFragment 5 dialpad", screen());
        // Returning to the dialpad search must leave the same number of text watchers as before.
        assertEquals(watchers, watchers(digits));
        back();
        assertEquals("DialpadSearchFragment 5", screen());
        back();
        // The digits are now null, and history is shown with the dialpad.
        assertEquals("HistoryListFragement null dialpad", screen());
        back();
        assertEquals("HistoryListFragement null", screen());

        // ll_contact switches to the contact list.
        app.findViewById(R.id.ll_contact).performClick();
        AppHost.settle();
        assertEquals("ContactListFragment null", screen());
        back();
        assertEquals("HistoryListFragement null dialpad", screen());
        back();
        // This back only hides the dialpad, so the activity must not finish yet.
        assertFalse(app.isFinishing());
        back();
        // On history with the dialpad hidden, Back finishes the activity.
        assertTrue(app.isFinishing());
    }

    @Test
    public void menuOpensTheDrawerAlsoAfterRecreateAndBackClosesIt() throws Exception {
        TestPhone.register();
        ActivityController<MainActivity> controller = AppHost.launch();
        AppHost.answerPermissions(controller, true);
        app = controller.get();
        // Taken from the first activity; after recreate the drawer is read again from the new
        // binding.
        DrawerLayout drawer = app.getBinding().drawer;

        app.findViewById(R.id.ll_home).performClick();
        drawFrames();
        assertTrue(drawer.isDrawerOpen(GravityCompat.START));
        back();
        drawFrames();
        assertFalse(drawer.isDrawerVisible(GravityCompat.START));
        assertFalse(app.isFinishing());

        // After recreate, the menu button of the new activity must still open the drawer.
        controller.recreate();
        app = controller.get();
        AppHost.settle();
        app.findViewById(R.id.ll_home).performClick();
        drawFrames();
        assertTrue(app.getBinding().drawer.isDrawerOpen(GravityCompat.START));
    }

    /** Draws the screen frame by frame as a phone does; the drawer slides as it is drawn. */
    private void drawFrames() {
        // Thirty frames, each advancing the main looper by 16 ms, move the clock on about 480 ms
        // while the drawer is drawn.
        View screen = app.getWindow().getDecorView();
        Bitmap frame = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        for (int i = 0; i < 30; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            screen.draw(new Canvas(frame));
        }
        AppHost.settle();
    }

    /** The text watchers on a field (the framework keeps them in TextView.mListeners). */
    private static int watchers(TextView field) {
        // Reads the framework's private field by reflection and fails if the field is missing.
        return ReflectionHelpers.<List<?>>getField(field, "mListeners").size();
    }

    private String screen() {
        // The digits value prints as "null" when none is set, and " dialpad" is added only when
        // the container is VISIBLE.
        boolean dialpad = app.getViewModel().getShowDialpadContainer().get() == View.VISIBLE;
        return app.getSupportFragmentManager().findFragmentById(R.id.fragment_container).getClass().getSimpleName()
                + " " + app.getViewModel().getDigits().get() + (dialpad ? " dialpad" : "");
    }

    private void back() {
        // Both the down and the up event are sent, as in a real key press.
        app.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        app.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        AppHost.settle();
    }
}

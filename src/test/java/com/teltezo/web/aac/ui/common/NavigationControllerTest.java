package com.teltezo.web.aac.ui.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;

import com.teltezo.datalayer.TestPhone;
import com.teltezo.web.aac.AppHost;
import com.teltezo.web.aac.R;
import com.teltezo.web.aac.ui.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class NavigationControllerTest {

    private MainActivity app;

    @Test
    public void backHidesDialpadThenLeadsEachScreenHomeAndFinishesOnHistory() throws Exception {
        TestPhone.register();
        TestPhone.phone(1, "Anna Berg", "555 0101", "com.google", null);
        TestPhone.phone(2, "Bruno Diaz", "555 0102", "com.google", null);
        ActivityController<MainActivity> controller = AppHost.launch();
        AppHost.answerPermissions(controller, true);
        app = controller.get();

        app.findViewById(R.id.dialpad_container).findViewById(R.id.five).performClick();
        AppHost.settle();
        assertEquals("DialpadSearchFragment 5 dialpad", screen());
        RecyclerView suggestions = app.findViewById(R.id.search_list);
        suggestions.getChildAt(suggestions.getChildCount() - 1).performClick();
        AppHost.settle();
        assertEquals("SearchListFragment 5", screen());
        back();
        assertEquals("DialpadSearchFragment 5 dialpad", screen());
        back();
        assertEquals("DialpadSearchFragment 5", screen());
        back();
        assertEquals("HistoryListFragement null dialpad", screen());
        back();
        assertEquals("HistoryListFragement null", screen());

        app.findViewById(R.id.ll_contact).performClick();
        AppHost.settle();
        assertEquals("ContactListFragment null", screen());
        back();
        assertEquals("HistoryListFragement null dialpad", screen());
        back();
        assertFalse(app.isFinishing());
        back();
        assertTrue(app.isFinishing());
    }

    private String screen() {
        boolean dialpad = app.getViewModel().getShowDialpadContainer().get() == View.VISIBLE;
        return app.getSupportFragmentManager().findFragmentById(R.id.fragment_container).getClass().getSimpleName()
                + " " + app.getViewModel().getDigits().get() + (dialpad ? " dialpad" : "");
    }

    private void back() {
        app.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        app.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        AppHost.settle();
    }
}

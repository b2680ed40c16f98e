/*
 * Launches the app from its launcher entry with one named contact and two calls, one from noon
 * today and one from a day earlier, then checks that the history list groups them under "Today"
 * and "Yesterday". It also checks that the known number is shown by its contact name and the
 * unknown number as it was dialled.
 */
package com.teltezo.web.aac;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;

import com.teltezo.datalayer.TestPhone;

import java.time.LocalDate;
import java.time.ZoneId;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void launcherShowsCallHistoryUnderDatesWithContactNames() throws Exception {
        TestPhone.register();
        TestPhone.phone(1, "Anna Berg", "555 0101", "com.google", null);
        // Noon today in the local time zone; the second call is one day before it, so it belongs
        // to yesterday.
        long noon = LocalDate.now().atTime(12, 0).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli();
        TestPhone.call("555 0101", 1, noon);
        TestPhone.call("555 0777", 3, noon - 86_400_000L);

        ActivityController<Activity> app = AppHost.launch();
        AppHost.answerPermissions(app, true);

        View list = app.get().findViewById(R.id.histories_list);
        // The list is read only once all six texts are on screen; items 2 and 5 are not checked.
        TestPhone.await(() -> AppHost.texts(list).size() == 6);
        List<String> texts = AppHost.texts(list);
        assertEquals(Arrays.asList("Today", "Anna Berg", "Yesterday", "555 0777"),
                Arrays.asList(texts.get(0), texts.get(1), texts.get(3), texts.get(4)));
    }
}

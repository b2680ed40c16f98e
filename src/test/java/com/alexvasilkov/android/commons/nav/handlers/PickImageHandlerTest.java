/*
 * Checks PickImageHandler.onResult against four results: a successful pick with two clip items
 * yields both URIs in order, one with only intent data yields that single URI, one with neither
 * yields an empty list, and a cancelled result yields null even when data is present.
 */
package com.alexvasilkov.android.commons.nav.handlers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PickImageHandlerTest {

    @Test
    public void returnsPickedUrisOfASuccessfulPickOnly() {
        // Robolectric's application context lets onResult run without a device.
        Context context = RuntimeEnvironment.getApplication();
        Uri a = Uri.parse("content://media/external/images/media/1");
        Uri b = Uri.parse("content://media/external/images/media/2");
        Intent several = new Intent();
        // The clip starts with a and b is added after it, so the expected list is a then b.
        several.setClipData(new ClipData("images", new String[] {"image/png"}, new ClipData.Item(a)));
        several.getClipData().addItem(new ClipData.Item(b));

        assertEquals(Arrays.asList(a, b), PickImageHandler.onResult(context, Activity.RESULT_OK, several));
        assertEquals(Collections.singletonList(a), PickImageHandler.onResult(context, Activity.RESULT_OK, new Intent().setData(a)));
        assertEquals(Collections.emptyList(), PickImageHandler.onResult(context, Activity.RESULT_OK, new Intent()));
        assertNull(PickImageHandler.onResult(context, Activity.RESULT_CANCELED, new Intent().setData(a)));
    }
}

/*
 * Tests the contact profile dialog opened from a history or contact avatar. It covers the dialog's
 * photo, its call, chat, SMS and block actions, the number chooser for a contact with two numbers,
 * and the full-screen photo that back closes. Setup writes a red 8x8 PNG as Anna's photo,
 * registers Anna and two-number Bruno, logs one call for each, launches the app and grants its
 * permissions. Native graphics mode lets real pixel colours be read from decoded bitmaps, which
 * centre and near compare.
 */
package com.teltezo.web.aac.ui.image;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.teltezo.datalayer.TestPhone;
import com.teltezo.datalayer.db.entity.ContactEntity;
import com.teltezo.web.aac.AppHost;
import com.teltezo.web.aac.R;
import com.teltezo.web.aac.ui.activity.MainActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ImageDialogFragmentTest {

    private MainActivity app;

    @Before
    public void startWithAPhotoContactAndATwoNumberContact() throws Exception {
        // The photo file lives in the app's files directory, so its file URI can be given as
        // Anna's photo.
        File photo = new File(RuntimeEnvironment.getApplication().getFilesDir(), "anna.png");
        Bitmap red = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        red.eraseColor(Color.RED);
        try (FileOutputStream out = new FileOutputStream(photo)) {
            red.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        TestPhone.register();
        TestPhone.phone(1, "Anna Berg", "555 0101", "com.google", Uri.fromFile(photo).toString());
        TestPhone.phone(2, "Bruno Diaz", "555 0102", "com.google", null);
        TestPhone.phone(2, "Bruno Diaz", "555 0199", "com.google", null);
        // Anna's call at noon is newer than Bruno's a minute earlier, so in the history list child
        // 1 is Anna and child 2 is Bruno, below the Today header.
        long noon = LocalDate.now().atTime(12, 0).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli();
        TestPhone.call("555 0101", 1, noon);
        TestPhone.call("555 0102", 2, noon - 60_000);
        ActivityController<MainActivity> controller = AppHost.launch();
        AppHost.answerPermissions(controller, true);
        app = controller.get();
    }

    @Test
    public void historyAvatarOpensDialogWhoseActionsUseTheContactsNumber() {
        RecyclerView history = app.findViewById(R.id.histories_list);
        // Anna's row shows her photo in sdv_image.
        history.getChildAt(1).findViewById(R.id.sdv_image).performClick();
        AppHost.settle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(Arrays.asList("Anna Berg"), AppHost.texts(dialog.getWindow().getDecorView()));
        assertEquals(Color.RED, centre(dialog.findViewById(R.id.sdv_image)));

        ViewGroup actions = dialog.findViewById(R.id.profile_actions);
        // In profile_actions, child 0 is call, 1 chat, 2 SMS and 3 block.
        actions.getChildAt(2).performClick();
        assertNull("no SMS without SEND_SMS", shadowOf(app).getNextStartedActivity());
        shadowOf(app.getApplication()).grantPermissions(Manifest.permission.SEND_SMS, Manifest.permission.CALL_PHONE);
        actions.getChildAt(2).performClick();
        // The SMS URI percent-encodes the space in the number.
        assertStarted(Intent.ACTION_VIEW, "sms:555%200101");
        actions.getChildAt(0).performClick();
        assertStarted(Intent.ACTION_CALL, "tel:555 0101");
        actions.getChildAt(1).performClick();
        Intent chat = shadowOf(app).getNextStartedActivity();
        assertEquals("com.whatsapp", chat.getPackage());
        assertEquals("https://api.whatsapp.com/send?phone=555 0101&text=", chat.getDataString());
        actions.getChildAt(3).performClick();
        // Block only shows a toast.
        assertEquals("onBlockClick", ShadowToast.getTextOfLatestToast());

        // The second contact's dialog acts on his own numbers, not on the first one's.
        dialog.dismiss();
        AppHost.settle();
        // Bruno has no photo, so his row is tapped on its letter avatar. His call starts at once
        // with 555 0102, without any chooser.
        history.getChildAt(2).findViewById(R.id.textdrawable_image).performClick();
        AppHost.settle();
        ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(R.id.profile_actions)).getChildAt(0).performClick();
        assertStarted(Intent.ACTION_CALL, "tel:555 0102");

        // Given no number list, the dialog's chat action uses the contact's own number.
        ContactEntity anna = new ContactEntity();
        anna.setName("Anna Berg");
        anna.setNumber("555 0101");
        anna.setAccounType("Contacts");
        // Built directly, with null for both other arguments.
        ImageDialogFragment.newInstance(anna, null, null).show(app.getSupportFragmentManager(), "dialog");
        AppHost.settle();
        ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(R.id.profile_actions)).getChildAt(1).performClick();
        assertStarted(Intent.ACTION_VIEW, "https://api.whatsapp.com/send?phone=555 0101&text=");
    }

    @Test
    public void contactWithSeveralNumbersShowsAvatarAndAChooserForCallAndSms() {
        shadowOf(app.getApplication()).grantPermissions(Manifest.permission.SEND_SMS, Manifest.permission.CALL_PHONE);
        app.findViewById(R.id.ll_contact).performClick();
        AppHost.settle();
        RecyclerView contacts = app.findViewById(R.id.contact_list);
        // Contact rows are A, Anna Berg, B, Bruno Diaz, so child 3 is Bruno.
        View bruno = contacts.getChildAt(3);
        assertEquals(Arrays.asList("Bruno Diaz"), AppHost.texts(bruno));
        bruno.findViewById(R.id.textdrawable_image).performClick();
        AppHost.settle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(Arrays.asList("Bruno Diaz"), AppHost.texts(dialog.getWindow().getDecorView()));
        Bitmap avatar = BitmapFactory.decodeResource(app.getResources(), R.drawable.avatar);
        // With no photo the dialog shows the avatar drawable, and its centre pixel must match the
        // resource's within near's tolerance.
        assertTrue(near(avatar.getPixel(avatar.getWidth() / 2, avatar.getHeight() / 2), centre(dialog.findViewById(R.id.sdv_image))));

        ViewGroup actions = dialog.findViewById(R.id.profile_actions);
        actions.getChildAt(0).performClick();
        // Two numbers bring up a chooser; entry 1 is 555 0199 and entry 0 is 555 0102.
        choose(1);
        assertStarted(Intent.ACTION_CALL, "tel:555 0199");
        actions.getChildAt(2).performClick();
        choose(0);
        assertStarted(Intent.ACTION_VIEW, "sms:555%200102");
    }

    @Test
    public void photoOpensFullScreenAndBackClosesIt() {
        RecyclerView history = app.findViewById(R.id.histories_list);
        history.getChildAt(1).findViewById(R.id.sdv_image).performClick();
        AppHost.settle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.sdv_image).performClick();
        // Lets the opening animation finish before the full-screen view is checked.
        animate();
        ImageView full = app.findViewById(R.id.singleImageFull);
        assertFalse(dialog.isShowing());
        assertEquals(View.VISIBLE, full.getVisibility());
        assertEquals(Color.RED, centre(full));

        // A full back key press hides the full-screen photo, shows the dialpad container again and
        // does not finish the activity.
        app.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        app.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        animate();
        assertEquals(View.INVISIBLE, full.getVisibility());
        assertEquals(View.VISIBLE, app.getViewModel().getShowDialpadContainer().get());
        assertFalse(app.isFinishing());
    }

    private static int centre(ImageView view) {
        Bitmap bitmap = ((BitmapDrawable) view.getDrawable()).getBitmap();
        return bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2);
    }

    /** Same colour up to Glide's 565 decoding. */
    private static boolean near(int a, int b) {
        // Sums the absolute red, green and blue differences; a total under 16 counts as near, and
        // b must also be fully opaque.
        return Math.abs(Color.red(a) - Color.red(b)) + Math.abs(Color.green(a) - Color.green(b))
                + Math.abs(Color.blue(a) - Color.blue(b)) < 16 && Color.alpha(b) == 255;
    }

    private void assertStarted(String action, String data) {
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(action, intent.getAction());
        assertEquals(data, intent.getDataString());
    }

    /** Picks an entry of the number chooser. */
    private static void choose(int which) {
        AlertDialog chooser = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(chooser.isShowing());
        // Each chooser in these tests lists exactly two numbers.
        assertEquals(2, chooser.getListView().getCount());
        chooser.getListView().performItemClick(chooser.getListView().getChildAt(which), which, which);
        AppHost.settle();
    }

    private static void animate() {
        // Two seconds of main-looper time lets the show and hide animations run before the checks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        AppHost.settle();
    }
}

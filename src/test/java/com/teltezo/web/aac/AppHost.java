package com.teltezo.web.aac;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** Does the host's part for the start and the screen tests: Android's launcher, the user's permission answers, time. */
public final class AppHost {

    /**
     * Extra keys of the permission request intent, used to read its names and to send back results
     * in the same form.
     */
    private static final String PERMISSION_NAMES = "android.content.pm.extra.REQUEST_PERMISSIONS_NAMES";
    private static final String PERMISSION_RESULTS = "android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS";

    /** Starts the app from its launcher entry, as the launcher does. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> ActivityController<T> launch() throws ClassNotFoundException {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // The activity class comes from the manifest's launcher entry, so tests follow whatever
        // that entry names.
        Class<T> activity = (Class<T>) Class.forName(intent.getComponent().getClassName());
        ActivityController<T> controller = Robolectric.buildActivity(activity, intent).setup();
        settle();
        return controller;
    }

    /**
     * Answers every open permission rationale with OK, then the system's permission request with
     * grant or deny; the result comes back as Android sends it, while the activity is paused.
     */
    public static void answerPermissions(ActivityController<? extends Activity> controller, boolean grant) {
        Activity activity = controller.get();
        // A copy, because clicking may show further dialogs. Dismissed dialogs and ones that are
        // not AlertDialogs are skipped.
        for (Dialog dialog : new ArrayList<>(ShadowDialog.getShownDialogs())) {
            if (!dialog.isShowing() || !(dialog instanceof AlertDialog)) continue;
            ((AlertDialog) dialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            // Running the main looper lets the click's permission request start its intent before
            // it is read.
            shadowOf(Looper.getMainLooper()).idle();
            Intent request = shadowOf(activity).getNextStartedActivity();
            String[] permissions = request.getStringArrayExtra(PERMISSION_NAMES);
            int[] results = new int[permissions.length];
            Arrays.fill(results, grant ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED);
            // Grants are recorded before the result is delivered, so permission checks made in the
            // callback already see them.
            controller.pause();
            if (grant) shadowOf(activity.getApplication()).grantPermissions(permissions);
            shadowOf(activity).receiveResult(request, Activity.RESULT_OK,
                    new Intent().putExtra(PERMISSION_NAMES, permissions).putExtra(PERMISSION_RESULTS, results));
            controller.resume();
            settle();
        }
    }

    /** Lets time pass until the main thread has had nothing to do for a while. */
    public static void settle() {
        ShadowLooper main = shadowOf(Looper.getMainLooper());
        // Stops after 10 idle checks in a row, or after 500 rounds, about 10 seconds of sleeping
        // at most.
        for (int quiet = 0, round = 0; quiet < 10 && round < 500; round++) {
            quiet = main.isIdle() ? quiet + 1 : 0;
            main.idleFor(Duration.ofMillis(20));
            try {
                // The real sleep gives background threads time to post work to the main thread.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    /** The texts the screen shows, in drawing order. */
    public static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        // Only shown, non-empty text views count; parents come before their children.
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }
}

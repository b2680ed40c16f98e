/*
 * Shows or hides the soft keyboard for an activity through the input method service. Showing
 * toggles the input state right away. Hiding is posted with a 1 ms delay and acts on whatever view
 * has focus when it runs. Exceptions while hiding are printed, not thrown.
 */
package com.teltezo.common.util;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.IBinder;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public class KeyboardFunctions {

    public static void showKeyboard(Activity activity) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(
                Context.INPUT_METHOD_SERVICE);
        // This toggles the input state, so if the keyboard is already showing, the call may hide
        // it.
        imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, InputMethodManager.HIDE_IMPLICIT_ONLY);
    }

    public static void hideKeyboard(Activity activity) {
        try {
            // new Handler() binds to the calling thread's Looper; on a thread without one the
            // constructor throws, and the outer catch prints the error.
            new Handler().postDelayed(() -> {
                try {
                    View view = activity.getCurrentFocus();
                    // With no focused view there is no window token, so the keyboard is left as it
                    // is.
                    if (view != null) {
                        IBinder token = view.getWindowToken();
                        ((InputMethodManager) activity
                                .getSystemService(Context.INPUT_METHOD_SERVICE))
                                .hideSoftInputFromWindow(token, 0);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }, 1);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}

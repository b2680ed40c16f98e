/*
 * Each method matches the dialpad input against one exact pattern. A secret-code wrapper is
 * rebroadcast as a secret code, one code opens the regulatory info screen, and one shows the IMEI
 * in a dialog. The methods share no state, so a caller can try them in turn and stop at the first
 * that returns true. A null input throws a NullPointerException in each.
 */
package com.teltezo.common.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.support.v7.app.AlertDialog;
import android.telephony.TelephonyManager;

/**
 * The special codes typed on the dialpad; each method returns true when it handled the input.
 */
public class CallUtils {

    private static final String SECRET_CODE_ACTION = "android.provider.Telephony.SECRET_CODE";

    /**
     * *#*#code#*#* is broadcast as the secret code "code".
     */
    public static boolean handleSecretCode(Context context, String input) {
        int len = input.length();
        if (len > 8 && input.startsWith("*#*#") && input.endsWith("#*#*")) {
            context.sendBroadcast(new Intent(SECRET_CODE_ACTION,
                    Uri.parse("android_secret_code://" + input.substring(4, len - 4))));
            return true;
        }
        // Other input is left to the caller. This includes "*#*##*#*", whose length of 8 leaves an
        // empty code.
        return false;
    }

    /**
     * *#07# opens the regulatory information.
     */
    public static boolean handleRegulatoryInfoDisplay(Context context, String input) {
        // Only the exact string matches, so "*#07#" typed with extra digits before or after is not
        // handled.
        if (input.equals("*#07#")) {
            context.startActivity(new Intent(Settings.ACTION_SHOW_REGULATORY_INFO));
            return true;
        }
        return false;
    }

    /**
     * *#06# shows the device's IMEI in a dialog.
     */
    @SuppressWarnings({"deprecation", "MissingPermission"})
    public static boolean handleIMEIDisplay(Context context, String input) {
        if (input.equals("*#06#")) {
            TelephonyManager telephonyManager =
                    (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            new AlertDialog.Builder(context)
                    .setTitle("IMEI")
                    .setMessage(telephonyManager.getDeviceId())
                    .setPositiveButton(android.R.string.ok, null)
                    .show();
            return true;
        }
        return false;
    }
}

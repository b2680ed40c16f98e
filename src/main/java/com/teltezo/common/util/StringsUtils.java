/*
 * Null-tolerant helpers that return display strings for phone numbers. Each returns an empty
 * string instead of null.
 */
package com.teltezo.common.util;

import android.support.annotation.NonNull;

import com.teltezo.common.model.Contact;

public class StringsUtils {
    @NonNull
    public static String removeDash(Contact contact) {
        // Prefers the formatted number as is. Otherwise it strips dashes from the raw number,
        // turning "050-123" into "050123".
        return contact != null ? (contact.getFormatedNumber() == null ? contact.getNumber()
                .replace("-","") : contact.getFormatedNumber()) : "";
    }

    @NonNull
    public static String removeZero(String contactNumber) {
        // Drops one leading zero, so "0501" becomes "501" but "0" stays "0".
        return contactNumber != null ? (contactNumber.startsWith("0") && contactNumber.length() > 1 ? contactNumber.substring(1) :
                contactNumber) : "";
    }

    @NonNull
    public static String removeNumberDash(String num) {
        // Returns num unchanged, or "" when it is null.
        return num != null ? num: "";
    }

}

/*
 * Builds timestamps and date and time labels for display. Expiry dates add whole days to the
 * current clock. Labels read the device's date-format and 12/24-hour settings, falling back to
 * locale formats when a setting is empty. getFormattedDate returns Today or Yesterday for recent
 * calendar days and the system-formatted date otherwise.
 */
package com.teltezo.common.util;

import android.content.Context;
import android.provider.Settings;
import android.text.TextUtils;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;

public class DatesFunctions {

    /**
     * Long literal keeps this and later products in long arithmetic, avoiding int overflow.
     */
    static final long DAY_IN_MILLISECOND = 24 * 60 * 60 * 1000L;

    /**
     * Example: dayCount 7 gives now + 604800000 ms; a negative count gives a past time.
     */
    public static long getContactExpiryDate(int dayCount) {
        long dayMillis = DAY_IN_MILLISECOND * dayCount;
        return System.currentTimeMillis() + dayMillis;
    }

    private static DateFormat getSystemDateFormat(Context context) {
        String sDateFormat = android.provider.Settings.System.getString(context.getContentResolver(),
                android.provider.Settings.System.DATE_FORMAT);
        DateFormat dateFormat;
        // When no date pattern is set on the device, the locale's medium date format is used
        // instead.
        if (TextUtils.isEmpty(sDateFormat))
            dateFormat = android.text.format.DateFormat.getMediumDateFormat(context);
        else
            dateFormat = new SimpleDateFormat(sDateFormat);

        return dateFormat;
    }

    private static DateFormat getSystemTimeFormat(Context context) {

        String sTimeFormat = android.provider.Settings.System.getString(context.getContentResolver(),
                android.provider.Settings.System.TIME_12_24);
        DateFormat tFormat;
        // With no setting, the locale time format applies. A value of "12" gives a pattern such as
        // 3:05 PM, and any other value gives 24-hour 15:05.
        if (TextUtils.isEmpty(sTimeFormat))
            tFormat = android.text.format.DateFormat.getTimeFormat(context);
        else if (sTimeFormat.equals("12"))
            tFormat = new SimpleDateFormat("h:mm a");
        else tFormat = new SimpleDateFormat("H:mm");

        return tFormat;
    }

    private static String getSystemDate(Context context, long date) {

        DateFormat dateFormat = getSystemDateFormat(context);
        return dateFormat.format(date);

    }

    public static String getSystemTime(Context context, long time) {

        DateFormat tFormat = getSystemTimeFormat(context);
        return tFormat.format(time);

    }

    /**
     * Compares calendar days, not elapsed hours, so 23:59 yesterday still counts as Yesterday.
     */
    public static String getFormattedDate(Context context, long timeInMilis) {
        Calendar nowCal = Calendar.getInstance();
        Calendar timeCal = Calendar.getInstance();
        timeCal.setTimeInMillis(timeInMilis);
        String format = "Today";
        // Differing years skip both labels, so Dec 31 seen on Jan 1 shows a full date. A future
        // day gives a difference of -1 or less and also falls through to the date.
        if (nowCal.get(Calendar.YEAR) == timeCal.get(Calendar.YEAR)) {
            if (nowCal.get(Calendar.DAY_OF_YEAR) == (timeCal.get(Calendar.DAY_OF_YEAR)))
                return format;
            else if (nowCal.get(Calendar.DAY_OF_YEAR) - (timeCal.get(Calendar.DAY_OF_YEAR)) == 1) {
                format = "Yesterday";
                return format;
            }
        }
        format = getSystemDate(context, timeInMilis);
        return format;
    }
}

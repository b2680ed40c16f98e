/*
 * Converts between Date and epoch-millisecond Long for Room columns, passing null through
 * unchanged in both directions.
 */
package com.teltezo.datalayer.db.converter;

import android.arch.persistence.room.TypeConverter;

import java.util.Date;

public class DateConverter {
    @TypeConverter
    public static Date toDate(Long timestamp) {
        return timestamp == null ? null : new Date(timestamp);
    }
    @TypeConverter
    public static Long toTimestamp(Date date) {
        return date == null ? null : date.getTime();
    }


}

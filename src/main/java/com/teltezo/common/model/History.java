/*
 * Read-only call history entry exposing number, dates, duration, type, cached name and delete
 * flag.
 */
package com.teltezo.common.model;

public interface History {
    String getNumber();

    String getFormatedDate();

    long getDate();

    String getDuration();

    String getHistory_type();

    String getImageUri();

    String getCached_name();

    boolean getDeleteFlag();

    String getId();

    String getGlobal_number();

    String getProcess_status();
}

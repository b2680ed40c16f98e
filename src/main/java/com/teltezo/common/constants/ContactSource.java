/*
 * Wraps one contact source string, either the database source or the device contacts source.
 */
package com.teltezo.common.constants;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class ContactSource {
    //constants
    public final static String DB_SOURCE = "NumberBook";
    public final static String CONTACT_SOURCE = "Contacts";

    private final String contactSource;

    public ContactSource(@ContactSourceDef String contactSource) {
        this.contactSource = contactSource;
    }

    /**
     * SOURCE retention removes this annotation at compile time, leaving no runtime check.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface ContactSourceDef {
    }
}

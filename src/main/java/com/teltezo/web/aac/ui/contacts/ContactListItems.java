/*
 * Base type of adapter rows; getType picks each row's layout.
 */
package com.teltezo.web.aac.ui.contacts;

abstract class ContactListItems {
    static final int TYPE_ALPHABETIC = 0;
    static final int TYPE_CONTACT = 1;

    public abstract int getType();
}

/*
 * Dialpad suggestion row that holds one Contact, null until setContact is called, and always
 * reports TYPE_GENERAL.
 */
package com.teltezo.web.aac.ui.dialpadsearch;

import com.teltezo.common.model.Contact;

class DialpadSearchGeneralItem extends DialpadSearchListItems {

    private Contact contact;

    Contact getContact() {
        return contact;
    }

    void setContact(Contact contact) {
        this.contact = contact;
    }

    @Override
    public int getType() {
        return TYPE_GENERAL;
    }
}

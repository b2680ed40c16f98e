/*
 * List row that holds one Contact, null until setContact is called, and always reports
 * TYPE_CONTACT as its type.
 */
package com.teltezo.web.aac.ui.contacts;

import com.teltezo.common.model.Contact;

class ContactGeneralItems extends ContactListItems {

    private Contact contact;

    public Contact getContact() {
        return contact;
    }

    public void setContact(Contact contact) {
        this.contact = contact;
    }

    @Override
    public int getType() {
        return TYPE_CONTACT;
    }
}

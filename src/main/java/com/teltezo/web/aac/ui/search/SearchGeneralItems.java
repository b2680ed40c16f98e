package com.teltezo.web.aac.ui.search;

import com.teltezo.common.model.Contact;

class SearchGeneralItems extends SearchListItems {

    /**
     * Null until setContact is called.
     */
    private Contact contact;

    Contact getContact() {
        return contact;
    }

    void setContact(Contact contact) {
        this.contact = contact;
    }

    @Override
    public int getType() {
        return TYPE_CONTACT;
    }
}

/*
 * Section header row that holds one alphabetic group's first-character key and reports the
 * TYPE_ALPHABETIC view type.
 */
package com.teltezo.web.aac.ui.contacts;

class ContactHeaderItem extends ContactListItems {

    private String firstChar;

    public String getFirstChar() {
        return firstChar;
    }

    public void setFirstChar(String firstChar) {
        this.firstChar = firstChar;
    }

    @Override
    public int getType() {
        return TYPE_ALPHABETIC;
    }

}

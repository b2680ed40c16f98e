package com.teltezo.web.aac.ui.dialpadsearch;

/**
 * Footer row: the typed digits, shown as the text to search for and sent when it is clicked.
 */
class DialpadSearchFooterItem extends DialpadSearchListItems {

    private String digits;

    String getDigits() {
        return digits;
    }

    void setDigits(String digits) {
        this.digits = digits;
    }

    /**
     * Returns the same string as getDigits; it is null until setDigits is called.
     */
    String getSearchDigits() {
        return digits;
    }

    @Override
    public int getType() {
        return TYPE_FOOTER;
    }
}

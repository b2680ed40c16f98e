/*
 * Header row that carries a date string as given, null until set, with type TYPE_DATE.
 */
package com.teltezo.web.aac.ui.history;

class HistoryHeaderItem extends HistoryListItems {

    private String date;

    String getDate() {
        return date;
    }

    void setDate(String date) {
        this.date = date;
    }

    @Override
    public int getType() {
        return TYPE_DATE;
    }
}

/*
 * A search list row that labels one account-type group of contacts, reported as TYPE_HEADER.
 */
package com.teltezo.web.aac.ui.search;

class SearchHeaderItem extends SearchListItems {

    private String searchType;

    String getSearchType() {
        return searchType;
    }

    void setSearchType(String searchType) {
        this.searchType = searchType;
    }

    @Override
    public int getType() {
        return TYPE_HEADER;
    }
}

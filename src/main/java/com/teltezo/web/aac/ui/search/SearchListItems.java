/*
 * Base type for search list rows, each reporting its kind through getType.
 */
package com.teltezo.web.aac.ui.search;

abstract class SearchListItems {

    static final int TYPE_HEADER = 0;
    static final int TYPE_CONTACT = 1;
    static final int TYPE_FOOTER = 3;

    public abstract int getType();
}

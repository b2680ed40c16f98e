/*
 * Callback bound to the footer row; takes the search digits.
 */
package com.teltezo.web.aac.ui.dialpadsearch;

public interface DialpadSearchCallBack {
    void onSearchClick(final String searchDigits);
}

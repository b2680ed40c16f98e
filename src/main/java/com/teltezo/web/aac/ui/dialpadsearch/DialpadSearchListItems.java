package com.teltezo.web.aac.ui.dialpadsearch;

/**
 * Each list row reports one of these view types.
 */
abstract class DialpadSearchListItems {

    // multi-view item formats
    static final int TYPE_FOOTER = 0;
    static final int TYPE_GENERAL = 1;
    static final int TYPE_HISTORY = 2;

    /**
     * @return The view type of this item
     */
    public abstract int getType();
}

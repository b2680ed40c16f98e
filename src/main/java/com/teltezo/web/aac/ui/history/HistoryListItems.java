package com.teltezo.web.aac.ui.history;

/**
 * Base type for the rows of the history list, either a date header or a history entry.
 */
abstract class HistoryListItems {

    /**
     * These values tell date header rows apart from history rows.
     */
    static final int TYPE_DATE = 0;
    static final int TYPE_HISTORY = 1;

    /**
     * Returns TYPE_DATE or TYPE_HISTORY.
     */
    public abstract int getType();
}

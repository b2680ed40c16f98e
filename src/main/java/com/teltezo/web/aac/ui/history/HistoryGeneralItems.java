/*
 * History row that holds one History entry, null until setHistory is called, and always reports
 * TYPE_HISTORY.
 */
package com.teltezo.web.aac.ui.history;

import com.teltezo.common.model.History;

class HistoryGeneralItems extends HistoryListItems {

    private History history;

    History getHistory() {
        return history;
    }

    void setHistory(History history) {
        this.history = history;
    }

    @Override
    public int getType() {
        return TYPE_HISTORY;
    }
}

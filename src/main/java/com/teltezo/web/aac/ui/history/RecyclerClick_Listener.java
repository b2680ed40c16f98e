/*
 * Receives taps and long presses on a list row, with its position.
 */
package com.teltezo.web.aac.ui.history;

import android.view.View;

public interface RecyclerClick_Listener {
    void onClick(View view, int position);
    void onLongClick(View view, int position);
}

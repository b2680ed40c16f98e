package com.teltezo.web.aac.ui.common;

import android.support.v7.widget.RecyclerView;

/**
 * Reports when a list has scrolled far enough down to hide the bars above it (onHide) or back up
 * to show them (onShow), and when the user starts dragging it (onHideDialpad).
 */
public abstract class HidingScrollListener extends RecyclerView.OnScrollListener {

    private static final int HIDE_THRESHOLD = 20;

    private int scrolledDistance = 0;

    private boolean controlsVisible = true;

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        // Fires at every drag start, whether the bars are shown or hidden.
        if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
            onHideDialpad();
        }
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        // The test uses the total from earlier calls, so a switch fires one event late. For
        // example, dy 15 then 10 gives 25, and onHide comes on the next onScrolled.
        if (scrolledDistance > HIDE_THRESHOLD && controlsVisible) {
            onHide();
            controlsVisible = false;
            scrolledDistance = 0;
        } else if (scrolledDistance < -HIDE_THRESHOLD && !controlsVisible) {
            onShow();
            controlsVisible = true;
            scrolledDistance = 0;
        }
        // Only movement toward a switch is summed. Scrolling the other way does not subtract.
        if ((controlsVisible && dy > 0) || (!controlsVisible && dy < 0)) {
            scrolledDistance += dy;
        }
    }

    public abstract void onHide();

    public abstract void onShow();

    public abstract void onHideDialpad();
}
